package com.telnovan.android.ui.features.phoneverification;

import android.view.View;

import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.ExpiryDateEditText;

/**
 * Class defining the different focus listeners for the PhoneVerificationFragment and some
 * Stripe views.
 */
public final class PhoneVerificationFocusListener implements View.OnFocusChangeListener {

    /**
     * The field which defines the type of listener.
     */
    public final int kind;

    /**
     * Object to be bound for the given listener.
     */
    public final Object target;

    /**
     * Binds an object to the focus listener depending on the type.
     *
     * @param target Object that the operation will be performed on.
     * @param kind Type of the focus listener.
     */
    public PhoneVerificationFocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Kinds 0 to 2 each expect their own target type, and any other value, negative included,
        // goes to ExpiryDateEditText. The target is cast only when focus changes, so a wrong kind
        // and target pair throws ClassCastException then, not at construction.
        switch (this.kind) {
            case 0:
                PhoneVerificationFragment
                        .onPhoneFocusChanged((PhoneVerificationFragment) target, view, hasFocus);
                break;
            case 1:
                CardInputWidget
                        .a((CardInputWidget) target, view, hasFocus);
                break;
            case 2:
                CountryTextInputLayout
                        .c((CountryTextInputLayout) target, view, hasFocus);
                break;
            default:
                ExpiryDateEditText
                        .c((ExpiryDateEditText) target, view, hasFocus);
                break;
        }
    }
}
