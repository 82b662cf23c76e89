/*
 * Gives typed access to the views of the fabric fragment layout, built either by inflating that
 * layout or by binding a root view that is already inflated. Both inflate overloads end in bind,
 * which looks up each required child by resource id in a fixed order and passes them all to the
 * private constructor, so an instance exists only once every view has been found. The root
 * ConstraintLayout is held privately and returned by getRoot. If any child is absent, bind throws,
 * naming the first missing id, rather than returning a partly filled object.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

/**
 * Each public field is final and set once in the constructor, so the references never change for
 * the life of a binding; inflating the layout again needs a new binding.
 */
public final class FragmentFabricBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clFabricFilterContainer;
    @NonNull
    public final Guideline glH1;
    @NonNull
    public final Guideline glH2;
    @NonNull
    public final Guideline glH3;
    @NonNull
    public final Guideline glV1;
    @NonNull
    public final Guideline glV2;
    @NonNull
    public final Guideline glV3;
    @NonNull
    public final Guideline glV4;
    @NonNull
    public final Guideline glV5;
    @NonNull
    public final Guideline glV6;
    @NonNull
    public final ImageView ivBackArrow;
    @NonNull
    public final RecyclerView rvFabric;
    /**
     * Kept private, unlike the child views, and reachable only through getRoot, which is the
     * method ViewBinding requires.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView tvAllColors;
    @NonNull
    public final TextView tvAllPatterns;
    @NonNull
    public final TextView tvAllStyles;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the parameter order must match the single call in bind.
     */
    private FragmentFabricBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFabricFilterContainer, @NonNull Guideline glH1, @NonNull Guideline glH2, @NonNull Guideline glH3, @NonNull Guideline glV1, @NonNull Guideline glV2, @NonNull Guideline glV3, @NonNull Guideline glV4, @NonNull Guideline glV5, @NonNull Guideline glV6, @NonNull ImageView ivBackArrow, @NonNull RecyclerView rvFabric, @NonNull TextView textView12, @NonNull TextView tvAllColors, @NonNull TextView tvAllPatterns, @NonNull TextView tvAllStyles) {
        this.rootView = rootView;
        this.clFabricFilterContainer = clFabricFilterContainer;
        this.glH1 = glH1;
        this.glH2 = glH2;
        this.glH3 = glH3;
        this.glV1 = glV1;
        this.glV2 = glV2;
        this.glV3 = glV3;
        this.glV4 = glV4;
        this.glV5 = glV5;
        this.glV6 = glV6;
        this.ivBackArrow = ivBackArrow;
        this.rvFabric = rvFabric;
        this.textView12 = textView12;
        this.tvAllColors = tvAllColors;
        this.tvAllPatterns = tvAllPatterns;
        this.tvAllStyles = tvAllStyles;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was given to bind, after the cast there, so the layout's
        // top-level view must be a ConstraintLayout.
        return this.rootView;
    }

    @NonNull
    public static FragmentFabricBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root is not attached to anything and the
        // caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFabricBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view by hand afterwards, so root
        // is the layout's own top view rather than the parent, which is what bind needs. When
        // attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_fabric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFabricBinding bind(@NonNull View rootView) {
        // id records which view is being looked up and is overwritten before each lookup, so a
        // null result falls through to the end with id naming exactly that view. For example, if
        // glH1 and glH2 are found but glH3 is not, id holds R.id.glH3 when the exception is built.
        int id = R.id.clFabricFilterContainer;
        // Each lookup searches below rootView and casts the result; a view that has the right id
        // but a different type raises ClassCastException instead of the missing-view message.
        ConstraintLayout clFabricFilterContainer = (ConstraintLayout) ViewBindings.findChildViewById(R.id.clFabricFilterContainer, rootView);
        if (clFabricFilterContainer != null) {
            id = R.id.glH1;
            Guideline glH1 = (Guideline) ViewBindings.findChildViewById(R.id.glH1, rootView);
            if (glH1 != null) {
                id = R.id.glH2;
                Guideline glH2 = (Guideline) ViewBindings.findChildViewById(R.id.glH2, rootView);
                if (glH2 != null) {
                    id = R.id.glH3;
                    Guideline glH3 = (Guideline) ViewBindings.findChildViewById(R.id.glH3, rootView);
                    if (glH3 != null) {
                        id = R.id.glV1;
                        Guideline glV1 = (Guideline) ViewBindings.findChildViewById(R.id.glV1, rootView);
                        if (glV1 != null) {
                            id = R.id.glV2;
                            Guideline glV2 = (Guideline) ViewBindings.findChildViewById(R.id.glV2, rootView);
                            if (glV2 != null) {
                                id = R.id.glV3;
                                Guideline glV3 = (Guideline) ViewBindings.findChildViewById(R.id.glV3, rootView);
                                if (glV3 != null) {
                                    id = R.id.glV4;
                                    Guideline glV4 = (Guideline) ViewBindings.findChildViewById(R.id.glV4, rootView);
                                    if (glV4 != null) {
                                        id = R.id.glV5;
                                        Guideline glV5 = (Guideline) ViewBindings.findChildViewById(R.id.glV5, rootView);
                                        if (glV5 != null) {
                                            id = R.id.glV6;
                                            Guideline glV6 = (Guideline) ViewBindings.findChildViewById(R.id.glV6, rootView);
                                            if (glV6 != null) {
                                                id = R.id.ivBackArrow;
                                                ImageView ivBackArrow = (ImageView) ViewBindings.findChildViewById(R.id.ivBackArrow, rootView);
                                                if (ivBackArrow != null) {
                                                    id = R.id.rvFabric;
                                                    RecyclerView rvFabric = (RecyclerView) ViewBindings.findChildViewById(R.id.rvFabric, rootView);
                                                    if (rvFabric != null) {
                                                        id = R.id.textView12;
                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(R.id.textView12, rootView);
                                                        if (textView12 != null) {
                                                            id = R.id.tvAllColors;
                                                            TextView tvAllColors = (TextView) ViewBindings.findChildViewById(R.id.tvAllColors, rootView);
                                                            if (tvAllColors != null) {
                                                                id = R.id.tvAllPatterns;
                                                                TextView tvAllPatterns = (TextView) ViewBindings.findChildViewById(R.id.tvAllPatterns, rootView);
                                                                if (tvAllPatterns != null) {
                                                                    id = R.id.tvAllStyles;
                                                                    TextView tvAllStyles = (TextView) ViewBindings.findChildViewById(R.id.tvAllStyles, rootView);
                                                                    if (tvAllStyles != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null; rootView is cast to ConstraintLayout
                                                                        // only here, after every child has been found.
                                                                        return new FragmentFabricBinding((ConstraintLayout) rootView, clFabricFilterContainer, glH1, glH2, glH3, glV1, glV2, glV3, glV4, glV5, glV6, ivBackArrow, rvFabric, textView12, tvAllColors, tvAllPatterns, tvAllStyles);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its readable package:type/entry name for the
        // message; it throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown when the inflated layout, for instance a variant chosen for a given
        // configuration, lacks any one of the required views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
