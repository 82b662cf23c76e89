/*
 * Saves the monogram letters on each text change by passing the initials field and the adapter to
 * CustomizationVPAdapter.saveLetters.
 */
package com.telnovan.android.ui.features.customization

import android.widget.EditText

class MonogramTextChangeCallback(
    private val etMonogramInitials: EditText,
    private val adapter: CustomizationVPAdapter
) : (String) -> Unit {
    override fun invoke(it: String) {
        CustomizationVPAdapter.saveLetters(
            etMonogramInitials,
            adapter
        )
    }
}
