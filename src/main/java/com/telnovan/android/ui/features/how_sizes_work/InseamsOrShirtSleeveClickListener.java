/*
 * Routes a click to one of two static handlers, chosen by the type fixed at construction. Each
 * handler gets the stored fragment, the stored sheet and the clicked view. Type 0 calls the
 * inseams fadeOutSelectedFit. Any other value, such as 1 or 7, calls the shirt sleeve
 * fadeOutSelectedSize.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import android.view.View;

import com.telnovan.android.ui.common.base.BaseFragment;

public final class InseamsOrShirtSleeveClickListener implements View.OnClickListener {
    /** 0 for the inseams screen, otherwise the shirt sleeve screen. */
    public final int type;
    /**
     * Must be a HowInseamsSizeWorkFragment when type is 0 and a HowShirtSleeveSizeWorksFragment
     * otherwise. A mismatch is not caught in the constructor; it throws ClassCastException only
     * when a click arrives.
     */
    public final BaseFragment fragment;
    public final com.google.android.material.bottomsheet.b_2 sheet;

    public InseamsOrShirtSleeveClickListener(BaseFragment baseFragment, com.google.android.material.bottomsheet.b_2 sheet, int type) {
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
                HowInseamsSizeWorkFragment$goToEditInseamsScreen$1.fadeOutSelectedFit((HowInseamsSizeWorkFragment) baseFragment, sheet, view);
                return;
            default:
                HowShirtSleeveSizeWorksFragment$goToEditShirtSleeveSizeScreen$1.fadeOutSelectedSize((HowShirtSleeveSizeWorksFragment) baseFragment, sheet, view);
                return;
        }
    }
}
