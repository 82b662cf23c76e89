package com.telnovan.android.ui.features.signup;

import android.view.View;

/**
 * Class defining the different click listeners for the SignUpFragment.
 */
public final class SignUpClickListener implements View.OnClickListener {

    /**
     * The field which defines the type of listener.
     */
    public final int kind;

    /**
     * The instance of which the given operation will be performed.
     */
    public final SignUpFragment fragment;

    public SignUpClickListener(SignUpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 calls onCloseClicked, and every other value calls onRootClicked, each with the
        // fragment and the clicked view.
        switch (this.kind) {
            case 0:
                SignUpFragment.onCloseClicked(fragment, view);
                break;
            default:
                SignUpFragment.onRootClicked(fragment, view);
                break;
        }
    }
}
