/*
 * Routes clicks to one of two static handlers on CustomizationVPAdapter by the id fixed at
 * construction, passing only the adapter and the clicked view.
 */
package com.telnovan.android.ui.features.customization;

import android.view.View;

public final class CustomizationToggleClickListener implements View.OnClickListener {
    public final int actionId;
    public final CustomizationVPAdapter adapter;

    public CustomizationToggleClickListener(CustomizationVPAdapter customizationVPAdapter, int i) {
        this.actionId = i;
        this.adapter = customizationVPAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 goes to onContrastCollarClick; any other value, such as 1, goes to
        // onThreadColorClick.
        switch (this.actionId) {
            case 0:
                CustomizationVPAdapter.onContrastCollarClick(this.adapter, view);
                return;
            default:
                CustomizationVPAdapter.onThreadColorClick(this.adapter, view);
                return;
        }
    }
}
