package com.telnovan.android.ui.features.phoneverification;

import android.view.View;

/**
 * Class defining the different click listeners for the PhoneVerificationFragment.
 */
public final class PhoneVerificationClickListener implements View.OnClickListener {

    /**
     * The field which defines the type of listener.
     */
    public final int kind;

    /**
     * The instance of which the given operation will be performed.
     */
    public final PhoneVerificationFragment fragment;

    public PhoneVerificationClickListener(PhoneVerificationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 calls onBackClicked, and any other value calls onPrivacyPolicyClicked, so no kind
        // is left without a handler.
        switch (this.kind) {
            case 0:
                PhoneVerificationFragment.onBackClicked(fragment, view);
                break;
            default:
                PhoneVerificationFragment.onPrivacyPolicyClicked(fragment, view);
                break;
        }
    }
}
