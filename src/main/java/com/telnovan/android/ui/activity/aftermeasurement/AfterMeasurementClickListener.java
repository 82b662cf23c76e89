/*
 * Turns one dialog-button click into a call on one of five static handlers, each given the stored
 * host object, the dialog and the pressed button index. The constructor fixes the host and a case
 * number. onClick then casts the host to the type that case expects, so a mismatched pair fails
 * with ClassCastException only when the button is pressed.
 */
package com.telnovan.android.ui.activity.aftermeasurement;

import android.content.DialogInterface;

import com.telnovan.android.ui.activity.shop.ShopListActivity;
import com.telnovan.android.ui.common.base.BaseFragment;
import com.telnovan.android.ui.features.mnt_4_phone_alignment.PhoneAlignmentFragment;
import com.telnovan.android.ui.features.phoneverification.PhoneVerificationCodeFragment;

public final class AfterMeasurementClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog handler this listener forwards to.
    public final int caseId;
    /**
     * The host passed to the handler is held as Object so one class can serve several screens, and
     * its real type must match caseId.
     */
    public final Object target;

    public AfterMeasurementClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                AfterMeasurementActivity.onSingleButtonDialogClick((AfterMeasurementActivity) target, dialogInterface, which);
                return;
            case 1:
                ShopListActivity.onLogoutDialogClicked((ShopListActivity) target, dialogInterface, which);
                return;
            case 2:
                BaseFragment.onSingleButtonDialogCancelTwo((BaseFragment) target, dialogInterface, which);
                return;
            case 3:
                PhoneAlignmentFragment.onAlignmentDialogClick((PhoneAlignmentFragment) target, dialogInterface, which);
                return;
            // Any caseId outside 0 to 3, including negatives, lands here: caseId 7, for example,
            // treats the host as a PhoneVerificationCodeFragment.
            default:
                PhoneVerificationCodeFragment.onResendConfirmClick((PhoneVerificationCodeFragment) target, dialogInterface, which);
                return;
        }
    }
}
