/*
 * Forwards a click to CustomizationVPAdapter.onEditTextClick with the EditText, adapter and
 * position captured at construction, letting a static handler act on that captured state.
 */
package com.telnovan.android.ui.features.customization;

import android.view.View;
import android.widget.EditText;

public final class CustomizationEditTextClickListener implements View.OnClickListener {
    public final CustomizationVPAdapter adapter;
    public final int position;
    public final EditText editText;

    public CustomizationEditTextClickListener(int i, EditText editText, CustomizationVPAdapter customizationVPAdapter) {
        this.adapter = customizationVPAdapter;
        this.position = i;
        this.editText = editText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // As in CustomizationEditClickListener, the constructor takes position first but the
        // handler wants the EditText first and position third.
        CustomizationVPAdapter.onEditTextClick(this.editText, this.adapter, this.position, view);
    }
}
