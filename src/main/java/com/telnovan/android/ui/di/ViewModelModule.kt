/*
 * Registers the UI layer's view models with Koin, so activities, fragments and dialogs can obtain
 * them by type instead of constructing them. Each entry is a lambda that Koin runs only when a
 * view model of that class is first requested for a given ViewModelStore owner; later requests
 * from the same owner get the stored instance. Dependencies are filled by get(), which resolves
 * each constructor parameter by its declared type from definitions in the loaded modules. The
 * module must be passed to Koin at startup, before any of these view models are requested.
 */
package com.telnovan.android.ui.di

import com.telnovan.android.ui.activity.aftermeasurement.AfterMeasurementActivityViewModel
import com.telnovan.android.ui.activity.checkout.CheckoutSharedViewModel
import com.telnovan.android.ui.activity.measurement.MeasurementActivityViewModel
import com.telnovan.android.ui.activity.measurements.MeasurementActivityChildViewModel
import com.telnovan.android.ui.activity.onboarding.OnBoardingActivityViewModel
import com.telnovan.android.ui.activity.opening.OpeningActivityViewModel
import com.telnovan.android.ui.activity.shop.ShopListSharedViewModel
import com.telnovan.android.ui.common.base.BaseActivityViewModel
import com.telnovan.android.ui.common.base.SharedViewModel
import com.telnovan.android.ui.dialog.customdialog.ChoiceDialogViewModel
import com.telnovan.android.ui.features.account.AccountViewModel
import com.telnovan.android.ui.features.calculatingmr.CalculatingMeasurementsLoadingChildViewModel
import com.telnovan.android.ui.features.cart.CartViewModel
import com.telnovan.android.ui.features.cartdetails.CartDetailsViewModel
import com.telnovan.android.ui.features.checkout.CheckoutViewModel
import com.telnovan.android.ui.features.checkoutcartdetails.CheckoutCartDetailsViewModel
import com.telnovan.android.ui.features.checkoutsuccess.CheckoutSuccessViewModel
import com.telnovan.android.ui.features.customization.CustomizationViewModel
import com.telnovan.android.ui.features.details.DetailsFragmentViewModel
import com.telnovan.android.ui.features.fabric.FabricViewModel
import com.telnovan.android.ui.features.forgotpass.ForgotPasswordViewModel
import com.telnovan.android.ui.features.lastmeasurement.LastMeasurementViewModel
import com.telnovan.android.ui.features.measurement_video_loading_screans.CalculatingMeasurementsLoadingViewModel
import com.telnovan.android.ui.features.measurements.MeasurementsChildViewModel
import com.telnovan.android.ui.features.measurements.MeasurementsViewModel
import com.telnovan.android.ui.features.measuringwork.HowMeasuringWorkViewModel
import com.telnovan.android.ui.features.mnt_complete_9.measurement_complete_logged_in.MeasurementCompleteLoggedInViewModel
import com.telnovan.android.ui.features.onboarding.decidedonboarding.DecidedOnBoardingViewModel
import com.telnovan.android.ui.features.phoneverification.PhoneVerificationViewModel
import com.telnovan.android.ui.features.shipping.ShippingViewModel
import com.telnovan.android.ui.features.shoplist.ShopListViewModel
import com.telnovan.android.ui.features.signin.SignInViewModel
import com.telnovan.android.ui.features.signup.SignUpViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Kept as a top-level val so the startup code can list it among the modules to load; the order of
 * the entries inside does not affect resolution, since lookup is by class.
 */
val viewModelModule = module {

    // get() has no type argument here; Kotlin infers it from the constructor parameter, and if no
    // definition for that type is loaded, Koin throws when this view model is requested, not when
    // the module loads.
    viewModel { OpeningActivityViewModel(get()) }
    viewModel { DecidedOnBoardingViewModel(get()) }
    viewModel { ShopListViewModel(get()) }
    viewModel { ShopListSharedViewModel(get()) }
    viewModel { CheckoutSharedViewModel(get()) }
    viewModel { PhoneVerificationViewModel(get()) }
    // Takes no constructor arguments, so this entry needs nothing else from the Koin graph; the
    // same holds for FabricViewModel and SharedViewModel.
    viewModel { OnBoardingActivityViewModel() }
    viewModel { ForgotPasswordViewModel(get()) }
    viewModel { SignUpViewModel(get()) }
    viewModel { BaseActivityViewModel(get()) }
    viewModel { FabricViewModel() }
    viewModel { SignInViewModel(get()) }
    viewModel { CustomizationViewModel(get()) }
    viewModel { SharedViewModel() }
    viewModel { ChoiceDialogViewModel(get()) }
    viewModel { AccountViewModel(get()) }
    viewModel { MeasurementActivityViewModel(get()) }
    viewModel { MeasurementActivityChildViewModel(get()) }
    viewModel { DetailsFragmentViewModel(get()) }
    viewModel { CartDetailsViewModel(get()) }
    viewModel { CartViewModel(get()) }
    viewModel { CheckoutViewModel(get()) }
    viewModel { CalculatingMeasurementsLoadingChildViewModel(get()) }
    viewModel { AfterMeasurementActivityViewModel(get()) }

    // The entries from here on use the same single-argument pattern; a constructor that gains a
    // second parameter needs a second get() here, or the lambda will not compile.
    viewModel { LastMeasurementViewModel(get()) }
    viewModel { MeasurementCompleteLoggedInViewModel(get()) }
    viewModel { CalculatingMeasurementsLoadingViewModel(get()) }
    viewModel { MeasurementsViewModel(get()) }
    viewModel { MeasurementsChildViewModel(get()) }

    viewModel { HowMeasuringWorkViewModel(get()) }
    viewModel { CheckoutCartDetailsViewModel(get()) }
    viewModel { CheckoutSuccessViewModel(get()) }
    viewModel { ShippingViewModel(get()) }

}
