/*
 * Forwards clicks to one of two static handlers on CustomizationVPAdapter, passing only the
 * adapter captured at construction and the clicked view.
 */
package com.telnovan.android.ui.features.customization;

import android.view.View;

public final class CustomizationSimpleClickListener implements View.OnClickListener {
    public final int actionId;
    public final CustomizationVPAdapter adapter;

    public CustomizationSimpleClickListener(CustomizationVPAdapter customizationVPAdapter, int i) {
        this.actionId = i;
        this.adapter = customizationVPAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 reaches onContrastCuffClick; every other id, such as 1, reaches
        // onMonogramFabricClick.
        switch (this.actionId) {
            case 0:
                CustomizationVPAdapter.onContrastCuffClick(this.adapter, view);
                return;
            default:
                CustomizationVPAdapter.onMonogramFabricClick(this.adapter, view);
                return;
        }
    }
}
