/*
 * Forwards NumberPicker value changes by type. Type 0 calls the shirt sleeve onSizeValueChange,
 * and any other value calls the waist onWaistSizeValueChange. The picker, oldValue and newValue go
 * through unchanged, so a move from 15 to 16 reaches the handler as 15 and 16.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import com.telnovan.android.ui.common.base.BaseFragment;
import com.shawnlin.numberpicker.NumberPicker;

public final class ShirtSleeveOrWaistPickerListener implements NumberPicker.OnValueChangeListener {
    /** 0 for the shirt sleeve screen, otherwise the waist size screen. */
    public final int type;
    /**
     * Cast on each value change to the class that type selects, so it must be the matching
     * fragment.
     */
    public final BaseFragment fragment;

    public ShirtSleeveOrWaistPickerListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        int type = this.type;
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                HowShirtSleeveSizeWorksFragment$goToEditShirtSleeveSizeScreen$1.onSizeValueChange((HowShirtSleeveSizeWorksFragment) baseFragment, picker, oldValue, newValue);
                return;
            default:
                HowWaistSizeWorkFragment$goToEditWaistSizeScreen$1.onWaistSizeValueChange((HowWaistSizeWorkFragment) baseFragment, picker, oldValue, newValue);
                return;
        }
    }
}
