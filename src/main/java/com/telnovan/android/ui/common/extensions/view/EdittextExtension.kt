/*
 * Helpers for EditText input and the soft keyboard. They report text after each change or when an
 * editor action fires, hide the keyboard when focus leaves, and read the field as a String or
 * Long.
 */
package com.telnovan.android.ui.common.extensions.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.telnovan.android.ui.common.extensions.fragment.hideKeyboardFragment
import com.telnovan.android.ui.features.signin.SignInFragment

/**
 * The watcher stays attached for the field's lifetime, and each call adds another one. A null
 * Editable reaches the callback as the string "null", because Kotlin's toString works on null.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun EditText.focusListener() {
    this.onFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) hideKeyboard() }
}

/**
 * Runs for every editor action, not only Done. Clearing focus comes before hiding the keyboard,
 * and the callback then gets the current text. Returning false lets the system's default handling
 * of the action go on.
 */
fun EditText.handleDoneClick(afterDoneClick: (String) -> Unit) {
    this.setOnEditorActionListener { _, _, _ ->
        this.clearFocus()
        this.hideKeyboard()
        afterDoneClick.invoke(this.text.toString())
        false
    }
}

/**
 * Same flow as the callback overload, but the keyboard is hidden through the fragment, not through
 * this view's window token.
 */
fun EditText.handleDoneClick(requireContext: SignInFragment) {
    this.setOnEditorActionListener { _, _, _ ->
        this.clearFocus()
        requireContext.hideKeyboardFragment()
        false
    }
}

fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Throws NumberFormatException for empty, non-numeric or out-of-range text, for example "" or
 * "12a".
 */
fun EditText.getLongValue() = this.text.toString().toLong()

fun EditText.textEt(): String = this.text.toString()
