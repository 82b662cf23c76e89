/*
 * Binds a fixed position, sheet and waist fragment to a click and passes them, with the clicked
 * view, to fadeInSelectedBottomSheetScrollView. There is no type switch, so every click makes the
 * same call.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import android.view.View;

public final class WaistSizeSheetClickListener implements View.OnClickListener {
    public final HowWaistSizeWorkFragment fragment;
    public final com.google.android.material.bottomsheet.b_2 sheet;
    public final int position;

    /**
     * Arguments come in as position, sheet, fragment, but the handler receives fragment, position,
     * sheet; keep both orders in step when editing.
     */
    public WaistSizeSheetClickListener(int position, com.google.android.material.bottomsheet.b_2 sheet, HowWaistSizeWorkFragment howWaistSizeWorkFragment) {
        this.fragment = howWaistSizeWorkFragment;
        this.sheet = sheet;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HowWaistSizeWorkFragment$goToEditWaistSizeScreen$1.fadeInSelectedBottomSheetScrollView(this.fragment, this.position, this.sheet, view);
    }
}
