/*
 * Binds an inflated item_customization_list layout and holds its ConstraintLayout root, a
 * CardView, four guidelines and two image views. The root is also exposed as
 * clCustomizationItemRoot, so that field and getRoot return the same object. The inflate overloads
 * inflate the layout and hand its root to bind, which checks six child ids in a fixed order and
 * throws an exception naming the first absent one, so any instance holds every view.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ItemCustomizationListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the root itself instead of searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout clCustomizationItemRoot;

    @NonNull
    public final CardView cvItemContainer;

    @NonNull
    public final Guideline glH1;

    @NonNull
    public final Guideline glH2;

    @NonNull
    public final Guideline glV1;

    @NonNull
    public final Guideline glV2;

    @NonNull
    public final ImageView ivCustomizationListItem;

    @NonNull
    public final ImageView ivCustomizationListItemBg;

    private ItemCustomizationListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCustomizationItemRoot, @NonNull CardView cvItemContainer,
            @NonNull Guideline glH1, @NonNull Guideline glH2, @NonNull Guideline glV1,
            @NonNull Guideline glV2, @NonNull ImageView ivCustomizationListItem,
            @NonNull ImageView ivCustomizationListItemBg) {
        this.rootView = rootView;
        this.clCustomizationItemRoot = clCustomizationItemRoot;
        this.cvItemContainer = cvItemContainer;
        this.glH1 = glH1;
        this.glH2 = glH2;
        this.glV1 = glV1;
        this.glV2 = glV2;
        this.ivCustomizationListItem = ivCustomizationListItem;
        this.ivCustomizationListItemBg = ivCustomizationListItemBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomizationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView is called on it; passing
     * the parent with attach false lets the inflater build layout params suited to it.
     */
    @NonNull
    public static ItemCustomizationListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_customization_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomizationListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // No lookup for the root, so no missing-id check applies to it; a top view that is not
            // a ConstraintLayout makes this cast throw ClassCastException.
            ConstraintLayout clCustomizationItemRoot = (ConstraintLayout) rootView;

            // Example: if the card is absent, id is R.id.cvItemContainer when the check breaks,
            // the message names it, and none of the guideline or image lookups run.
            id = R.id.cvItemContainer;
            CardView cvItemContainer = (CardView) ViewBindings.findChildViewById(id, rootView);
            if (cvItemContainer == null) {
                break missingId;
            }

            id = R.id.glH1;
            Guideline glH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH1 == null) {
                break missingId;
            }

            id = R.id.glH2;
            Guideline glH2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH2 == null) {
                break missingId;
            }

            id = R.id.glV1;
            Guideline glV1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV1 == null) {
                break missingId;
            }

            id = R.id.glV2;
            Guideline glV2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV2 == null) {
                break missingId;
            }

            id = R.id.ivCustomizationListItem;
            // The two image views are separate lookups, each required on its own; both casts throw
            // ClassCastException if a view with that id is not an ImageView.
            ImageView ivCustomizationListItem = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivCustomizationListItem == null) {
                break missingId;
            }

            id = R.id.ivCustomizationListItemBg;
            ImageView ivCustomizationListItemBg = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivCustomizationListItemBg == null) {
                break missingId;
            }

            // rootView is passed twice in effect, once as the root and once as
            // clCustomizationItemRoot.
            return new ItemCustomizationListBinding((ConstraintLayout) rootView,
                    clCustomizationItemRoot, cvItemContainer, glH1, glH2, glV1, glV2,
                    ivCustomizationListItem, ivCustomizationListItemBg);
        }
        // id still holds the failing id, and getResourceName turns it into its readable
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
