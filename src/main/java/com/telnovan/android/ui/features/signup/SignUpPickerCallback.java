package com.telnovan.android.ui.features.signup;

import com.parse.ParseException;
import com.parse.SaveCallback;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Class defining the different callbacks (listeners) for the SignUpFragment.
 */
public final class SignUpPickerCallback implements NumberPicker.OnValueChangeListener, SaveCallback {

    /**
     * The class that the callback/listener belongs to.
     */
    public final SignUpFragment fragment;

    /**
     * Binds the callback/listener to a SignUpFragment class instance.
     *
     * @param fragment The enclosing class that the callback will be applied to.
     */
    public SignUpPickerCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void done(ParseException parseException) {
        // When used as a SaveCallback, the bound fragment must be a SignUpChildFragment, or this
        // cast throws ClassCastException.
        SignUpChildFragment.onSyncUserDone((SignUpChildFragment) this.fragment, parseException);
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        // The old and new values are forwarded unchanged.
        SignUpFragment$openHeightInchesDialog$1.onInchPickerChanged(this.fragment, numberPicker, oldValue, newValue);
    }
}
