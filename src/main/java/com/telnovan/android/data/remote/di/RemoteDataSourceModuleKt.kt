/*
 * Builds the Koin modules that wire the HTTP stack and the remote data sources.
 * createOpeningRemoteModule registers header interceptors, a logging interceptor, an OkHttpClient,
 * a Retrofit for the given base URL, an ApiClient and the data sources; all but one of the data
 * sources take no constructor arguments. createResourceRemoteModule registers a smaller networking
 * set. Every definition goes through the private bean or singleton helpers, so the helper chosen
 * sets whether an instance is rebuilt on each request or shared.
 */
package com.telnovan.android.data.remote.di

import com.telnovan.android.data.model.remote.CalculatingMeasurementsLoadingChildRemoteDataSource
import com.telnovan.android.data.model.remote.MeasurementActivityRemoteDataSourceChild
import com.telnovan.android.data.model.remote.MeasurementsRemoteDataSourceChild
import com.telnovan.android.data.remote.datasource.AccountRemoteDataSource
import com.telnovan.android.data.remote.datasource.AfterMeasurementActivityRemoteDataSource
import com.telnovan.android.data.remote.datasource.BaseActivityRemoteDataSource
import com.telnovan.android.data.remote.datasource.CalculatingMeasurementsLoadingRemoteDataSource
import com.telnovan.android.data.remote.datasource.CartDetailsRemoteDataSource
import com.telnovan.android.data.remote.datasource.CartRemoteDataSource
import com.telnovan.android.data.remote.datasource.CheckoutActivityRemoteDataSource
import com.telnovan.android.data.remote.datasource.CheckoutCartDetailsRemoteDataSource
import com.telnovan.android.data.remote.datasource.CheckoutRemoteDataSource
import com.telnovan.android.data.remote.datasource.CheckoutSuccessRemoteDataSource
import com.telnovan.android.data.remote.datasource.CustomizationRemoteDataSource
import com.telnovan.android.data.remote.datasource.DetailsRemoteDataSource
import com.telnovan.android.data.remote.datasource.ForgotPasswordRemoteDataSource
import com.telnovan.android.data.remote.datasource.HowMeasuringWorkRemoteDataSource
import com.telnovan.android.data.remote.datasource.LastMeasurementRemoteDataSource
import com.telnovan.android.data.remote.datasource.MeasurementActivityRemoteDataSource
import com.telnovan.android.data.remote.datasource.MeasurementCompleteLoggedInRemoteDataSource
import com.telnovan.android.data.remote.datasource.MeasurementsRemoteDataSource
import com.telnovan.android.data.remote.datasource.OnboardingChildRemoteDataSource
import com.telnovan.android.data.remote.datasource.PartnerMeasurementRemoteDataSource
import com.telnovan.android.data.remote.datasource.PartnerOnboardingRemoteDataSource
import com.telnovan.android.data.remote.datasource.PartnerSignUpRemoteDataSource
import com.telnovan.android.data.remote.datasource.PartnersRemoteDataSource
import com.telnovan.android.data.remote.datasource.PhoneVerificationActivityRemoteDataSource
import com.telnovan.android.data.remote.datasource.ShippingRemoteDataSource
import com.telnovan.android.data.remote.datasource.ShopListRemoteDataSource
import com.telnovan.android.data.remote.datasource.SignInRemoteDataSource
import com.telnovan.android.data.remote.datasource.SignUpRemoteDataSource
import com.telnovan.android.data.remote.network.ApiClient
import com.telnovan.android.data.remote.network.headers.AcceptEncodingHeader
import com.telnovan.android.data.remote.network.headers.ApplicationIdInterceptor
import com.telnovan.android.data.remote.network.headers.ClientKeyInterceptor
import com.telnovan.android.data.remote.network.headers.ContentTypeInterceptor
import com.telnovan.android.data.remote.network.headers.NetworkInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * This module registers only its own Interceptor, OkHttpClient and Retrofit definitions and no data sources, separate
 * from those declared in createOpeningRemoteModule.
 */
fun createResourceRemoteModule(baseUrl: String): Module =
  module {
    // The explicit type argument binds this under Interceptor rather than HttpLoggingInterceptor,
    // so a request for Interceptor resolves here; BODY logs the headers and full bodies of
    // requests and responses.
    bean<Interceptor> {
      HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }
    // The type is inferred from the lambda's return, so this is keyed as OkHttpClient, and each
    // resolution yields a fresh client with default settings.
    bean {
      OkHttpClient()
    }
    singleton {
      // Retrofit.Builder.baseUrl throws on a malformed URL, and Koin creates a single lazily, so a
      // bad baseUrl surfaces on first resolution rather than when the module is built.
      Retrofit.Builder().baseUrl(baseUrl).build()
    }
  }

fun createOpeningRemoteModule(baseUrl: String): Module =
  module {
    // As a bean, every resolution builds a new instance with level set to BODY; changing level on one
    // instance leaves the others untouched.
    bean<Interceptor> {
      HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }
    singleton {
      // Each header class is registered under its own concrete type, so a request for Interceptor
      // never returns one of them; only the logging bean above is bound to that type.
      ContentTypeInterceptor()
    }
    singleton {
      ApplicationIdInterceptor()
    }
    singleton {
      ClientKeyInterceptor()
    }
    singleton {
      AcceptEncodingHeader()
    }
    singleton {
      NetworkInterceptor()
    }
    bean {
      OkHttpClient()
    }
    singleton {
      // get<OkHttpClient>() runs the factory once here, and because Retrofit is a single, that one
      // client stays with Retrofit for the life of the Koin context, even though OkHttpClient is a
      // per-request bean.
      Retrofit.Builder().baseUrl(baseUrl).client(get<OkHttpClient>()).build()
    }

    bean {
      // As a bean, each injection site gets its own ApiClient rather than a shared one.
      ApiClient()
    }

    singleton {
      // get() resolves by the type of the constructor's parameter and fails when this source is
      // first created if no loaded module registers that type.
      BaseActivityRemoteDataSource(get())
    }
    singleton {
      // Each of these is built on first request and then shared, so any state a data source holds
      // is seen by every consumer.
      CheckoutActivityRemoteDataSource()
    }
    
    singleton {
      OnboardingChildRemoteDataSource()
    }
    singleton {
      ForgotPasswordRemoteDataSource()
    }
    singleton {
      PhoneVerificationActivityRemoteDataSource()
    }
    singleton {
      SignUpRemoteDataSource()
    }
    singleton {
      SignInRemoteDataSource()
    }
    singleton {
      ShopListRemoteDataSource()
    }
    singleton {
      PartnersRemoteDataSource()
    }
    singleton {
      CustomizationRemoteDataSource()
    }
    singleton {
      AccountRemoteDataSource()
    }
    singleton {
      CartDetailsRemoteDataSource()
    }
    singleton {
      CheckoutCartDetailsRemoteDataSource()
    }
    singleton {
      CartRemoteDataSource()
    }
    singleton {
      DetailsRemoteDataSource()
    }
    singleton {
      PartnerOnboardingRemoteDataSource()
    }
    singleton {
      LastMeasurementRemoteDataSource()
    }
    singleton {
      PartnerMeasurementRemoteDataSource()
    }

    singleton {
      MeasurementCompleteLoggedInRemoteDataSource()
    }
    singleton {
      MeasurementsRemoteDataSource()
    }
    singleton {
      MeasurementsRemoteDataSourceChild()
    }
    singleton {
      CalculatingMeasurementsLoadingChildRemoteDataSource()
    }
    singleton {
      MeasurementActivityRemoteDataSource()
    }
    singleton {
      MeasurementActivityRemoteDataSourceChild()
    }
    singleton {
      AfterMeasurementActivityRemoteDataSource()
    }
    singleton {
      CalculatingMeasurementsLoadingRemoteDataSource()
    }
    singleton {
      CheckoutRemoteDataSource()
    }
    singleton {
      HowMeasuringWorkRemoteDataSource()
    }
    singleton {
      CheckoutSuccessRemoteDataSource()
    }
    singleton {
      ShippingRemoteDataSource()
    }
    singleton {
      PartnerSignUpRemoteDataSource()
    }
  }

// Registers a definition that builds a new instance on every request.
private inline fun <reified T> Module.bean(noinline definition: Definition<T>) {
  // Reified T lets Koin key the definition by T's class; noinline is required because the lambda
  // is stored for later calls rather than run here.
  factory(definition = definition)
}

// Registers a definition whose instance is created once and shared.
private inline fun <reified T> Module.singleton(noinline definition: Definition<T>) {
  // Keyed by T like bean; Koin builds the instance lazily on first resolution and returns that
  // same instance afterwards.
  single(definition = definition)
}
