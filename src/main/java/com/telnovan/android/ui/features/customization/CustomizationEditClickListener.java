/*
 * Forwards a click to CustomizationVPAdapter.onMonogramLocationClick with the EditText, adapter
 * and position stored at construction, so the static handler receives the state captured when the
 * listener was built.
 */
package com.telnovan.android.ui.features.customization;

import android.view.View;
import android.widget.EditText;

public final class CustomizationEditClickListener implements View.OnClickListener {
    public final EditText editText;
    public final CustomizationVPAdapter adapter;
    public final int position;

    public CustomizationEditClickListener(int i, EditText editText, CustomizationVPAdapter customizationVPAdapter) {
        this.editText = editText;
        this.adapter = customizationVPAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The argument order is EditText, adapter, position, then the clicked view, which differs
        // from the constructor's position-first order.
        CustomizationVPAdapter.onMonogramLocationClick(this.editText, this.adapter, this.position, view);
    }
}
