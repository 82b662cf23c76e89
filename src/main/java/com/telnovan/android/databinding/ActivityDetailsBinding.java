/*
 * Wraps an inflated layout's root ConstraintLayout with four views: a dialog fragment container, a
 * shop fragment container, its corner frame and a guideline. inflate builds the view tree and
 * passes it to bind, which looks each view up by id in field order and builds the object only when
 * every lookup succeeds. Removing or retyping any of these views in the layout makes bind throw.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ActivityDetailsBinding implements ViewBinding {
    /**
     * Private, and handed out only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fcvDialog;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView flShopContainer;

    @NonNull
    public final FrameLayout flShopContainerCorner;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineH2;

    private ActivityDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fcvDialog, @NonNull androidx.fragment.app.FragmentContainerView flShopContainer, @NonNull FrameLayout flShopContainerCorner, @NonNull androidx.constraintlayout.widget.Guideline guidelineH2) {
        this.rootView = rootView;
        this.fcvDialog = fcvDialog;
        this.flShopContainer = flShopContainer;
        this.flShopContainerCorner = flShopContainerCorner;
        this.guidelineH2 = guidelineH2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes produce no layout params until the view is
        // added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent only supplies layout params here.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailsBinding bind(@NonNull View rootView) {
        // leaves the block at the first missing view, whose id is then reported
        int id;
        missingId: {
            id = R.id.fcv_dialog;
            // fcv_dialog is checked first, so when several views are missing the message names
            // this one.
            FragmentContainerView fcvDialog = ViewBindings.findChildViewById(R.id.fcv_dialog, rootView);
            if (fcvDialog == null) {
                break missingId;
            }

            id = R.id.fl_shop_container;
            androidx.fragment.app.FragmentContainerView flShopContainer = ViewBindings.findChildViewById(R.id.fl_shop_container, rootView);
            if (flShopContainer == null) {
                break missingId;
            }

            id = R.id.fl_shop_container_corner;
            // The assignment casts the found view to FrameLayout; a view of another class under
            // this id throws ClassCastException rather than taking the missing path.
            FrameLayout flShopContainerCorner = ViewBindings.findChildViewById(R.id.fl_shop_container_corner, rootView);
            if (flShopContainerCorner == null) {
                break missingId;
            }

            id = R.id.guideline_h_2;
            androidx.constraintlayout.widget.Guideline guidelineH2 = ViewBindings.findChildViewById(R.id.guideline_h_2, rootView);
            if (guidelineH2 == null) {
                break missingId;
            }

            // Every lookup succeeded; the cast still throws if the root is not a ConstraintLayout.
            return new ActivityDetailsBinding((ConstraintLayout) rootView, fcvDialog, flShopContainer, flShopContainerCorner, guidelineH2);
        }
        // Converts the recorded id into its package:type/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
