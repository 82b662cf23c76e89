/*
 * Forwards clicks to CustomizationVPAdapter.onVestYes together with the adapter, two text views
 * and position stored at construction.
 */
package com.telnovan.android.ui.features.customization;

import android.view.View;
import android.widget.TextView;

public final class CustomizationTextPairClickListener implements View.OnClickListener {
    public final CustomizationVPAdapter adapter;
    public final TextView firstText;
    public final TextView secondText;
    public final int position;

    public CustomizationTextPairClickListener(TextView textView, TextView textView2, CustomizationVPAdapter customizationVPAdapter, int i) {
        this.adapter = customizationVPAdapter;
        this.firstText = textView;
        this.secondText = textView2;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Unlike the id-driven listeners here, the trailing int is not a selector but is passed
        // through as the fourth argument, before the clicked view.
        CustomizationVPAdapter.onVestYes(this.adapter, this.firstText, this.secondText, this.position, view);
    }
}
