/*
 * Declares a Koin module that tells the dependency container how to build the app's repositories
 * and the coroutine dispatcher pair. Each entry is a lambda that Koin runs when its type is
 * requested, and each get() inside it looks up a constructor argument by the type that parameter
 * expects. Repositories are registered as singletons, so every consumer in the same Koin context
 * shares one instance. AppDispatchers is a factory and is rebuilt on every lookup. The module has
 * no effect until it is passed to startKoin or loadKoinModules.
 */
package com.telnovan.android.data.repository.di

import com.telnovan.android.data.model.repository.MeasurementActivityChildRepository
import com.telnovan.android.data.repository.AccountRepository
import com.telnovan.android.data.repository.AfterMeasurementActivityRepository
import com.telnovan.android.data.repository.BaseActivityRepository
import com.telnovan.android.data.repository.CalculatingMeasurementsLoadingRepository
import com.telnovan.android.data.repository.CartDetailsRepository
import com.telnovan.android.data.repository.CartRepository
import com.telnovan.android.data.repository.CheckoutActivityRepository
import com.telnovan.android.data.repository.CheckoutCartDetailsRepository
import com.telnovan.android.data.repository.CheckoutRepository
import com.telnovan.android.data.repository.CheckoutSuccessRepository
import com.telnovan.android.data.repository.ChoiceDialogRepository
import com.telnovan.android.data.repository.CustomizationRepository
import com.telnovan.android.data.repository.DecidedOnBoardingRepository
import com.telnovan.android.data.repository.DetailsFragmentRepository
import com.telnovan.android.data.repository.ForgotPasswordRepository
import com.telnovan.android.data.repository.HowMeasuringWorkRepository
import com.telnovan.android.data.repository.LastMeasurementRepository
import com.telnovan.android.data.repository.MeasurementActivityRepository
import com.telnovan.android.data.repository.MeasurementCompleteLoggedInRepository
import com.telnovan.android.data.repository.MeasurementsRepository
import com.telnovan.android.data.repository.OnboardingChildRepository
import com.telnovan.android.data.repository.OpeningActivityRepository
import com.telnovan.android.data.repository.PartnerMeasurementRepository
import com.telnovan.android.data.repository.PartnerOnboardingRepository
import com.telnovan.android.data.repository.PartnerSignUpRepository
import com.telnovan.android.data.repository.PartnersRepository
import com.telnovan.android.data.repository.PhoneVerificationActivityRepository
import com.telnovan.android.data.repository.ShippingRepository
import com.telnovan.android.data.repository.ShopListRepository
import com.telnovan.android.data.repository.SignInRepository
import com.telnovan.android.data.repository.SignUpViewRepository
import com.telnovan.android.data.repository.dispatchers.AppDispatchers
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

val repositoryModule = module {
    // Uses factory rather than single, so each request builds a new AppDispatchers with
    // Dispatchers.Main passed first and Dispatchers.IO second. Both are global objects, so the
    // separate instances wrap the same two dispatchers.
    factory {
        AppDispatchers(
            Dispatchers.Main,
            Dispatchers.IO
        )
    }
    // A single is created on its first lookup and then cached for later lookups. Each get() is
    // matched by its parameter's type, so a parameter type that no loaded module binds makes that
    // first lookup throw at runtime, not at compile time.
    single {
        BaseActivityRepository(get(), get())
    }
    single {
        CheckoutActivityRepository(get())
    }
    single {
        PhoneVerificationActivityRepository(get())
    }

    single {
        OnboardingChildRepository(get(), get())
    }

    single {
        PartnerOnboardingRepository(get(), get())
    }

    single {
        DecidedOnBoardingRepository(get())
    }

    single {
        OpeningActivityRepository(get())
    }

    single {
        ForgotPasswordRepository(get(), get())
    }

    single {
        MeasurementCompleteLoggedInRepository(get(), get())
    }

    single {
        CalculatingMeasurementsLoadingRepository(get(), get())
    }

    single {
        PartnersRepository(get())
    }

    single {
        MeasurementsRepository(get(), get())
    }

    single {
        PartnerMeasurementRepository(get(), get())
    }

    single {
        SignUpViewRepository(get(), get())
    }

    single {
        SignInRepository(get(), get())
    }

    single {
        ShopListRepository(get(), get())
    }

    single {
        CustomizationRepository(get(), get())
    }

    single {
        ChoiceDialogRepository(get())
    }

    single {
        AccountRepository(get(), get())
    }

    single {
        MeasurementActivityRepository(get(), get())
    }

    // This class comes from the data.model.repository package rather than data.repository, as the
    // import shows. Koin keys the singleton by its full class type, so the package makes no
    // difference here.
    single {
        MeasurementActivityChildRepository(get(), get())
    }

    single {
        DetailsFragmentRepository(get(), get())
    }
    single {
        CartDetailsRepository(get(), get())
    }
    single {
        CartRepository(get(), get())
    }

    // A one-argument constructor gets exactly one get(). If a parameter is added to such a
    // constructor, a matching get() must be added here or the call no longer compiles.
    single {
        AfterMeasurementActivityRepository(get())
    }

    single {
        CheckoutRepository(get())
    }

    single {
        LastMeasurementRepository(get())
    }

    single {
        HowMeasuringWorkRepository(get())
    }

    single {
        CheckoutCartDetailsRepository(get())
    }

    single {
        CheckoutSuccessRepository(get())
    }

    single {
        ShippingRepository(get())
    }

    // The order of entries does not affect resolution, because each get() runs only when its
    // lambda runs. A repository may therefore be declared before or after the types it depends on.
    single {
        PartnerSignUpRepository(get(), get())
    }
}
