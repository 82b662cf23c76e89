/*
 * Forwards each NumberPicker value change to a static handler chosen by type. Type 0 calls the
 * inseams onSizeValueChange, and any other value calls the shirt sleeve onFitValueChange. The
 * picker and both values pass through unchanged, so a move from 30 to 32 reaches the handler as
 * oldValue 30 and newValue 32.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import com.telnovan.android.ui.common.base.BaseFragment;
import com.shawnlin.numberpicker.NumberPicker;

public final class InseamsOrShirtSleevePickerListener implements NumberPicker.OnValueChangeListener {
    /** 0 for the inseams screen, otherwise the shirt sleeve screen. */
    public final int type;
    /**
     * Cast on every value change to the fragment class that matches type, so a wrong pairing fails
     * with ClassCastException at that point.
     */
    public final BaseFragment fragment;

    public InseamsOrShirtSleevePickerListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        int type = this.type;
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                HowInseamsSizeWorkFragment$goToEditInseamsScreen$1.onSizeValueChange((HowInseamsSizeWorkFragment) baseFragment, picker, oldValue, newValue);
                return;
            default:
                HowShirtSleeveSizeWorksFragment$goToEditShirtSleeveSizeScreen$1.onFitValueChange((HowShirtSleeveSizeWorksFragment) baseFragment, picker, oldValue, newValue);
                return;
        }
    }
}
