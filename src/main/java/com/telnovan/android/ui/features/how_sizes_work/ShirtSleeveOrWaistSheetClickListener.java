/*
 * Sends a click, together with the stored sheet, to a static handler chosen by type; no fragment
 * is held. Type 0 calls the shirt sleeve fadeOutSizePicker, and any other value calls the waist
 * fadeOutSelectedBottomSheetValues. Each handler receives the sheet and the clicked view.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import android.view.View;

public final class ShirtSleeveOrWaistSheetClickListener implements View.OnClickListener {
    /** 0 for the shirt sleeve screen, otherwise the waist size screen. */
    public final int type;
    /**
     * Passed as is to both branches, so no cast is made here and the value of type cannot cause a
     * ClassCastException.
     */
    public final com.google.android.material.bottomsheet.b_2 sheet;

    public ShirtSleeveOrWaistSheetClickListener(com.google.android.material.bottomsheet.b_2 sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        com.google.android.material.bottomsheet.b_2 sheet = this.sheet;
        switch (type) {
            case 0:
                HowShirtSleeveSizeWorksFragment$goToEditShirtSleeveSizeScreen$1.fadeOutSizePicker(sheet, view);
                return;
            default:
                HowWaistSizeWorkFragment$goToEditWaistSizeScreen$1.fadeOutSelectedBottomSheetValues(sheet, view);
                return;
        }
    }
}
