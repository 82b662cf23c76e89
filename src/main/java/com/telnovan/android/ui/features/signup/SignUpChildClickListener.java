package com.telnovan.android.ui.features.signup;

import android.view.View;

import com.google.android.material.bottomsheet.b_2;

/**
 * Class defining the different click listeners for the SignUpChildFragment.
 */
public final class SignUpChildClickListener implements View.OnClickListener {

    /**
     * The field which defines the type of listener.
     */
    public final int kind;

    /**
     * The instance of which the given operation will be performed.
     */
    public final Object target;

    /**
     * Binds an object to the click listener depending on the type.
     *
     * @param target Object that the operation will be performed on.
     * @param kind Type of the click listener.
     */
    public SignUpChildClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // For kind 0 the target must be a b_2 and goes to SignUpFragment$openCmHeightDialog$1, and
        // any other kind needs a SignUpChildFragment. The cast happens on click, so a mismatch
        // fails only then.
        switch (this.kind) {
            case 0:
                SignUpFragment$openCmHeightDialog$1
                        .onCancelClicked((b_2) target, view);
                break;
            default:
                SignUpChildFragment.onLoginClicked((SignUpChildFragment) target, view);
        }
    }
}
