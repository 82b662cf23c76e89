/*
 * Forwards a dialog button click, with the dialog and button index DialogInterface supplies, to
 * one of three static handlers picked by kind. The stored target is cast to that handler's type
 * only when a click arrives.
 */
package com.telnovan.android.measurement.activity;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.telnovan.android.util.custom.ReMeasureDialogCallback;
import com.telnovan.android.util.uiutil.Dialogs;
import com.stripe.android.view.PaymentAuthWebChromeClient;

public final class DialogClickRouter implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                RecordVideoActivity.onErrorAlertClick((RecordVideoActivity) target, dialogInterface, i);
                break;
            }
            case 1: {
                Dialogs.onReMeasureDialogClick((ReMeasureDialogCallback) target, dialogInterface, i);
                break;
            }
            // Every kind other than 0 or 1 lands here, so the target must then be a JsResult or
            // the cast throws.
            default: {
                PaymentAuthWebChromeClient.b((JsResult) target, dialogInterface, i);
                break;
            }
        }
    }
}
