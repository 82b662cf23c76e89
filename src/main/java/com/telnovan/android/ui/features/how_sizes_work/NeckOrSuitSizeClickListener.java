/*
 * Dispatches a click by type to a handler that takes the stored fragment, the stored sheet and the
 * clicked view. Type 0 calls the neck size fadeOutSelectedSize. Any other value calls the suit
 * size fadeOutPreviousSelectedValues, not a fadeOutSelectedSize method.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import android.view.View;

import com.telnovan.android.ui.common.base.BaseFragment;

public final class NeckOrSuitSizeClickListener implements View.OnClickListener {
    /** 0 for the neck size screen, otherwise the suit size screen. */
    public final int type;
    /**
     * Must be a HowNeckSizesWorksFragment for type 0 and a HowSuitSizesWorkFragment otherwise, or
     * the cast in onClick throws ClassCastException.
     */
    public final BaseFragment fragment;
    public final com.google.android.material.bottomsheet.b_2 sheet;

    public NeckOrSuitSizeClickListener(BaseFragment baseFragment, com.google.android.material.bottomsheet.b_2 sheet, int type) {
        this.type = type;
        this.fragment = baseFragment;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        com.google.android.material.bottomsheet.b_2 sheet = this.sheet;
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                HowNeckSizesWorksFragment$goToEditNeckSizeScreen$1.fadeOutSelectedSize((HowNeckSizesWorksFragment) baseFragment, sheet, view);
                return;
            default:
                HowSuitSizesWorkFragment$goToEditSuitSizeScreen$1.fadeOutPreviousSelectedValues((HowSuitSizesWorkFragment) baseFragment, sheet, view);
                return;
        }
    }
}
