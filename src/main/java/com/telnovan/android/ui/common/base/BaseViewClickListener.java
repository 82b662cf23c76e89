/*
 * Turns a view click into a call on one of five static handlers, passing a stored target, a stored
 * argument and the clicked view. The general constructor accepts any case number with untyped
 * payloads. Each case casts those payloads to fixed types on click, so a wrong combination only
 * shows up as a ClassCastException when the view is tapped.
 */
package com.telnovan.android.ui.common.base;

import android.app.AlertDialog;
import android.view.View;

import com.telnovan.android.data.model.pojo.ProductLine;
import com.telnovan.android.ui.dialog.customdialog.ChoiceDialogAdapter;
import com.telnovan.android.ui.dialog.customdialog.ThreadColors;
import com.telnovan.android.ui.features.shoplist.ShopListAdapter;
import com.telnovan.android.ui.features.threeD.ThreeDFragment;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

public final class BaseViewClickListener implements View.OnClickListener {
    // Selects which click handler this listener forwards to.
    public final int caseId;
    public final Object target;
    public final Object argument;

    public BaseViewClickListener(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for the 3D share case: it fixes caseId at 3 and puts the dialog in argument and the
     * fragment in target, which is the order case 3 reads them.
     */
    public BaseViewClickListener(AlertDialog alertDialog, ThreeDFragment threeDFragment) {
        this.caseId = 3;
        this.argument = alertDialog;
        this.target = threeDFragment;
    }

    @Override
    public final void onClick(View view) {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.caseId) {
            case 0:
                BaseFragment.onSessionErrorOkClicked((BaseFragment) target, (AlertDialog) argument, view);
                return;
            case 1:
                ChoiceDialogAdapter.ChoiceDialogAdapterViewHolder.clickMonogramWithColor((ChoiceDialogAdapter) target, (ThreadColors) argument, view);
                return;
            case 2:
                ShopListAdapter.ShopListHolder.onItemClick((ShopListAdapter) target, (ProductLine) argument, view);
                return;
            case 3:
                // Unlike the other cases, this handler takes the argument before the target.
                ThreeDFragment.onShare3DModelDialogClick((AlertDialog) argument, (ThreeDFragment) target, view);
                return;
            // Any case number outside 0 to 3 reaches here, where target must be a ThreeDS2Button
            // and argument a ChallengeActivity.
            default:
                ChallengeActivity.k((ThreeDS2Button) target, (ChallengeActivity) argument, view);
                return;
        }
    }
}
