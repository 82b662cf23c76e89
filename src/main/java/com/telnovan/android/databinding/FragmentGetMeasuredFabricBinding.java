/*
 * Binds the views of the fragment_get_measured_fabric layout to typed fields, using the same
 * inflate-then-bind flow. inflate builds the tree and hands its root to bind. bind finds 18
 * descendant views by id and passes them to the private constructor, or throws on the first one
 * missing. clSignInRoot is not looked up: it is the root view itself, cast to ConstraintLayout, so
 * it and getRoot always refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

/**
 * Immutable holder of the bound views; only bind creates instances.
 */
public final class FragmentGetMeasuredFabricBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind assigns the cast root to both; changes made through
     * either reference affect one view.
     */
    @NonNull
    public final ConstraintLayout clSignInRoot;

    /**
     * The guideline fields glH1 through glV6 are each found under the root by id and are never
     * null once bound.
     */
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

    /**
     * The image and text views below are looked up the same way; a view of another type under one
     * of these ids makes bind fail with ClassCastException.
     */
    @NonNull
    public final ImageView ivBtnClose;

    @NonNull
    public final ImageView ivBtnShare;

    @NonNull
    public final ImageView ivModel;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvBtnGetMeasured;

    @NonNull
    public final TextView tvBtnMaybeLater;

    @NonNull
    public final TextView tvTitle;

    /**
     * Keeps each argument as given. Parameter order must match the call in bind, since neighbours
     * of the same type could be swapped without a compile error.
     */
    private FragmentGetMeasuredFabricBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSignInRoot, @NonNull Guideline glH1, @NonNull Guideline glH2,
            @NonNull Guideline glH3, @NonNull Guideline glH4, @NonNull Guideline glH5,
            @NonNull Guideline glV1, @NonNull Guideline glV2, @NonNull Guideline glV3,
            @NonNull Guideline glV4, @NonNull Guideline glV5, @NonNull Guideline glV6,
            @NonNull ImageView ivBtnClose, @NonNull ImageView ivBtnShare,
            @NonNull ImageView ivModel, @NonNull TextView textView,
            @NonNull TextView tvBtnGetMeasured, @NonNull TextView tvBtnMaybeLater,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clSignInRoot = clSignInRoot;
        this.glH1 = glH1;
        this.glH2 = glH2;
        this.glH3 = glH3;
        this.glH4 = glH4;
        this.glH5 = glH5;
        this.glV1 = glV1;
        this.glV2 = glV2;
        this.glV3 = glV3;
        this.glV4 = glV4;
        this.glV5 = glV5;
        this.glV6 = glV6;
        this.ivBtnClose = ivBtnClose;
        this.ivBtnShare = ivBtnShare;
        this.ivModel = ivModel;
        this.textView = textView;
        this.tvBtnGetMeasured = tvBtnGetMeasured;
        this.tvBtnMaybeLater = tvBtnMaybeLater;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment by delegating to the three-argument form.
     */
    @NonNull
    public static FragmentGetMeasuredFabricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached and adds the root to parent only when asked, so parent must be
     * non-null whenever attachToParent is true.
     */
    @NonNull
    public static FragmentGetMeasuredFabricBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_get_measured_fabric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast of rootView happens before any id is recorded. A root of the wrong type therefore
     * throws ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public static FragmentGetMeasuredFabricBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        missingId: {
            // findChildViewById searches only the children of rootView and their descendants, so
            // the root is obtained by casting instead of by a lookup.
            ConstraintLayout clSignInRoot = (ConstraintLayout) rootView;

            // Lookups run in declaration order. If glH1 is found but glH2 is not, id is R.id.glH2
            // when control breaks out, and that is the only id reported.
            id = R.id.glH1;
            Guideline glH1 = (Guideline) ViewBindings.findChildViewById(R.id.glH1, rootView);
            if (glH1 == null) {
                break missingId;
            }

            id = R.id.glH2;
            Guideline glH2 = (Guideline) ViewBindings.findChildViewById(R.id.glH2, rootView);
            if (glH2 == null) {
                break missingId;
            }

            id = R.id.glH3;
            Guideline glH3 = (Guideline) ViewBindings.findChildViewById(R.id.glH3, rootView);
            if (glH3 == null) {
                break missingId;
            }

            id = R.id.glH4;
            Guideline glH4 = (Guideline) ViewBindings.findChildViewById(R.id.glH4, rootView);
            if (glH4 == null) {
                break missingId;
            }

            id = R.id.glH5;
            Guideline glH5 = (Guideline) ViewBindings.findChildViewById(R.id.glH5, rootView);
            if (glH5 == null) {
                break missingId;
            }

            id = R.id.glV1;
            Guideline glV1 = (Guideline) ViewBindings.findChildViewById(R.id.glV1, rootView);
            if (glV1 == null) {
                break missingId;
            }

            id = R.id.glV2;
            Guideline glV2 = (Guideline) ViewBindings.findChildViewById(R.id.glV2, rootView);
            if (glV2 == null) {
                break missingId;
            }

            id = R.id.glV3;
            Guideline glV3 = (Guideline) ViewBindings.findChildViewById(R.id.glV3, rootView);
            if (glV3 == null) {
                break missingId;
            }

            id = R.id.glV4;
            Guideline glV4 = (Guideline) ViewBindings.findChildViewById(R.id.glV4, rootView);
            if (glV4 == null) {
                break missingId;
            }

            id = R.id.glV5;
            Guideline glV5 = (Guideline) ViewBindings.findChildViewById(R.id.glV5, rootView);
            if (glV5 == null) {
                break missingId;
            }

            id = R.id.glV6;
            Guideline glV6 = (Guideline) ViewBindings.findChildViewById(R.id.glV6, rootView);
            if (glV6 == null) {
                break missingId;
            }

            id = R.id.ivBtnClose;
            ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(R.id.ivBtnClose, rootView);
            if (ivBtnClose == null) {
                break missingId;
            }

            id = R.id.ivBtnShare;
            ImageView ivBtnShare = (ImageView) ViewBindings.findChildViewById(R.id.ivBtnShare, rootView);
            if (ivBtnShare == null) {
                break missingId;
            }

            id = R.id.ivModel;
            ImageView ivModel = (ImageView) ViewBindings.findChildViewById(R.id.ivModel, rootView);
            if (ivModel == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(R.id.textView, rootView);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tvBtnGetMeasured;
            TextView tvBtnGetMeasured = (TextView) ViewBindings.findChildViewById(R.id.tvBtnGetMeasured, rootView);
            if (tvBtnGetMeasured == null) {
                break missingId;
            }

            id = R.id.tvBtnMaybeLater;
            TextView tvBtnMaybeLater = (TextView) ViewBindings.findChildViewById(R.id.tvBtnMaybeLater, rootView);
            if (tvBtnMaybeLater == null) {
                break missingId;
            }

            // Last of 18 lookups; passing this check means every constructor argument is non-null.
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(R.id.tvTitle, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again here for the private root field, giving the same object as
            // clSignInRoot.
            return new FragmentGetMeasuredFabricBinding((ConstraintLayout) rootView, clSignInRoot,
                    glH1, glH2, glH3, glH4, glH5, glV1, glV2, glV3, glV4, glV5, glV6, ivBtnClose,
                    ivBtnShare, ivModel, textView, tvBtnGetMeasured, tvBtnMaybeLater, tvTitle);
        }
        // Reached only after a break; the resource name of the recorded id goes into the exception
        // message, and no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
