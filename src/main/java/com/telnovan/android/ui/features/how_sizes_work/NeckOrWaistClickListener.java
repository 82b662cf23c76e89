/*
 * Dispatches a click by type, with no sheet involved. Type 0 calls
 * HowNeckSizesWorksFragment.onCloseClicked, and any other value calls
 * HowWaistSizeWorkFragment.onEditSizeClicked. Only the fragment and the clicked view reach the
 * handler.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import android.view.View;

import com.telnovan.android.ui.common.base.BaseFragment;

public final class NeckOrWaistClickListener implements View.OnClickListener {
    /** 0 for the neck size screen, otherwise the waist size screen. */
    public final int type;
    /**
     * Must match type or the cast in onClick throws ClassCastException; for example, type 1 with a
     * neck fragment fails.
     */
    public final BaseFragment fragment;

    public NeckOrWaistClickListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                HowNeckSizesWorksFragment.onCloseClicked((HowNeckSizesWorksFragment) baseFragment, view);
                return;
            default:
                HowWaistSizeWorkFragment.onEditSizeClicked((HowWaistSizeWorkFragment) baseFragment, view);
                return;
        }
    }
}
