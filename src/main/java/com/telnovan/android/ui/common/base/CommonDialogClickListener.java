/*
 * Routes a dialog click to one of three static handlers that receive only the dialog and the
 * button index. Case 0 goes to the navigation activity, 1 to the measurements fragment, and any
 * other value to the Stripe alert displayer's default handler.
 */
package com.telnovan.android.ui.common.base;

import android.content.DialogInterface;

import com.telnovan.android.ui.features.measurements.MeasurementsFragment;
import com.stripe.android.view.AlertDisplayer;

public final class CommonDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog handler this listener forwards to.
    public final int caseId;

    public CommonDialogClickListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int caseId = this.caseId;
        if (caseId == 0) {
            BaseNavigationActivity.onDialogCancel(dialogInterface, which);
        } else if (caseId == 1) {
            MeasurementsFragment.dismissPermissionDialog(dialogInterface, which);
        } else {
            AlertDisplayer.DefaultAlertDisplayer.a(dialogInterface, which);
        }
    }
}
