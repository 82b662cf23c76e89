package com.telnovan.android.data.remote.di

import com.bumptech.glide.request.target.f_2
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
import hn.b0_2
import um.c_2
import zj.w_2
import zj.z_2

/**
 * This module registers only its own w_2, z_2 and b0_2 definitions and no data sources, separate
 * from those declared in createOpeningRemoteModule.
 */
fun createResourceRemoteModule(baseUrl: String): xm.a_2 =
  f_2.d(true, {
    bean<w_2> {
      mk.a_2().apply { c = mk.a_2.a_3.BODY }
    }
    bean {
      z_2()
    }
    singleton {
      b0_2(baseUrl)
    }
  }, 1)

fun createOpeningRemoteModule(baseUrl: String): xm.a_2 =
  f_2.d(false, {
    // As a bean, every resolution builds a new instance with c set to BODY; changing c on one
    // instance leaves the others untouched.
    bean<w_2> {
      mk.a_2().apply { c = mk.a_2.a_3.BODY }
    }
    singleton {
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
    // The four header singletons above are shared with this interceptor, so it always sees the
    // same instances any other consumer gets.
    singleton {
      NetworkInterceptor(
        acceptEncodingHeader = get(),
        applicationIdInterceptor = get(),
        contentTypeInterceptor = get(),
        clientKeyInterceptor = get(),
        httpInterceptor = get(),
      )
    }
    bean {
      z_2()
    }
    // baseUrl is captured when the module is built, and the singleton keeps the first instance, so
    // a different base URL needs a newly built module.
    singleton {
      b0_2(baseUrl)
    }

    // A new ApiClient is built on every request; only consumers created later, or themselves
    // beans, get a fresh one.
    bean {
      ApiClient()
    }

    // Each data source is a singleton, so whatever its get() returns is fixed at first creation
    // and then shared, even when that dependency is itself declared as a bean.
    singleton {
      BaseActivityRemoteDataSource(get())
    }
    singleton {
      CheckoutActivityRemoteDataSource(get())
    }
    
    singleton {
      OnboardingChildRemoteDataSource(get())
    }
    singleton {
      ForgotPasswordRemoteDataSource(get())
    }
    singleton {
      PhoneVerificationActivityRemoteDataSource(get())
    }
    singleton {
      SignUpRemoteDataSource(get())
    }
    singleton {
      SignInRemoteDataSource(get())
    }
    singleton {
      ShopListRemoteDataSource(get())
    }
    singleton {
      PartnersRemoteDataSource(get())
    }
    singleton {
      CustomizationRemoteDataSource(get())
    }
    singleton {
      AccountRemoteDataSource(get())
    }
    singleton {
      CartDetailsRemoteDataSource(get())
    }
    singleton {
      CheckoutCartDetailsRemoteDataSource(get())
    }
    singleton {
      CartRemoteDataSource(get())
    }
    singleton {
      DetailsRemoteDataSource(get())
    }
    singleton {
      PartnerOnboardingRemoteDataSource(get())
    }
    singleton {
      LastMeasurementRemoteDataSource(get())
    }
    singleton {
      PartnerMeasurementRemoteDataSource(get())
    }

    singleton {
      MeasurementCompleteLoggedInRemoteDataSource(get())
    }
    singleton {
      MeasurementsRemoteDataSource(get())
    }
    singleton {
      MeasurementsRemoteDataSourceChild(get())
    }
    singleton {
      CalculatingMeasurementsLoadingChildRemoteDataSource(get())
    }
    singleton {
      MeasurementActivityRemoteDataSource(get())
    }
    singleton {
      MeasurementActivityRemoteDataSourceChild(get())
    }
    singleton {
      AfterMeasurementActivityRemoteDataSource(get())
    }
    singleton {
      CalculatingMeasurementsLoadingRemoteDataSource(get())
    }
    singleton {
      CheckoutRemoteDataSource(get())
    }
    singleton {
      HowMeasuringWorkRemoteDataSource(get())
    }
    singleton {
      CheckoutSuccessRemoteDataSource(get())
    }
    singleton {
      ShippingRemoteDataSource(get())
    }
    singleton {
      PartnerSignUpRemoteDataSource(get())
    }
  }, 3)

// Registers a definition that builds a new instance on every request.
private inline fun <reified T> xm.a_2.bean(noinline definition: bn.b_2.(ym.a_2) -> T) {
  val options = a(false)
  // T::class keys the definition by the reified type argument, not by the runtime class, so
  // bean<w_2> registers the mk.a_2 instance under w_2, and only that type can resolve it.
  xm.b_2.a(d, um.a_2(a, T::class, definition, c_2.Factory, options))
}

// Registers a definition whose instance is created once and shared.
private inline fun <reified T> xm.a_2.singleton(noinline definition: bn.b_2.(ym.a_2) -> T) {
  val options = a(false)
  // Same as bean except for c_2.Single, which creates the instance once and shares it.
  xm.b_2.a(d, um.a_2(a, T::class, definition, c_2.Single, options))
}
