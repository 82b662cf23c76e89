/*
 * Dispatches clicks to one of four static handlers on CustomizationVPAdapter, chosen by the id
 * fixed at construction. Each handler gets the same adapter, the two text views and the clicked
 * view.
 */
package com.telnovan.android.ui.features.customization;

import android.view.View;
import android.widget.TextView;

public final class CustomizationFourWayClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 onCuffedHemNo, 1 onPleatedYes, 2 onCellPhoneYes, and any other value,
     * such as 3 or -1, onSuspenderYes.
     */
    public final int actionId;
    public final CustomizationVPAdapter adapter;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * The id comes last, after the two text views and the adapter, and the views are stored in the
     * order given.
     */
    public CustomizationFourWayClickListener(TextView textView, TextView textView2, CustomizationVPAdapter customizationVPAdapter, int i) {
        this.actionId = i;
        this.adapter = customizationVPAdapter;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                CustomizationVPAdapter.onCuffedHemNo(this.adapter, this.firstText, this.secondText, view);
                return;
            case 1:
                CustomizationVPAdapter.onPleatedYes(this.adapter, this.firstText, this.secondText, view);
                return;
            case 2:
                CustomizationVPAdapter.onCellPhoneYes(this.adapter, this.firstText, this.secondText, view);
                return;
            default:
                CustomizationVPAdapter.onSuspenderYes(this.adapter, this.firstText, this.secondText, view);
                return;
        }
    }
}
