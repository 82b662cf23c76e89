/*
 * Picks between two static handlers on CustomizationVPAdapter by the id given at construction and
 * hands each the same adapter, the two text views and the clicked view.
 */
package com.telnovan.android.ui.features.customization;

import android.view.View;
import android.widget.TextView;

public final class CustomizationPairClickListener implements View.OnClickListener {
    public final int actionId;
    public final CustomizationVPAdapter adapter;
    public final TextView firstText;
    public final TextView secondText;

    public CustomizationPairClickListener(TextView textView, TextView textView2, CustomizationVPAdapter customizationVPAdapter, int i) {
        this.actionId = i;
        this.adapter = customizationVPAdapter;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 reaches onContrastCuffNo; any other id, 1 for example, reaches onBeltLoopsYes.
        switch (this.actionId) {
            case 0:
                CustomizationVPAdapter.onContrastCuffNo(this.adapter, this.firstText, this.secondText, view);
                return;
            default:
                CustomizationVPAdapter.onBeltLoopsYes(this.adapter, this.firstText, this.secondText, view);
                return;
        }
    }
}
