/*
 * Relays focus changes to one of three static handlers, each given the stored view, the view whose
 * focus changed and the new focus state. The stored view is cast per case, so it must be an
 * EditText for 0, a CardInputWidget for 1 and a CardMultilineWidget for any other value.
 */
package com.telnovan.android.ui.common.extensions.view;

import android.view.View;
import android.widget.EditText;

import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CardMultilineWidget;

public final class ViewFocusChangeListener implements View.OnFocusChangeListener {
    // Selects which focus handler this listener forwards to.
    public final int caseId;
    public final View target;

    public ViewFocusChangeListener(View target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int caseId = this.caseId;
        View target = this.target;
        switch (caseId) {
            case 0:
                EdittextExtensionKt.onFocusChange((EditText) target, view, hasFocus);
                return;
            case 1:
                CardInputWidget.b((CardInputWidget) target, view, hasFocus);
                return;
            default:
                CardMultilineWidget.d((CardMultilineWidget) target, view, hasFocus);
                return;
        }
    }
}
