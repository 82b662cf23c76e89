/*
 * Forwards a click to CustomizationVPAdapter.onMonogramCancel with the adapter and five views
 * captured at construction, letting a static handler reach the edit field, its layout, the scroll
 * container and two text views.
 */
package com.telnovan.android.ui.features.customization;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class CustomizationSubmitClickListener implements View.OnClickListener {
    public final CustomizationVPAdapter adapter;
    public final EditText editText;
    public final ConstraintLayout layout;
    public final NestedScrollView scrollView;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Parameters are stored as given with no checks, so a null passed here reaches
     * onMonogramCancel unchanged on each click.
     */
    public CustomizationSubmitClickListener(CustomizationVPAdapter customizationVPAdapter, EditText editText, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, TextView textView, TextView textView2) {
        this.adapter = customizationVPAdapter;
        this.editText = editText;
        this.layout = constraintLayout;
        this.scrollView = nestedScrollView;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler receives the fields in constructor order, followed by the clicked view.
        CustomizationVPAdapter.onMonogramCancel(this.adapter, this.editText, this.layout, this.scrollView, this.firstText, this.secondText, view);
    }
}
