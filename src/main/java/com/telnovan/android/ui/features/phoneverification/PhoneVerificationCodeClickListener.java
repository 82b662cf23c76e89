package com.telnovan.android.ui.features.phoneverification;

import android.view.View;

/**
 * Class defining the different click listeners for the PhoneVerificationCodeFragment.
 */
public final class PhoneVerificationCodeClickListener implements View.OnClickListener {

    /**
     * The field which defines the type of listener.
     */
    public final int kind;

    /**
     * The instance of which the given operation will be performed.
     */
    public final PhoneVerificationCodeFragment fragment;

    public PhoneVerificationCodeClickListener(PhoneVerificationCodeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 calls onBackClick, and every other kind, not only 1, falls to onRootClick. The
        // fragment is passed along with the clicked view.
        switch (this.kind) {
            case 0:
                PhoneVerificationCodeFragment.onBackClick(this.fragment, view);
                break;
            default:
                PhoneVerificationCodeFragment.onRootClick(this.fragment, view);
                break;
        }
    }
}
