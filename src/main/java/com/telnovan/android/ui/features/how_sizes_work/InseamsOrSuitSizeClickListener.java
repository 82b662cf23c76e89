/*
 * Sends a click to one of two fadeOutSelectedSize handlers, picked by type. Type 0 reaches the
 * inseams variant, and any other value reaches the suit size variant. Both receive the stored
 * fragment, the stored sheet and the clicked view, in that order.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import android.view.View;

import com.telnovan.android.ui.common.base.BaseFragment;

public final class InseamsOrSuitSizeClickListener implements View.OnClickListener {
    /** 0 for the inseams screen, otherwise the suit size screen. */
    public final int type;
    public final BaseFragment fragment;
    /**
     * Kept as given and handed on unchanged; nothing here checks it, so a null passes straight
     * through to the handler.
     */
    public final com.google.android.material.bottomsheet.b_2 sheet;

    public InseamsOrSuitSizeClickListener(BaseFragment baseFragment, com.google.android.material.bottomsheet.b_2 sheet, int type) {
        this.type = type;
        // The fragment is cast in onClick to the class that matches type, so it must be a
        // HowInseamsSizeWorkFragment for type 0.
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
                HowInseamsSizeWorkFragment$goToEditInseamsScreen$1.fadeOutSelectedSize((HowInseamsSizeWorkFragment) baseFragment, sheet, view);
                return;
            default:
                HowSuitSizesWorkFragment$goToEditSuitSizeScreen$1.fadeOutSelectedSize((HowSuitSizesWorkFragment) baseFragment, sheet, view);
                return;
        }
    }
}
