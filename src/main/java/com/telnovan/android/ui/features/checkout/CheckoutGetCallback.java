/*
 * Adapts a Parse GetCallback so a finished object fetch reaches one of two static handlers,
 * together with the stored target and argument and the ParseObject and ParseException it delivers.
 * Case 0 expects a CheckoutFragment and an OrderSubmission for the order-refreshed handler. Any
 * other value expects a SignInViewModel and a List for the add-cart-items handler.
 */
package com.telnovan.android.ui.features.checkout;

import com.telnovan.android.data.model.parse.OrderSubmission;
import com.telnovan.android.ui.features.signin.SignInViewModel;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

public final class CheckoutGetCallback implements GetCallback {
    // Selects which callback handler this instance forwards to.
    public final int caseId;
    public final Object target;
    public final Object argument;

    public CheckoutGetCallback(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void done(ParseObject parseObject, ParseException parseException) {
        int caseId = this.caseId;
        Object argument = this.argument;
        Object target = this.target;
        switch (caseId) {
            case 0:
                CheckoutFragment.handleOrderRefreshed((CheckoutFragment) target, (OrderSubmission) argument, parseObject, parseException);
                return;
            default:
                // The cast is to a raw List, so the types of the elements are not checked here.
                SignInViewModel.onAddCartItemsDone((SignInViewModel) target, (List) argument, parseObject, parseException);
                return;
        }
    }
}
