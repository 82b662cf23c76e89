/*
 * Routes a click on a PhoneVerificationFragment view to one of two static handlers on that
 * fragment, chosen by an integer fixed at construction.
 */
package com.telnovan.android.ui.features.phoneverification;

import android.view.View;

/**
 * Class defining further click listeners for the PhoneVerificationFragment.
 */
public final class PhoneVerificationNavClickListener implements View.OnClickListener {

    public final int kind;
    public final PhoneVerificationFragment fragment;

    public PhoneVerificationNavClickListener(PhoneVerificationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 finishes; every other value, including negative ones, falls through to
        // onRootClicked.
        switch (this.kind) {
            case 0:
                PhoneVerificationFragment.onFinishClicked(fragment, view);
                break;
            default:
                PhoneVerificationFragment.onRootClicked(this.fragment, view);
                break;
        }
    }
}
