/*
 * Forwards a dialog button click, with the dialog and the button index DialogInterface supplies,
 * to a static handler on one of five screen classes picked by kind. The target is cast to that
 * handler's class only when a click arrives. A kind paired with the wrong target therefore fails
 * at click time with a ClassCastException, not at construction.
 */
package com.telnovan.android.measurement.activity;

import android.content.DialogInterface;

import com.telnovan.android.ui.common.base.BaseFragment;
import com.telnovan.android.ui.features.cartdetails.CartDetailsFragment;
import com.telnovan.android.ui.features.checkoutsuccess.CheckoutSuccessFragment;
import com.telnovan.android.ui.features.mnt_complete_9.measurement_complete_logged_in.MeasurementCompleteLoggedInFragment;

public final class FragmentDialogClickRouter implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Arguments come as (target, kind), the reverse of the field order, and both stay fixed for
     * the listener's life.
     */
    public FragmentDialogClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                TelnoVanEnrichedActivity.onDialogButtonClick((TelnoVanEnrichedActivity) target, dialogInterface, i);
                break;
            }
            case 1: {
                BaseFragment.onSingleButtonDialogCancel((BaseFragment) target, dialogInterface, i);
                break;
            }
            case 2: {
                CartDetailsFragment.onRemoveToastDialogClick((CartDetailsFragment) target, dialogInterface, i);
                break;
            }
            case 3: {
                CheckoutSuccessFragment.onDialogButtonClick((CheckoutSuccessFragment) target, dialogInterface, i);
                break;
            }
            // Kinds 4 and above, and any negative kind, fall through to this handler.
            default: {
                MeasurementCompleteLoggedInFragment.onNoPermissionsAlertClicked((MeasurementCompleteLoggedInFragment) target, dialogInterface, i);
                break;
            }
        }
    }
}
