/*
 * Wraps an inflated layout's root ConstraintLayout with two FrameLayouts and a guideline; this
 * layout binds no fragment container. inflate builds the view tree and passes it to bind, which
 * looks up each view by id and builds the object only if all three are present. Otherwise it
 * throws naming the first missing one.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flShopContainerCorner;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineH2;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flShopContainerCorner, @NonNull FrameLayout frameLayout, @NonNull androidx.constraintlayout.widget.Guideline guidelineH2) {
        this.rootView = rootView;
        this.flShopContainerCorner = flShopContainerCorner;
        this.frameLayout = frameLayout;
        this.guidelineH2 = guidelineH2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes give no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; a non-null parent only shapes layout params.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // leaves the block at the first missing view, whose id is then reported
        int id;
        missingId: {
            id = R.id.fl_shop_container_corner;
            // The found view is cast to FrameLayout on assignment, so a different view class under
            // this id throws ClassCastException.
            FrameLayout flShopContainerCorner = ViewBindings.findChildViewById(R.id.fl_shop_container_corner, rootView);
            if (flShopContainerCorner == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(R.id.frame_layout, rootView);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.guideline_h_2;
            androidx.constraintlayout.widget.Guideline guidelineH2 = ViewBindings.findChildViewById(R.id.guideline_h_2, rootView);
            if (guidelineH2 == null) {
                break missingId;
            }

            // All views were found; the cast throws if the root is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, flShopContainerCorner, frameLayout, guidelineH2);
        }
        // The id becomes its package:type/name resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
