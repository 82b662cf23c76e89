/*
 * Binds a fixed position, sheet and waist fragment to a click and passes them, with the clicked
 * view, to bindSizeScrollView. Each click makes the same call.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import android.view.View;

public final class WaistSizeSheetIndexClickListener implements View.OnClickListener {
    public final HowWaistSizeWorkFragment fragment;
    public final int position;
    public final com.google.android.material.bottomsheet.b_2 sheet;

    /**
     * Takes its arguments in the same order as WaistSizeSheetClickListener, and the handler again
     * receives fragment, position, sheet.
     */
    public WaistSizeSheetIndexClickListener(int position, com.google.android.material.bottomsheet.b_2 sheet, HowWaistSizeWorkFragment howWaistSizeWorkFragment) {
        this.fragment = howWaistSizeWorkFragment;
        this.position = position;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        HowWaistSizeWorkFragment$goToEditWaistSizeScreen$1.bindSizeScrollView(this.fragment, this.position, this.sheet, view);
    }
}
