/*
 * Binds the views of the fragment_detials_3d layout to typed fields. The inflate overloads build
 * the view tree from that layout and hand its root to bind. bind resolves fifteen child views by
 * id and, only when all are found, passes them with the root to the private constructor. A binding
 * therefore never exists with a field left unset. The root must be a ConstraintLayout, since bind
 * casts it without a check.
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
 * Holds one non-null reference per required view; all fields are final and set only by the private
 * constructor, so callers can read them but never swap them.
 */
public final class FragmentDetials3dBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clGoSee3d;

    @NonNull
    public final ImageView clickView;

    /**
     * Guideline fields drop the underscore of their resource ids, so glH11 is bound from
     * R.id.glH1_1 and glV71 from R.id.glV7_1; the error message from bind shows the resource id,
     * not the field name.
     */
    @NonNull
    public final Guideline glH11;

    @NonNull
    public final Guideline glH12;

    @NonNull
    public final Guideline glV12;

    @NonNull
    public final Guideline glV22;

    @NonNull
    public final Guideline glV32;

    @NonNull
    public final Guideline glV71;

    @NonNull
    public final Guideline glV81;

    @NonNull
    public final ImageView ivBtnSee3dBlue;

    @NonNull
    public final ImageView ivSeeModel2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvTitle1;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; arguments are stored unchanged.
     */
    private FragmentDetials3dBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGoSee3d, @NonNull ImageView clickView,
            @NonNull Guideline glH11, @NonNull Guideline glH12, @NonNull Guideline glV12,
            @NonNull Guideline glV22, @NonNull Guideline glV32, @NonNull Guideline glV71,
            @NonNull Guideline glV81, @NonNull ImageView ivBtnSee3dBlue,
            @NonNull ImageView ivSeeModel2, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tvTitle1) {
        this.rootView = rootView;
        this.clGoSee3d = clGoSee3d;
        this.clickView = clickView;
        this.glH11 = glH11;
        this.glH12 = glH12;
        this.glV12 = glV12;
        this.glV22 = glV22;
        this.glV32 = glV32;
        this.glV71 = glV71;
        this.glV81 = glV81;
        this.ivBtnSee3dBlue = ivBtnSee3dBlue;
        this.ivSeeModel2 = ivSeeModel2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvTitle1 = tvTitle1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetials3dBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are built from a container and nothing is attached;
        // the caller must place getRoot() into a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetials3dBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater uses parent only to build
        // layout params for the root; the attach happens through addView, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_detials_3d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentDetials3dBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and landing on
        // the throw with id still holding the id just tried. Lookups run in the character order of
        // the id names, so if both clickView and tvTitle1 were absent, clickView would be
        // reported.
        missingId: {
            id = R.id.clGoSee3d;
            // Each cast assumes the view with this id has the declared type; a view of another
            // type throws ClassCastException here rather than the missing-view exception.
            ConstraintLayout clGoSee3d = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (clGoSee3d == null) {
                break missingId;
            }

            id = R.id.clickView;
            ImageView clickView = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (clickView == null) {
                break missingId;
            }

            id = R.id.glH1_1;
            Guideline glH11 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH11 == null) {
                break missingId;
            }

            id = R.id.glH1_2;
            Guideline glH12 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH12 == null) {
                break missingId;
            }

            id = R.id.glV1_2;
            Guideline glV12 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV12 == null) {
                break missingId;
            }

            id = R.id.glV2_2;
            Guideline glV22 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV22 == null) {
                break missingId;
            }

            id = R.id.glV3_2;
            Guideline glV32 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV32 == null) {
                break missingId;
            }

            id = R.id.glV7_1;
            Guideline glV71 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV71 == null) {
                break missingId;
            }

            id = R.id.glV8_1;
            Guideline glV81 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV81 == null) {
                break missingId;
            }

            id = R.id.ivBtnSee3dBlue;
            ImageView ivBtnSee3dBlue = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivBtnSee3dBlue == null) {
                break missingId;
            }

            id = R.id.ivSeeModel2;
            ImageView ivSeeModel2 = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivSeeModel2 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvTitle1 == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException even when every child was found.
            return new FragmentDetials3dBinding((ConstraintLayout) rootView, clGoSee3d, clickView,
                    glH11, glH12, glV12, glV22, glV32, glV71, glV81, ivBtnSee3dBlue, ivSeeModel2,
                    textView1, textView2, textView3, tvTitle1);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name, for example one ending in id/glH1_1 when that guideline is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
