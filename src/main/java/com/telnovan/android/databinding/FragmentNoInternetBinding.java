/*
 * Binds the no-internet fragment layout to typed references under a ConstraintLayout root: six
 * horizontal and four vertical Guidelines, one ImageView and four TextViews. Both inflate methods
 * inflate the layout and hand the root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all of them are present. A missing child makes bind throw a
 * NullPointerException that names the first id not found.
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

public final class FragmentNoInternetBinding implements ViewBinding {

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
    public final Guideline glH5;

    @NonNull
    public final Guideline glH6;

    @NonNull
    public final Guideline glV1;

    @NonNull
    public final Guideline glV2;

    @NonNull
    public final Guideline glV3;

    @NonNull
    public final Guideline glV4;

    /**
     * The only ImageView field. bind casts its lookup result, so this id must belong to an
     * ImageView or a subclass.
     */
    @NonNull
    public final ImageView ivNoInternet;

    /**
     * Typed as TextView, and bind casts to that type, so the layout must give this id to a
     * TextView or a subclass.
     */
    @NonNull
    public final TextView tvBtnDismiss;

    @NonNull
    public final TextView tvNoInternet1;

    @NonNull
    public final TextView tvNoInternet2;

    @NonNull
    public final TextView tvNoInternet3;

    /**
     * Private, and called only from bind once every lookup has succeeded. Its argument list must
     * keep this parameter order, because most parameters share a type.
     */
    private FragmentNoInternetBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glH1,
            @NonNull Guideline glH2, @NonNull Guideline glH3, @NonNull Guideline glH4,
            @NonNull Guideline glH5, @NonNull Guideline glH6, @NonNull Guideline glV1,
            @NonNull Guideline glV2, @NonNull Guideline glV3, @NonNull Guideline glV4,
            @NonNull ImageView ivNoInternet, @NonNull TextView tvBtnDismiss,
            @NonNull TextView tvNoInternet1, @NonNull TextView tvNoInternet2,
            @NonNull TextView tvNoInternet3) {
        this.rootView = rootView;
        this.glH1 = glH1;
        this.glH2 = glH2;
        this.glH3 = glH3;
        this.glH4 = glH4;
        this.glH5 = glH5;
        this.glH6 = glH6;
        this.glV1 = glV1;
        this.glV2 = glV2;
        this.glV3 = glV3;
        this.glV4 = glV4;
        this.ivNoInternet = ivNoInternet;
        this.tvBtnDismiss = tvBtnDismiss;
        this.tvNoInternet1 = tvNoInternet1;
        this.tvNoInternet2 = tvNoInternet2;
        this.tvNoInternet3 = tvNoInternet3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_no_internet. parent must be non-null whenever attachToParent is true,
     * because attaching calls parent.addView.
     */
    @NonNull
    public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's root rather than parent.
        // parent only supplies the layout params for that root.
        View root = inflater.inflate(R.layout.fragment_no_internet, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so it remains in parent if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks glH1 to glH6, then glV1 to glV4, ivNoInternet, tvBtnDismiss, and finally
     * tvNoInternet1 to tvNoInternet3. The first null stops the search, and that id is the one
     * reported.
     */
    @NonNull
    public static FragmentNoInternetBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the error path knows which id failed. For example, if
        // only tvNoInternet2 is absent, id ends as R.id.tvNoInternet2.
        int id;
        id = R.id.glH1;
        Guideline glH1 = (Guideline) ViewBindings.findChildViewById(R.id.glH1, rootView);
        if (glH1 != null) {
            id = R.id.glH2;
            Guideline glH2 = (Guideline) ViewBindings.findChildViewById(R.id.glH2, rootView);
            if (glH2 != null) {
                id = R.id.glH3;
                Guideline glH3 = (Guideline) ViewBindings.findChildViewById(R.id.glH3, rootView);
                if (glH3 != null) {
                    id = R.id.glH4;
                    Guideline glH4 = (Guideline) ViewBindings.findChildViewById(R.id.glH4, rootView);
                    if (glH4 != null) {
                        id = R.id.glH5;
                        Guideline glH5 = (Guideline) ViewBindings.findChildViewById(R.id.glH5, rootView);
                        if (glH5 != null) {
                            id = R.id.glH6;
                            Guideline glH6 = (Guideline) ViewBindings.findChildViewById(R.id.glH6, rootView);
                            if (glH6 != null) {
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
                                                id = R.id.ivNoInternet;
                                                ImageView ivNoInternet = (ImageView) ViewBindings.findChildViewById(R.id.ivNoInternet, rootView);
                                                if (ivNoInternet != null) {
                                                    id = R.id.tvBtnDismiss;
                                                    TextView tvBtnDismiss = (TextView) ViewBindings.findChildViewById(R.id.tvBtnDismiss, rootView);
                                                    if (tvBtnDismiss != null) {
                                                        id = R.id.tvNoInternet1;
                                                        TextView tvNoInternet1 = (TextView) ViewBindings.findChildViewById(R.id.tvNoInternet1, rootView);
                                                        if (tvNoInternet1 != null) {
                                                            id = R.id.tvNoInternet2;
                                                            TextView tvNoInternet2 = (TextView) ViewBindings.findChildViewById(R.id.tvNoInternet2, rootView);
                                                            if (tvNoInternet2 != null) {
                                                                id = R.id.tvNoInternet3;
                                                                TextView tvNoInternet3 = (TextView) ViewBindings.findChildViewById(R.id.tvNoInternet3, rootView);
                                                                if (tvNoInternet3 != null) {
                                                                    // rootView is cast only after all fifteen children
                                                                    // are found, so a root of another class then fails
                                                                    // with ClassCastException.
                                                                    return new FragmentNoInternetBinding((ConstraintLayout) rootView,
                                                                            glH1, glH2, glH3, glH4, glH5, glH6, glV1, glV2, glV3,
                                                                            glV4, ivNoInternet, tvBtnDismiss, tvNoInternet1, tvNoInternet2,
                                                                            tvNoInternet3);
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
        // Reached only when a required child view is missing; id holds the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource entry name from getResourceName instead of the raw
        // integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
