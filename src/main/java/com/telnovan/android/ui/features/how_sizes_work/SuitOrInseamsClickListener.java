/*
 * Dispatches a click three ways on type, holding an Object target. Type 0 casts it to b_2 for the
 * suit fadeOutSizePicker, and 1 casts it to HowInseamsSizeWorkFragment for onCloseClicked. Any
 * other value casts it to HowSuitSizesWorkFragment for onEditClick.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import android.view.View;

public final class SuitOrInseamsClickListener implements View.OnClickListener {
    /** 0 for the suit size bottom sheet, 1 for the inseams screen, otherwise the suit size screen. */
    public final int type;
    /**
     * Must match type; for example, type 0 with a fragment throws ClassCastException on click.
     */
    public final Object target;

    public SuitOrInseamsClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                HowSuitSizesWorkFragment$goToEditSuitSizeScreen$1.fadeOutSizePicker((com.google.android.material.bottomsheet.b_2) obj, view);
                return;
            case 1:
                HowInseamsSizeWorkFragment.onCloseClicked((HowInseamsSizeWorkFragment) obj, view);
                return;
            default:
                HowSuitSizesWorkFragment.onEditClick((HowSuitSizesWorkFragment) obj, view);
                return;
        }
    }
}
