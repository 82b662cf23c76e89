/*
 * Hands every edit of the field to CustomizationVPAdapter.filterMonogramInput, giving it the
 * adapter and the EditText this filter was built for.
 */
package com.telnovan.android.ui.features.customization;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public final class CustomizationInputFilter implements InputFilter {
    public final CustomizationVPAdapter adapter;
    public final EditText editText;

    public CustomizationInputFilter(EditText editText, CustomizationVPAdapter customizationVPAdapter) {
        this.adapter = customizationVPAdapter;
        this.editText = editText;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Under the InputFilter contract, a null result keeps the source range from i to i2 as
        // typed, while any other CharSequence replaces it in dest between i3 and i4.
        return CustomizationVPAdapter.filterMonogramInput(this.adapter, this.editText, charSequence, i, i2, spanned, i3, i4);
    }
}
