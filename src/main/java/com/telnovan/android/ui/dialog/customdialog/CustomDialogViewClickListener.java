/*
 * Dispatches a view click to one of three static handlers with a stored target and argument,
 * covering choice dialogs, customization pages and country-code lists. Both payloads are untyped,
 * so the case number alone decides their casts. Pairing a case with the wrong objects compiles but
 * throws ClassCastException on click.
 */
package com.telnovan.android.ui.dialog.customdialog;

import android.view.View;
import android.widget.EditText;

import com.telnovan.android.ui.features.customization.CustomizationVPAdapter;
import com.telnovan.android.ui.features.phoneverification.CountryCodeAdapter;
import com.telnovan.android.ui.features.phoneverification.CountryCodeItem;

public final class CustomDialogViewClickListener implements View.OnClickListener {
    // Selects which click handler this listener forwards to.
    public final int caseId;
    public final Object target;
    public final Object argument;

    public CustomDialogViewClickListener(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.caseId) {
            case 0:
                ChoiceDialogAdapter.ChoiceDialogAdapterViewHolder.clickAdditionalWithColor((ChoiceDialogAdapter) target, (String) argument, view);
                return;
            case 1:
                // This case expects the EditText as target and the adapter as argument, which is
                // the reverse of the adapter-first order in the other cases.
                CustomizationVPAdapter.onThreadColorsClick((EditText) target, (CustomizationVPAdapter) argument, view);
                return;
            // Every case number other than 0 and 1 treats target as a CountryCodeAdapter and
            // argument as a CountryCodeItem.
            default:
                CountryCodeAdapter.CountryCodeHolder.onItemClick((CountryCodeAdapter) target, (CountryCodeItem) argument, view);
                return;
        }
    }
}
