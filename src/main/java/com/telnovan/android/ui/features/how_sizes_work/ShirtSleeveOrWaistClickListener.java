/*
 * Routes a click by type to a fragment's static onCloseClicked. Type 0 goes to
 * HowShirtSleeveSizeWorksFragment, and any other value goes to HowWaistSizeWorkFragment. The
 * handler receives the stored fragment and the clicked view.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import android.view.View;

import com.telnovan.android.ui.common.base.BaseFragment;

public final class ShirtSleeveOrWaistClickListener implements View.OnClickListener {
    /** 0 for the shirt sleeve screen, otherwise the waist size screen. */
    public final int type;
    /**
     * Cast in onClick to the class that matches type, so a shirt sleeve fragment with type 1
     * throws ClassCastException.
     */
    public final BaseFragment fragment;

    public ShirtSleeveOrWaistClickListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                HowShirtSleeveSizeWorksFragment.onCloseClicked((HowShirtSleeveSizeWorksFragment) baseFragment, view);
                return;
            default:
                HowWaistSizeWorkFragment.onCloseClicked((HowWaistSizeWorkFragment) baseFragment, view);
                return;
        }
    }
}
