/*
 * Forwards NumberPicker value changes by type. Type 0 calls the inseams onFitValueChange, and any
 * other value calls the suit size onSuitSizeValueChange. InseamsOrShirtSleevePickerListener
 * reaches the inseams onSizeValueChange instead, so pick the listener by the handler it must call.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import com.telnovan.android.ui.common.base.BaseFragment;
import com.shawnlin.numberpicker.NumberPicker;

public final class InseamsOrSuitSizePickerListener implements NumberPicker.OnValueChangeListener {
    /** 0 for the inseams screen, otherwise the suit size screen. */
    public final int type;
    /**
     * Must match type, or the cast in onValueChange throws ClassCastException when the picker
     * moves.
     */
    public final BaseFragment fragment;

    public InseamsOrSuitSizePickerListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        int type = this.type;
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                HowInseamsSizeWorkFragment$goToEditInseamsScreen$1.onFitValueChange((HowInseamsSizeWorkFragment) baseFragment, picker, oldValue, newValue);
                return;
            default:
                HowSuitSizesWorkFragment$goToEditSuitSizeScreen$1.onSuitSizeValueChange((HowSuitSizesWorkFragment) baseFragment, picker, oldValue, newValue);
                return;
        }
    }
}
