/*
 * Forwards clicks to CustomizationVPAdapter.onExtraPairYes along with the adapter, two text views
 * and position captured at construction.
 */
package com.telnovan.android.ui.features.customization;

import android.view.View;
import android.widget.TextView;

public final class CustomizationTextClickListener implements View.OnClickListener {
    public final CustomizationVPAdapter adapter;
    public final TextView firstText;
    public final TextView secondText;
    public final int position;

    public CustomizationTextClickListener(TextView textView, TextView textView2, CustomizationVPAdapter customizationVPAdapter, int i) {
        this.adapter = customizationVPAdapter;
        this.firstText = textView;
        this.secondText = textView2;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler wants the adapter first and the position after the views, unlike the
        // constructor, which takes the adapter third.
        CustomizationVPAdapter.onExtraPairYes(this.adapter, this.firstText, this.secondText, this.position, view);
    }
}
