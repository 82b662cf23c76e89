/*
 * Routes a click three ways on type, holding the target as Object so it can be either a sheet or a
 * fragment. Type 0 casts it to b_2 for the neck fadeOutSelected, and 1 casts it to
 * HowNeckSizesWorksFragment for openEditNeckSizeScreen. Type 2, or any other value including a
 * negative one, casts it to HowSuitSizesWorkFragment for onCloseClicked.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import android.view.View;

public final class NeckOrSuitSizeInfoClickListener implements View.OnClickListener {
    /** 0 for the neck size bottom sheet, 1 for the neck size screen, otherwise the suit size screen. */
    public final int type;
    /**
     * The caller must pass the object its type expects; for example, type 1 with a b_2 throws
     * ClassCastException on click.
     */
    public final Object target;

    public NeckOrSuitSizeInfoClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                HowNeckSizesWorksFragment$goToEditNeckSizeScreen$1.fadeOutSelected((com.google.android.material.bottomsheet.b_2) obj, view);
                return;
            case 1:
                HowNeckSizesWorksFragment.openEditNeckSizeScreen((HowNeckSizesWorksFragment) obj, view);
                return;
            default:
                HowSuitSizesWorkFragment.onCloseClicked((HowSuitSizesWorkFragment) obj, view);
                return;
        }
    }
}
