/*
 * Dispatches a click three ways on type, holding an Object target. Type 0 casts it to b_2 for the
 * inseams fadeOutSizePicker, and 1 casts it to HowInseamsSizeWorkFragment for onEditSizeClicked.
 * Any other value casts it to HowShirtSleeveSizeWorksFragment for its onEditSizeClicked.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import android.view.View;

public final class SizeGuideClickListener implements View.OnClickListener {
    /** 0 for the inseams bottom sheet, 1 for the inseams screen, otherwise the shirt sleeve screen. */
    public final int type;
    /**
     * Must be the kind of object the type expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    public SizeGuideClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                HowInseamsSizeWorkFragment$goToEditInseamsScreen$1.fadeOutSizePicker((com.google.android.material.bottomsheet.b_2) obj, view);
                return;
            case 1:
                HowInseamsSizeWorkFragment.onEditSizeClicked((HowInseamsSizeWorkFragment) obj, view);
                return;
            default:
                HowShirtSleeveSizeWorksFragment.onEditSizeClicked((HowShirtSleeveSizeWorksFragment) obj, view);
                return;
        }
    }
}
