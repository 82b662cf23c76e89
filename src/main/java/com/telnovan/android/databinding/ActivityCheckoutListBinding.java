/*
 * Wraps an inflated layout's root ConstraintLayout with a fragment container, its corner frame and
 * a guideline. inflate builds the view tree and passes it to bind, which looks each view up by id
 * and builds the object only when all three exist. A layout change that drops or retypes one of
 * them surfaces as an exception from bind, never as a null field.
 */
package com.telnovan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

/**
 * Binding for <tt>R.layout.activity_checkout_list</tt>.
 */
public final class ActivityCheckoutListBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot with the ConstraintLayout type already in place.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView flShopContainer;

    @NonNull
    public final android.widget.FrameLayout flShopContainerCorner;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;

    private ActivityCheckoutListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                        @NonNull androidx.fragment.app.FragmentContainerView flShopContainer,
                                        @NonNull android.widget.FrameLayout flShopContainerCorner,
                                        @NonNull androidx.constraintlayout.widget.Guideline guideline3) {
        this.rootView = rootView;
        this.flShopContainer = flShopContainer;
        this.flShopContainerCorner = flShopContainerCorner;
        this.guideline3 = guideline3;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckoutListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes produce no layout params;
        // the caller supplies them when the view is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckoutListBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                      android.view.ViewGroup parent,
                                                      boolean attachToParent) {
        // false is always passed so the inflater only reads layout params from parent; attaching
        // is done by hand below. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_checkout_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckoutListBinding bind(@NonNull android.view.View rootView) {
        // leaves the block at the first missing view, whose id is then reported
        int id;
        missingId: {
            id = R.id.fl_shop_container;
            // The lookup result is cast to FragmentContainerView on assignment, so a view of
            // another class under this id throws ClassCastException instead of breaking out.
            androidx.fragment.app.FragmentContainerView flShopContainer = ViewBindings.findChildViewById(
                    R.id.fl_shop_container, rootView);
            if (flShopContainer == null) {
                break missingId;
            }

            id = R.id.fl_shop_container_corner;
            android.widget.FrameLayout flShopContainerCorner = ViewBindings.findChildViewById(
                    R.id.fl_shop_container_corner, rootView);
            if (flShopContainerCorner == null) {
                break missingId;
            }

            // Unlike some sibling layouts, this one's guideline id is guideline3, so the field is
            // named after it.
            id = R.id.guideline3;
            androidx.constraintlayout.widget.Guideline guideline3 = ViewBindings.findChildViewById(
                    R.id.guideline3, rootView);
            if (guideline3 == null) {
                break missingId;
            }

            // All three views were found; the root cast throws ClassCastException if the layout's
            // root is not a ConstraintLayout.
            return new ActivityCheckoutListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    flShopContainer, flShopContainerCorner, guideline3);
        }
        // The integer id is turned into its package:type/name resource name so the exception names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
