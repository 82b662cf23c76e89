/*
 * Dispatches a view click to one of five static handlers on SignInFragment, ThreeDFragment or
 * three Stripe classes, chosen by an integer kind fixed at construction.
 */
package com.telnovan.android.ui.features.signin;

import android.view.View;

import com.telnovan.android.ui.features.threeD.ThreeDFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.stripe.android.view.PaymentMethodsAdapter;

public final class SignInClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Held as Object so one listener type serves unrelated classes, so it must be an instance of
     * the class its kind casts to, or onClick throws ClassCastException.
     */
    public final Object target;

    public SignInClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Kinds 0 to 3 pick their own handler, and any other value, not only 4, reaches
        // PaymentMethodsAdapter.
        switch (this.kind) {
            case 0:
                SignInFragment.onCloseClick((SignInFragment) target, view);
                break;
            case 1:
                ThreeDFragment.onShare3DModelClick((ThreeDFragment) target, view);
                break;
            case 2:
                ChallengeFragment.b((ChallengeFragment) target, view);
                break;
            case 3:
                InformationZoneView.c((InformationZoneView) target, view);
                break;
            default:
                PaymentMethodsAdapter.f((PaymentMethodsAdapter) target, view);
                break;
        }
    }
}
