package com.telnovan.android.ui.features.signup;

import android.view.View;

import com.google.android.material.bottomsheet.b_2;

/**
 * Class defining the different click listeners for the SignUpFragment dialogs.
 */
public final class SignUpDialogClickListener implements View.OnClickListener {

    /**
     * The field which defines the type of listener.
     */
    public final int kind;

    /**
     * The instance of which the given operation will be performed.
     */
    public final Object target;

    public SignUpDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 expects a b_2 target and any other kind a SignUpFragment. The cast runs on click,
        // so a mismatch throws ClassCastException there.
        switch (this.kind) {
            case 0:
                SignUpFragment$openHeightInchesDialog$1
                        .onCancelClicked((b_2) target, view);
                break;
            default:
                SignUpFragment.onLoginClicked((SignUpFragment) target, view);
        }
    }
}
