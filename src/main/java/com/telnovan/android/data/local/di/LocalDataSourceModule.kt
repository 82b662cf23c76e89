/*
 * Registers one shared Preferences DataStore and a singleton for each local data source in a Koin
 * module. Most of the sources receive that same DataStore instance, while a few are built with no
 * arguments.
 */
package com.telnovan.android.data.local.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.telnovan.android.data.local.datasource.AccountLocalDataSource
import com.telnovan.android.data.local.datasource.BaseActivityLocalDataSource
import com.telnovan.android.data.local.datasource.CalculatingMeasurementsLoadingLocalDataSource
import com.telnovan.android.data.local.datasource.CartDetailsLocalDataSource
import com.telnovan.android.data.local.datasource.CartLocalDataSource
import com.telnovan.android.data.local.datasource.ChoiceDialogLocalDataSource
import com.telnovan.android.data.local.datasource.CustomizationLocalDataSource
import com.telnovan.android.data.local.datasource.DecidedOnBoardingLocalDataSource
import com.telnovan.android.data.local.datasource.DetailsFragmentDataSource
import com.telnovan.android.data.local.datasource.ForgotPasswordLocalDataSource
import com.telnovan.android.data.local.datasource.MeasurementActivityLocalDataSource
import com.telnovan.android.data.local.datasource.MeasurementCompleteLoggedInLocalDataSource
import com.telnovan.android.data.local.datasource.MeasurementsLocalDataSource
import com.telnovan.android.data.local.datasource.OnboardingChildLocalDataSource
import com.telnovan.android.data.local.datasource.OpeningActivityLocalDataSource
import com.telnovan.android.data.local.datasource.PartnerMeasurementLocalDataSource
import com.telnovan.android.data.local.datasource.PartnerOnboardingLocalDataSource
import com.telnovan.android.data.local.datasource.PartnerSignUpLocalDataSource
import com.telnovan.android.data.local.datasource.ShopListLocalDataSource
import com.telnovan.android.data.local.datasource.SignInLocalDataSource
import com.telnovan.android.data.local.datasource.SignUpLocalDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Each single is built once, when it is first requested, and the same instance is then returned to
 * every caller for the life of the Koin application.
 */
val localDataSourceModule = module {
  // DataStore does not allow more than one active instance on the same file in a process, so the
  // store is registered once here and handed to every source instead of being created per source.
  single<DataStore<Preferences>> {
    // This fails at resolution if the Koin startup did not supply an Android context.
    val context: Context = androidContext()
    // The name becomes a file under the app's files directory; changing the string points to a
    // new, empty file, and values already saved under the old name are no longer read.
    PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("cache_storage_telnovan") }
  }

  // All sources given this store share one file, so a key name used by two of them refers to the
  // same stored value.
  single { BaseActivityLocalDataSource(get<DataStore<Preferences>>()) }
  // Sources built with no arguments get no dependency from Koin.
  single { OnboardingChildLocalDataSource() }
  single { PartnerOnboardingLocalDataSource(get<DataStore<Preferences>>()) }
  single {
    DecidedOnBoardingLocalDataSource(
      get<DataStore<Preferences>>(),
    )
  }
  single { OpeningActivityLocalDataSource(get<DataStore<Preferences>>()) }
  single { ForgotPasswordLocalDataSource(get<DataStore<Preferences>>()) }
  single { SignUpLocalDataSource(get<DataStore<Preferences>>()) }
  single { SignInLocalDataSource(get<DataStore<Preferences>>()) }
  single { ShopListLocalDataSource(get<DataStore<Preferences>>()) }
  single { CustomizationLocalDataSource(get<DataStore<Preferences>>()) }
  single { ChoiceDialogLocalDataSource(get<DataStore<Preferences>>()) }
  single { AccountLocalDataSource(get<DataStore<Preferences>>()) }
  single { MeasurementActivityLocalDataSource() }
  single {
    MeasurementCompleteLoggedInLocalDataSource(
      get<DataStore<Preferences>>(),
    )
  }
  single {
    PartnerMeasurementLocalDataSource(
      get<DataStore<Preferences>>(),
    )
  }
  single {
    CalculatingMeasurementsLoadingLocalDataSource(
      get<DataStore<Preferences>>(),
    )
  }
  single { MeasurementsLocalDataSource() }
  single { DetailsFragmentDataSource(get<DataStore<Preferences>>()) }
  single { CartDetailsLocalDataSource() }
  // The cart source shares the store, while the cart details source above gets nothing from Koin.
  single { CartLocalDataSource(get<DataStore<Preferences>>()) }
  single { PartnerSignUpLocalDataSource() }
}
