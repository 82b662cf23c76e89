/*
 * Passes each value delivered to onChanged to a setObserver onStateChanged handler chosen by type.
 * Type 0 goes to the shirt sleeve fragment, and any other value goes to the waist fragment.
 * Observer is used as a raw type, so the value arrives as Object and is handed on without a cast;
 * only the fragment is cast.
 */
package com.telnovan.android.ui.features.how_sizes_work;

import androidx.lifecycle.Observer;

import com.telnovan.android.ui.common.base.BaseFragment;

public final class ShirtSleeveOrWaistObserver implements Observer {
    /** 0 for the shirt sleeve screen, otherwise the waist size screen. */
    public final int type;
    /**
     * Must match type, or the cast fails with ClassCastException the first time a value is
     * delivered.
     */
    public final BaseFragment fragment;

    public ShirtSleeveOrWaistObserver(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                HowShirtSleeveSizeWorksFragment$setObserver$1.onStateChanged((HowShirtSleeveSizeWorksFragment) baseFragment, obj);
                return;
            default:
                HowWaistSizeWorkFragment$setObserver$1.onStateChanged((HowWaistSizeWorkFragment) baseFragment, obj);
                return;
        }
    }
}
