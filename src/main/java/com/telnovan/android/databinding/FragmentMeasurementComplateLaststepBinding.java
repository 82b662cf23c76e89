/*
 * Binds the two guidelines groups and two text buttons of the
 * fragment_measurement_complate_laststep layout to typed fields. bind looks up all eight IDs in a
 * fixed order, treats every one as required, and throws a NullPointerException naming the first
 * that is absent. The inflate overloads inflate the layout, optionally attach it to a parent, then
 * hand it to bind. The bound view must itself be a ConstraintLayout, and it is what getRoot
 * returns.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class FragmentMeasurementComplateLaststepBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline glH1;
    @NonNull
    public final Guideline glH2;
    @NonNull
    public final Guideline glH3;
    @NonNull
    public final Guideline glH4;
    @NonNull
    public final Guideline glV1;
    @NonNull
    public final Guideline glV2;
    @NonNull
    public final TextView tvBtnGetReMeasured;
    @NonNull
    public final TextView tvBtnGoReview;
    
    /**
     * Only assigns, with no checks; parameter order must match bind's argument list, or views land
     * in the wrong fields silently.
     */
    private FragmentMeasurementComplateLaststepBinding(@NonNull final ConstraintLayout rootView, @NonNull final Guideline glH1, @NonNull final Guideline glH2, @NonNull final Guideline glH3, @NonNull final Guideline glH4, @NonNull final Guideline glV1, @NonNull final Guideline glV2, @NonNull final TextView tvBtnGetReMeasured, @NonNull final TextView tvBtnGoReview) {
        this.rootView = rootView;
        this.glH1 = glH1;
        this.glH2 = glH2;
        this.glH3 = glH3;
        this.glH4 = glH4;
        this.glV1 = glV1;
        this.glV2 = glV2;
        this.tvBtnGetReMeasured = tvBtnGetReMeasured;
        this.tvBtnGoReview = tvBtnGoReview;
    }
    
    @NonNull
    public static FragmentMeasurementComplateLaststepBinding bind(@NonNull final View view) {
        // id is updated before each lookup, so if glH1 and glH2 are found but glH3 is not, id
        // holds glH3 at the throw and no later lookup runs.
        int id = R.id.glH1;
        final Guideline guideline = (Guideline)ViewBindings.findChildViewById(R.id.glH1, view);
        if (guideline != null) {
            id = R.id.glH2;
            final Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(R.id.glH2, view);
            if (guideline2 != null) {
                id = R.id.glH3;
                final Guideline guideline3 = (Guideline)ViewBindings.findChildViewById(R.id.glH3, view);
                if (guideline3 != null) {
                    id = R.id.glH4;
                    final Guideline guideline4 = (Guideline)ViewBindings.findChildViewById(R.id.glH4, view);
                    if (guideline4 != null) {
                        id = R.id.glV1;
                        final Guideline guideline5 = (Guideline)ViewBindings.findChildViewById(R.id.glV1, view);
                        if (guideline5 != null) {
                            id = R.id.glV2;
                            final Guideline guideline6 = (Guideline)ViewBindings.findChildViewById(R.id.glV2, view);
                            if (guideline6 != null) {
                                id = R.id.tvBtnGetReMeasured;
                                final TextView textView = (TextView)ViewBindings.findChildViewById(R.id.tvBtnGetReMeasured, view);
                                if (textView != null) {
                                    id = R.id.tvBtnGoReview;
                                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(R.id.tvBtnGoReview, view);
                                    if (textView2 != null) {
                                        // The root is cast only after all eight lookups succeed; a
                                        // root that is not a ConstraintLayout raises
                                        // ClassCastException here.
                                        return new FragmentMeasurementComplateLaststepBinding((ConstraintLayout)view, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message ends with the full resource name,
        // for example "com.telnovan.android:id/glV2".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @NonNull
    public static FragmentMeasurementComplateLaststepBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static FragmentMeasurementComplateLaststepBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; viewGroup must be
        // non-null when attachToParent is true, or addView throws NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.fragment_measurement_complate_laststep, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
