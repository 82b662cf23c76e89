/*
 * Dispatches a view click, passing the clicked view along, to one of thirty static handlers chosen
 * by the kind number given at construction. Kinds 0 to 28 each have their own case, and any other
 * kind, negative ones included, goes to ShippingFragment. The stored target is cast only when a
 * click arrives, so a kind paired with a target of another type throws ClassCastException at that
 * point. Targets include activities, fragments, adapters and plain widgets, all held as Object.
 */
package com.telnovan.android.measurement.activity;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.b_2;
import com.telnovan.android.ui.features.account.AccountSettingsFragment;
import com.telnovan.android.ui.features.camerapermission.CameraPermissionFragment;
import com.telnovan.android.ui.features.cartdetails.CartDetailsFragment;
import com.telnovan.android.ui.features.checkout.CheckoutCodeDialogFragment;
import com.telnovan.android.ui.features.checkoutcartdetails.CheckoutCartDetailsFragment;
import com.telnovan.android.ui.features.checkoutsuccess.CheckoutSuccessFragment;
import com.telnovan.android.ui.features.contrast_pocket.AOContrastAndPocketFragment;
import com.telnovan.android.ui.features.customization.CustomizationFragment;
import com.telnovan.android.ui.features.customization.CustomizationVPAdapter;
import com.telnovan.android.ui.features.details.DetailsFragment;
import com.telnovan.android.ui.features.fabric.FabricFragment;
import com.telnovan.android.ui.features.fabricview.FabricViewFragment;
import com.telnovan.android.ui.features.forgotpass.ForgotPasswordFragment;
import com.telnovan.android.ui.features.help.HelpFragment;
import com.telnovan.android.ui.features.lastmeasurement.LastMeasurementFragment;
import com.telnovan.android.ui.features.learnmore.LearnMoreViewPagerAdapter;
import com.telnovan.android.ui.features.measurements.MeasurementsFragment;
import com.telnovan.android.ui.features.measuringwork.HowMeasuringWorkFragment;
import com.telnovan.android.ui.features.mnt_2_fullscreen_video.MeasurementFullScreenVideoFragment;
import com.telnovan.android.ui.features.mnt_2_fullscreen_video_women_2.MeasurementFullScreenVideoWomen2Fragment;
import com.telnovan.android.ui.features.mnt_4_phone_alignment.PhoneAlignmentFragment;
import com.telnovan.android.ui.features.mnt_complete_9.MeasurementCompleteLoggedOutFragment;
import com.telnovan.android.ui.features.mnt_review_background.MeasurementReviewBackgroundFragment;
import com.telnovan.android.ui.features.monogramlocation.MonogramLocationFragment;
import com.telnovan.android.ui.features.nointernet.NoInternetFragment;
import com.telnovan.android.ui.features.onboarding.decidedonboarding.DecidedOnBoardingPagerAdapter;
import com.telnovan.android.ui.features.phoneverification.PhoneVerificationCodeFragment;
import com.telnovan.android.ui.features.shipping.ShippingFragment;

public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Fixed at construction; it picks the case in onClick and so the type the target must have.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes (target, kind), the reverse of the field order; nothing checks that the pair matches
     * until a click.
     */
    public ViewClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The clicked view goes unchanged to every handler; only the target and the handler differ by
     * kind.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Routes back into RecordVideoActivity, which toggles its system UI hider.
                RecordVideoActivity.onChildCreate((RecordVideoActivity) target, view);
                break;
            }
            case 1: {
                AccountSettingsFragment.onViewHolderClick((AccountSettingsFragment) target, view);
                break;
            }
            case 2: {
                CameraPermissionFragment.onViewHolderClick((CameraPermissionFragment) target, view);
                break;
            }
            case 3: {
                CartDetailsFragment.showRemoveDialog((CartDetailsFragment) target, view);
                break;
            }
            case 4: {
                CheckoutCodeDialogFragment.onDeleteButtonClick((CheckoutCodeDialogFragment) target, view);
                break;
            }
            case 5: {
                CheckoutCartDetailsFragment.onButtonClick((CheckoutCartDetailsFragment) target, view);
                break;
            }
            case 6: {
                CheckoutSuccessFragment.onButtonClick((CheckoutSuccessFragment) target, view);
                break;
            }
            case 7: {
                AOContrastAndPocketFragment.onAddToCartButtonClick((AOContrastAndPocketFragment) target, view);
                break;
            }
            case 8: {
                CustomizationFragment.onButtonClick((CustomizationFragment) target, view);
                break;
            }
            case 9: {
                // Here the target is an EditText, not a screen class, and the handler sits on
                // CustomizationVPAdapter.
                CustomizationVPAdapter.onEditTextClick((EditText) target, view);
                break;
            }
            case 10: {
                // Target must be a b_2 instance; the handler is on the same adapter class as kind
                // 9.
                CustomizationVPAdapter.onBottomSheetClick((b_2) target, view);
                break;
            }
            case 11: {
                DetailsFragment.onContrastAndPocketButtonClick((DetailsFragment) target, view);
                break;
            }
            case 12: {
                FabricFragment.onButtonClick((FabricFragment) target, view);
                break;
            }
            case 13: {
                FabricViewFragment.onAddToCartButtonClick((FabricViewFragment) target, view);
                break;
            }
            case 14: {
                ForgotPasswordFragment.onSendButtonClick((ForgotPasswordFragment) target, view);
                break;
            }
            case 15: {
                HelpFragment.onPrivacyPolicyButtonClick((HelpFragment) target, view);
                break;
            }
            case 16: {
                LastMeasurementFragment.onButtonClick((LastMeasurementFragment) target, view);
                break;
            }
            case 17: {
                // Adapter targets, as in kinds 17 and 27, go through the same switch as fragments.
                LearnMoreViewPagerAdapter.onTakeMeasurementButtonClick((LearnMoreViewPagerAdapter) target, view);
                break;
            }
            case 18: {
                MeasurementsFragment.openMntGuaranteeDialog((MeasurementsFragment) target, view);
                break;
            }
            case 19: {
                HowMeasuringWorkFragment.onNextButtonClick((HowMeasuringWorkFragment) target, view);
                break;
            }
            case 20: {
                MeasurementFullScreenVideoFragment.onBackButtonClick((MeasurementFullScreenVideoFragment) target, view);
                break;
            }
            case 21: {
                MeasurementFullScreenVideoWomen2Fragment.onButtonClick((MeasurementFullScreenVideoWomen2Fragment) target, view);
                break;
            }
            case 22: {
                PhoneAlignmentFragment.onSkipButtonClick((PhoneAlignmentFragment) target, view);
                break;
            }
            case 23: {
                // Logged-out completion screen; the logged-in variant is reached through
                // FragmentDialogClickRouter's default case instead.
                MeasurementCompleteLoggedOutFragment.onButtonClick((MeasurementCompleteLoggedOutFragment) target, view);
                break;
            }
            case 24: {
                MeasurementReviewBackgroundFragment.onButtonClick((MeasurementReviewBackgroundFragment) target, view);
                break;
            }
            case 25: {
                MonogramLocationFragment.onButtonClick((MonogramLocationFragment) target, view);
                break;
            }
            case 26: {
                NoInternetFragment.onButtonClick((NoInternetFragment) target, view);
                break;
            }
            case 27: {
                DecidedOnBoardingPagerAdapter.onViewHolderClick((DecidedOnBoardingPagerAdapter) target, view);
                break;
            }
            case 28: {
                PhoneVerificationCodeFragment.onCodeViewClick((PhoneVerificationCodeFragment) target, view);
                break;
            }
            // Catches kind 29 and every value outside 0 to 28, so any such kind reaches
            // ShippingFragment's handler and fails on the cast unless the target is a
            // ShippingFragment.
            default: {
                ShippingFragment.onViewHolderClick((ShippingFragment) target, view);
                break;
            }
        }
    }
}
