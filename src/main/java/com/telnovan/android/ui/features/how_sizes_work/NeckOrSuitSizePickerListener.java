/*
 * Forwards NumberPicker value changes by type. Type 0 calls the neck onNeckSizeValueChange, and
 * any other value calls the suit size onFitValueChange. The picker, oldValue and newValue are
 * passed on exactly as received.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import com.telnovan.android.ui.common.base.BaseFragment;
import com.shawnlin.numberpicker.NumberPicker;

public final class NeckOrSuitSizePickerListener implements NumberPicker.OnValueChangeListener {
    /** 0 for the neck size screen, otherwise the suit size screen. */
    public final int type;
    /**
     * Cast on each value change, so it must be a HowNeckSizesWorksFragment for type 0 and a
     * HowSuitSizesWorkFragment otherwise.
     */
    public final BaseFragment fragment;

    public NeckOrSuitSizePickerListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        int type = this.type;
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                HowNeckSizesWorksFragment$goToEditNeckSizeScreen$1.onNeckSizeValueChange((HowNeckSizesWorksFragment) baseFragment, picker, oldValue, newValue);
                return;
            default:
                HowSuitSizesWorkFragment$goToEditSuitSizeScreen$1.onFitValueChange((HowSuitSizesWorkFragment) baseFragment, picker, oldValue, newValue);
                return;
        }
    }
}
