/*
 * Dispatches clicks to one of five static handlers on CustomizationVPAdapter, picked by the id
 * fixed at construction, passing the stored adapter, the two text views and the clicked view.
 */
package com.telnovan.android.ui.features.customization;

import android.view.View;
import android.widget.TextView;

public final class CustomizationOptionClickListener implements View.OnClickListener {
    public final int actionId;
    public final CustomizationVPAdapter adapter;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * The constructor takes the views before the adapter and the id last, the same shape as the
     * other two-text-view listeners in this package.
     */
    public CustomizationOptionClickListener(TextView textView, TextView textView2, CustomizationVPAdapter customizationVPAdapter, int i) {
        this.actionId = i;
        this.adapter = customizationVPAdapter;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 calls onExtraPairNo, 1 onPleatedNo, 2 onCellPhoneNo and 3 onPantsCuffYes; every
        // other value, including 4 or -1, falls to onSuspenderNo.
        switch (this.actionId) {
            case 0:
                CustomizationVPAdapter.onExtraPairNo(this.adapter, this.firstText, this.secondText, view);
                return;
            case 1:
                CustomizationVPAdapter.onPleatedNo(this.adapter, this.firstText, this.secondText, view);
                return;
            case 2:
                CustomizationVPAdapter.onCellPhoneNo(this.adapter, this.firstText, this.secondText, view);
                return;
            case 3:
                CustomizationVPAdapter.onPantsCuffYes(this.adapter, this.firstText, this.secondText, view);
                return;
            default:
                CustomizationVPAdapter.onSuspenderNo(this.adapter, this.firstText, this.secondText, view);
                return;
        }
    }
}
