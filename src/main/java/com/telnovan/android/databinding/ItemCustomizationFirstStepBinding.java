/*
 * Binds an inflated item_customization_first_step layout and holds its ConstraintLayout root,
 * thirteen guidelines, two image views, a RecyclerView, three text views and a plain View. Unlike
 * the other bindings here, two guidelines, glH6 and glH8, may be absent and are then stored as
 * null, while every other view is required. The root doubles as clRootCustomizationPager, so that
 * field and getRoot return the same object. The inflate overloads hand off to bind, which stops at
 * the first absent required id and throws an exception naming it.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ItemCustomizationFirstStepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself instead of searching for a child, so it
     * has no missing-id check.
     */
    @NonNull
    public final ConstraintLayout clRootCustomizationPager;

    @NonNull
    public final Guideline glH1;

    @NonNull
    public final Guideline glH2;

    @NonNull
    public final Guideline glH3;

    @NonNull
    public final Guideline glH4;

    @NonNull
    public final Guideline glH5;

    /**
     * May be null, because bind stores the lookup result without checking it; callers must test
     * for null before use.
     */
    @Nullable
    public final Guideline glH6;

    @NonNull
    public final Guideline glH7;

    /**
     * Nullable on the same terms as glH6.
     */
    @Nullable
    public final Guideline glH8;

    @NonNull
    public final Guideline glH9;

    @NonNull
    public final Guideline glV1;

    @NonNull
    public final Guideline glV2;

    @NonNull
    public final Guideline glV3;

    @NonNull
    public final Guideline glV4;

    @NonNull
    public final ImageView ivCustomizeImage;

    @NonNull
    public final ImageView ivSelectorArrow;

    @NonNull
    public final RecyclerView rvCustomization;

    @NonNull
    public final TextView tvAsShown;

    @NonNull
    public final TextView tvCustomizeDescription;

    @NonNull
    public final TextView tvCustomizeTitle;

    @NonNull
    public final View vListBackground;

    /**
     * glH6 and glH8 may arrive null; bind has null-checked every other argument.
     */
    private ItemCustomizationFirstStepBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRootCustomizationPager, @NonNull Guideline glH1,
            @NonNull Guideline glH2, @NonNull Guideline glH3, @NonNull Guideline glH4,
            @NonNull Guideline glH5, @Nullable Guideline glH6, @NonNull Guideline glH7,
            @Nullable Guideline glH8, @NonNull Guideline glH9, @NonNull Guideline glV1,
            @NonNull Guideline glV2, @NonNull Guideline glV3, @NonNull Guideline glV4,
            @NonNull ImageView ivCustomizeImage, @NonNull ImageView ivSelectorArrow,
            @NonNull RecyclerView rvCustomization, @NonNull TextView tvAsShown,
            @NonNull TextView tvCustomizeDescription, @NonNull TextView tvCustomizeTitle,
            @NonNull View vListBackground) {
        this.rootView = rootView;
        this.clRootCustomizationPager = clRootCustomizationPager;
        this.glH1 = glH1;
        this.glH2 = glH2;
        this.glH3 = glH3;
        this.glH4 = glH4;
        this.glH5 = glH5;
        this.glH6 = glH6;
        this.glH7 = glH7;
        this.glH8 = glH8;
        this.glH9 = glH9;
        this.glV1 = glV1;
        this.glV2 = glV2;
        this.glV3 = glV3;
        this.glV4 = glV4;
        this.ivCustomizeImage = ivCustomizeImage;
        this.ivSelectorArrow = ivSelectorArrow;
        this.rvCustomization = rvCustomization;
        this.tvAsShown = tvAsShown;
        this.tvCustomizeDescription = tvCustomizeDescription;
        this.tvCustomizeTitle = tvCustomizeTitle;
        this.vListBackground = vListBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no layout params to derive, so the root's layout attributes
     * apply only once it is added to a container.
     */
    @NonNull
    public static ItemCustomizationFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView is called on it.
     */
    @NonNull
    public static ItemCustomizationFirstStepBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false builds layout params for it while leaving
        // attachment to the call below.
        View root = inflater.inflate(R.layout.item_customization_first_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fetches the required views in a fixed order and builds the binding only after all are found;
     * each result is cast to its field type, so a view of the wrong class with a matching id
     * throws ClassCastException.
     */
    @NonNull
    public static ItemCustomizationFirstStepBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing;
        // glH6 and glH8 are optional.
        int id;
        missingId: {
            // Taken from the root by cast, not by lookup, so it can never trigger the missing-id
            // path; a top view of another class throws ClassCastException here.
            ConstraintLayout clRootCustomizationPager = (ConstraintLayout) rootView;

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

            id = R.id.glH3;
            Guideline glH3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH3 == null) {
                break missingId;
            }

            id = R.id.glH4;
            Guideline glH4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH4 == null) {
                break missingId;
            }

            id = R.id.glH5;
            Guideline glH5 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH5 == null) {
                break missingId;
            }

            // Optional lookup: id is not updated and a null result does not break, so a layout
            // without glH6 still yields a binding, and id keeps R.id.glH5 until the next required
            // step overwrites it.
            Guideline glH6 = (Guideline) ViewBindings.findChildViewById(R.id.glH6, rootView);

            id = R.id.glH7;
            Guideline glH7 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH7 == null) {
                break missingId;
            }

            // Example: with glH8 absent and every required view present, the lookup returns null
            // and the binding is built with glH8 null.
            Guideline glH8 = (Guideline) ViewBindings.findChildViewById(R.id.glH8, rootView);

            id = R.id.glH9;
            Guideline glH9 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH9 == null) {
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

            id = R.id.glV3;
            Guideline glV3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV3 == null) {
                break missingId;
            }

            id = R.id.glV4;
            Guideline glV4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV4 == null) {
                break missingId;
            }

            id = R.id.ivCustomizeImage;
            ImageView ivCustomizeImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivCustomizeImage == null) {
                break missingId;
            }

            id = R.id.ivSelectorArrow;
            ImageView ivSelectorArrow = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivSelectorArrow == null) {
                break missingId;
            }

            id = R.id.rvCustomization;
            RecyclerView rvCustomization = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
            if (rvCustomization == null) {
                break missingId;
            }

            id = R.id.tvAsShown;
            TextView tvAsShown = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvAsShown == null) {
                break missingId;
            }

            id = R.id.tvCustomizeDescription;
            TextView tvCustomizeDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvCustomizeDescription == null) {
                break missingId;
            }

            id = R.id.tvCustomizeTitle;
            TextView tvCustomizeTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvCustomizeTitle == null) {
                break missingId;
            }

            id = R.id.vListBackground;
            // No cast, so any view class with this id is accepted.
            View vListBackground = ViewBindings.findChildViewById(id, rootView);
            if (vListBackground == null) {
                break missingId;
            }

            // rootView is passed both as the root and, through clRootCustomizationPager, as a
            // field, so both refer to one view.
            return new ItemCustomizationFirstStepBinding((ConstraintLayout) rootView,
                    clRootCustomizationPager, glH1, glH2, glH3, glH4, glH5, glH6, glH7, glH8, glH9,
                    glV1, glV2, glV3, glV4, ivCustomizeImage, ivSelectorArrow, rvCustomization,
                    tvAsShown, tvCustomizeDescription, tvCustomizeTitle, vListBackground);
        }
        // id holds the last required id written, which is the one that failed, and getResourceName
        // turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
