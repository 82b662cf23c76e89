/*
 * Dispatches clicks to one of three static handlers on CustomizationVPAdapter, chosen by the id
 * set at construction; each handler receives only the adapter and the clicked view.
 */
package com.telnovan.android.ui.features.customization;

import android.view.View;

public final class CustomizationSelectClickListener implements View.OnClickListener {
    public final int actionId;
    public final CustomizationVPAdapter adapter;

    public CustomizationSelectClickListener(CustomizationVPAdapter customizationVPAdapter, int i) {
        this.actionId = i;
        this.adapter = customizationVPAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 maps to onButtonColorClick and 1 to onLocationClick, and any other value, 2 or beyond
        // or negative, to onOptionsClick.
        switch (this.actionId) {
            case 0:
                CustomizationVPAdapter.onButtonColorClick(this.adapter, view);
                return;
            case 1:
                CustomizationVPAdapter.onLocationClick(this.adapter, view);
                return;
            default:
                CustomizationVPAdapter.onOptionsClick(this.adapter, view);
                return;
        }
    }
}
