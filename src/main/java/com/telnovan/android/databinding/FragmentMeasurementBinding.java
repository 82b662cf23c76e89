/*
 * Binds the views of the fragment_measurement layout to typed fields, either from an already
 * inflated view through bind, or by first inflating the layout through either inflate overload,
 * which then passes the new view to bind. bind looks up each child ID in a fixed order and casts
 * each result to its expected type. It stops at the first required view that is absent and throws
 * a NullPointerException naming that ID. Five fields are filled from lookups that are never
 * null-checked, so they may hold null. The view given to bind must itself be a ConstraintLayout;
 * it becomes both the root returned by getRoot and the clSignInRoot field.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding always reflects the view tree it was built from and is never re-pointed at other
 * views.
 */
public final class FragmentMeasurementBinding implements ViewBinding
{
    /**
     * Holds the same object as clSignInRoot, because bind passes its root view for both; getRoot
     * returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Required, like clNotMeasured: if either ID is absent under the bound view, bind throws
     * before any other lookup runs.
     */
    @NonNull
    public final ConstraintLayout clMeasured;
    @NonNull
    public final ConstraintLayout clNotMeasured;
    /**
     * Not found by ID. It is the view passed to bind, cast to ConstraintLayout, so changing it
     * also changes what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clSignInRoot;
    public final CardView cvTabletContainer;
    /**
     * Declared as plain View, and bind stores the lookup result without a cast, so any view type
     * with this ID is accepted here.
     */
    @NonNull
    public final View deviderSelectProfile;
    @NonNull
    public final Guideline glH1;
    @NonNull
    public final Guideline glH10;
    @NonNull
    public final Guideline glH11;
    /**
     * Filled from the lookup of the ID glH_1, not from an ID of its own name, because the
     * constructor assigns by argument position; it may be null.
     */
    public final Guideline glH12;
    @NonNull
    public final Guideline glH2;
    /**
     * Filled from the lookup of glH_2 by argument position, and is null when that ID is absent.
     */
    public final Guideline glH21;
    @NonNull
    public final Guideline glH3;
    @NonNull
    public final Guideline glH4;
    @NonNull
    public final Guideline glH5;
    @NonNull
    public final Guideline glH6;
    @NonNull
    public final Guideline glH7;
    @NonNull
    public final Guideline glH8;
    @NonNull
    public final Guideline glH9;
    @NonNull
    public final Guideline glV1;
    /**
     * Filled from the lookup of glV_1 by argument position; it may be null.
     */
    public final Guideline glV11;
    @NonNull
    public final Guideline glV12;
    @NonNull
    public final Guideline glV2;
    /**
     * Filled from the lookup of glV_2 by argument position; it may be null.
     */
    public final Guideline glV21;
    @NonNull
    public final Guideline glV22;
    @NonNull
    public final Guideline glV5;
    @NonNull
    public final Guideline glV6;
    @NonNull
    public final Guideline glV7;
    /**
     * Required; bind casts the found view to ImageView, so a view of another type under this ID
     * raises ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ImageView ivBtnClose;
    /**
     * The text view fields are all required, but bind's local variables are numbered differently
     * from them: the field textView21 comes from the local textView, and textView3 from the local
     * textView4.
     */
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView51;
    @NonNull
    public final TextView textView52;
    @NonNull
    public final TextView textView53;
    @NonNull
    public final TextView textView54;
    @NonNull
    public final TextView textView61;
    @NonNull
    public final TextView textView62;
    @NonNull
    public final TextView textView63;
    @NonNull
    public final TextView tvBtnCancel;
    @NonNull
    public final TextView tvBtnGetMeasurement;
    @NonNull
    public final TextView tvBtnGetReMeasurement;
    @NonNull
    public final TextView tvLastTime;
    @NonNull
    public final TextView tvLoginHeader;
    
    private FragmentMeasurementBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout clMeasured, @NonNull final ConstraintLayout clNotMeasured, @NonNull final ConstraintLayout clSignInRoot, final CardView cvTabletContainer, @NonNull final View deviderSelectProfile, @NonNull final Guideline glH1, @NonNull final Guideline glH10, @NonNull final Guideline glH11, final Guideline glH12, @NonNull final Guideline glH2, final Guideline glH21, @NonNull final Guideline glH3, @NonNull final Guideline glH4, @NonNull final Guideline glH5, @NonNull final Guideline glH6, @NonNull final Guideline glH7, @NonNull final Guideline glH8, @NonNull final Guideline glH9, @NonNull final Guideline glV1, final Guideline glV11, @NonNull final Guideline glV12, @NonNull final Guideline glV2, final Guideline glV21, @NonNull final Guideline glV22, @NonNull final Guideline glV5, @NonNull final Guideline glV6, @NonNull final Guideline glV7, @NonNull final ImageView ivBtnClose, @NonNull final TextView textView21, @NonNull final TextView textView22, @NonNull final TextView textView23, @NonNull final TextView textView3, @NonNull final TextView textView4, @NonNull final TextView textView51, @NonNull final TextView textView52, @NonNull final TextView textView53, @NonNull final TextView textView54, @NonNull final TextView textView61, @NonNull final TextView textView62, @NonNull final TextView textView63, @NonNull final TextView tvBtnCancel, @NonNull final TextView tvBtnGetMeasurement, @NonNull final TextView tvBtnGetReMeasurement, @NonNull final TextView tvLastTime, @NonNull final TextView tvLoginHeader) {
        this.rootView = rootView;
        this.clMeasured = clMeasured;
        this.clNotMeasured = clNotMeasured;
        this.clSignInRoot = clSignInRoot;
        this.cvTabletContainer = cvTabletContainer;
        this.deviderSelectProfile = deviderSelectProfile;
        this.glH1 = glH1;
        this.glH10 = glH10;
        this.glH11 = glH11;
        this.glH12 = glH12;
        this.glH2 = glH2;
        this.glH21 = glH21;
        this.glH3 = glH3;
        this.glH4 = glH4;
        this.glH5 = glH5;
        this.glH6 = glH6;
        this.glH7 = glH7;
        this.glH8 = glH8;
        this.glH9 = glH9;
        this.glV1 = glV1;
        this.glV11 = glV11;
        this.glV12 = glV12;
        this.glV2 = glV2;
        this.glV21 = glV21;
        this.glV22 = glV22;
        this.glV5 = glV5;
        this.glV6 = glV6;
        this.glV7 = glV7;
        this.ivBtnClose = ivBtnClose;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView51 = textView51;
        this.textView52 = textView52;
        this.textView53 = textView53;
        this.textView54 = textView54;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView63 = textView63;
        this.tvBtnCancel = tvBtnCancel;
        this.tvBtnGetMeasurement = tvBtnGetMeasurement;
        this.tvBtnGetReMeasurement = tvBtnGetReMeasurement;
        this.tvLastTime = tvLastTime;
        this.tvLoginHeader = tvLoginHeader;
    }
    
    // Views looked up without a null check are optional in this layout.
    @NonNull
    public static FragmentMeasurementBinding bind(@NonNull final View view) {
        // id is set before each required lookup and left alone for optional ones, so when a lookup
        // fails it still holds the ID that failed. Example: if clMeasured is found but
        // clNotMeasured is not, id was last set to clNotMeasured, no further lookups run, and the
        // exception names clNotMeasured.
        int id = R.id.clMeasured;
        final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(R.id.clMeasured, view);
        if (constraintLayout != null) {
            id = R.id.clNotMeasured;
            final ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(R.id.clNotMeasured, view);
            if (constraintLayout2 != null) {
                // The root itself is cast, not searched for, so binding to a view that is not a
                // ConstraintLayout fails here with ClassCastException. The cast happens only after
                // both required containers were found.
                final ConstraintLayout constraintLayout3 = (ConstraintLayout)view;
                // Optional lookup: id is not updated and null is passed on as is, so a layout
                // without this card still binds.
                final CardView cardView = (CardView)ViewBindings.findChildViewById(R.id.cvTabletContainer, view);
                id = R.id.deviderSelectProfile;
                // No cast is applied, matching the field's plain View type; only the null check
                // makes it required.
                final View find = ViewBindings.findChildViewById(R.id.deviderSelectProfile, view);
                if (find != null) {
                    id = R.id.glH1;
                    final Guideline guideline = (Guideline)ViewBindings.findChildViewById(R.id.glH1, view);
                    if (guideline != null) {
                        id = R.id.glH10;
                        final Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(R.id.glH10, view);
                        if (guideline2 != null) {
                            id = R.id.glH11;
                            final Guideline guideline3 = (Guideline)ViewBindings.findChildViewById(R.id.glH11, view);
                            if (guideline3 != null) {
                                // Optional: this glH_1 result becomes the glH12 field by its
                                // position in the constructor call.
                                final Guideline guideline4 = (Guideline)ViewBindings.findChildViewById(R.id.glH_1, view);
                                id = R.id.glH2;
                                final Guideline guideline5 = (Guideline)ViewBindings.findChildViewById(R.id.glH2, view);
                                if (guideline5 != null) {
                                    // Optional: this glH_2 result becomes the glH21 field.
                                    final Guideline guideline6 = (Guideline)ViewBindings.findChildViewById(R.id.glH_2, view);
                                    id = R.id.glH3;
                                    final Guideline guideline7 = (Guideline)ViewBindings.findChildViewById(R.id.glH3, view);
                                    if (guideline7 != null) {
                                        id = R.id.glH4;
                                        final Guideline guideline8 = (Guideline)ViewBindings.findChildViewById(R.id.glH4, view);
                                        if (guideline8 != null) {
                                            id = R.id.glH5;
                                            final Guideline guideline9 = (Guideline)ViewBindings.findChildViewById(R.id.glH5, view);
                                            if (guideline9 != null) {
                                                id = R.id.glH6;
                                                final Guideline guideline10 = (Guideline)ViewBindings.findChildViewById(R.id.glH6, view);
                                                if (guideline10 != null) {
                                                    id = R.id.glH7;
                                                    final Guideline guideline11 = (Guideline)ViewBindings.findChildViewById(R.id.glH7, view);
                                                    if (guideline11 != null) {
                                                        id = R.id.glH8;
                                                        final Guideline guideline12 = (Guideline)ViewBindings.findChildViewById(R.id.glH8, view);
                                                        if (guideline12 != null) {
                                                            id = R.id.glH9;
                                                            final Guideline guideline13 = (Guideline)ViewBindings.findChildViewById(R.id.glH9, view);
                                                            if (guideline13 != null) {
                                                                id = R.id.glV1;
                                                                final Guideline guideline14 = (Guideline)ViewBindings.findChildViewById(R.id.glV1, view);
                                                                if (guideline14 != null) {
                                                                    // Optional: this glV_1 result becomes the glV11
                                                                    // field.
                                                                    final Guideline guideline15 = (Guideline)ViewBindings.findChildViewById(R.id.glV_1, view);
                                                                    id = R.id.glV12;
                                                                    final Guideline guideline16 = (Guideline)ViewBindings.findChildViewById(R.id.glV12, view);
                                                                    if (guideline16 != null) {
                                                                        id = R.id.glV2;
                                                                        final Guideline guideline17 = (Guideline)ViewBindings.findChildViewById(R.id.glV2, view);
                                                                        if (guideline17 != null) {
                                                                            // Optional: this glV_2 result becomes the glV21
                                                                            // field.
                                                                            final Guideline guideline18 = (Guideline)ViewBindings.findChildViewById(R.id.glV_2, view);
                                                                            id = R.id.glV22;
                                                                            final Guideline guideline19 = (Guideline)ViewBindings.findChildViewById(R.id.glV22, view);
                                                                            if (guideline19 != null) {
                                                                                id = R.id.glV5;
                                                                                final Guideline guideline20 = (Guideline)ViewBindings.findChildViewById(R.id.glV5, view);
                                                                                if (guideline20 != null) {
                                                                                    id = R.id.glV6;
                                                                                    final Guideline guideline21 = (Guideline)ViewBindings.findChildViewById(R.id.glV6, view);
                                                                                    if (guideline21 != null) {
                                                                                        id = R.id.glV7;
                                                                                        final Guideline guideline22 = (Guideline)ViewBindings.findChildViewById(R.id.glV7, view);
                                                                                        if (guideline22 != null) {
                                                                                            id = R.id.ivBtnClose;
                                                                                            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(R.id.ivBtnClose, view);
                                                                                            if (imageView != null) {
                                                                                                id = R.id.textView21;
                                                                                                // The local textView holds textView21, textView2
                                                                                                // holds textView22 and textView3 holds textView23,
                                                                                                // so local names do not match the IDs they hold.
                                                                                                final TextView textView = (TextView)ViewBindings.findChildViewById(R.id.textView21, view);
                                                                                                if (textView != null) {
                                                                                                    id = R.id.textView22;
                                                                                                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(R.id.textView22, view);
                                                                                                    if (textView2 != null) {
                                                                                                        id = R.id.textView23;
                                                                                                        final TextView textView3 = (TextView)ViewBindings.findChildViewById(R.id.textView23, view);
                                                                                                        if (textView3 != null) {
                                                                                                            id = R.id.textView3;
                                                                                                            // From here the local name is one step off the ID:
                                                                                                            // textView4 holds textView3, textView5 holds
                                                                                                            // textView4, and textView6 through textView12 hold
                                                                                                            // textView51 through textView63 in order. Edit
                                                                                                            // lookups and constructor arguments together.
                                                                                                            final TextView textView4 = (TextView)ViewBindings.findChildViewById(R.id.textView3, view);
                                                                                                            if (textView4 != null) {
                                                                                                                id = R.id.textView4;
                                                                                                                final TextView textView5 = (TextView)ViewBindings.findChildViewById(R.id.textView4, view);
                                                                                                                if (textView5 != null) {
                                                                                                                    id = R.id.textView51;
                                                                                                                    final TextView textView6 = (TextView)ViewBindings.findChildViewById(R.id.textView51, view);
                                                                                                                    if (textView6 != null) {
                                                                                                                        id = R.id.textView52;
                                                                                                                        final TextView textView7 = (TextView)ViewBindings.findChildViewById(R.id.textView52, view);
                                                                                                                        if (textView7 != null) {
                                                                                                                            id = R.id.textView53;
                                                                                                                            final TextView textView8 = (TextView)ViewBindings.findChildViewById(R.id.textView53, view);
                                                                                                                            if (textView8 != null) {
                                                                                                                                id = R.id.textView54;
                                                                                                                                final TextView textView9 = (TextView)ViewBindings.findChildViewById(R.id.textView54, view);
                                                                                                                                if (textView9 != null) {
                                                                                                                                    id = R.id.textView61;
                                                                                                                                    final TextView textView10 = (TextView)ViewBindings.findChildViewById(R.id.textView61, view);
                                                                                                                                    if (textView10 != null) {
                                                                                                                                        id = R.id.textView62;
                                                                                                                                        final TextView textView11 = (TextView)ViewBindings.findChildViewById(R.id.textView62, view);
                                                                                                                                        if (textView11 != null) {
                                                                                                                                            id = R.id.textView63;
                                                                                                                                            final TextView textView12 = (TextView)ViewBindings.findChildViewById(R.id.textView63, view);
                                                                                                                                            if (textView12 != null) {
                                                                                                                                                id = R.id.tvBtnCancel;
                                                                                                                                                final TextView textView13 = (TextView)ViewBindings.findChildViewById(R.id.tvBtnCancel, view);
                                                                                                                                                if (textView13 != null) {
                                                                                                                                                    id = R.id.tvBtnGetMeasurement;
                                                                                                                                                    final TextView textView14 = (TextView)ViewBindings.findChildViewById(R.id.tvBtnGetMeasurement, view);
                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                        id = R.id.tvBtnGetReMeasurement;
                                                                                                                                                        final TextView textView15 = (TextView)ViewBindings.findChildViewById(R.id.tvBtnGetReMeasurement, view);
                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                            id = R.id.tvLastTime;
                                                                                                                                                            final TextView textView16 = (TextView)ViewBindings.findChildViewById(R.id.tvLastTime, view);
                                                                                                                                                            if (textView16 != null) {
                                                                                                                                                                id = R.id.tvLoginHeader;
                                                                                                                                                                final TextView textView17 = (TextView)ViewBindings.findChildViewById(R.id.tvLoginHeader, view);
                                                                                                                                                                if (textView17 != null) {
                                                                                                                                                                    // Reached only when every required lookup succeeded.
                                                                                                                                                                    // constraintLayout3 appears twice, filling both
                                                                                                                                                                    // rootView and clSignInRoot; the remaining 44
                                                                                                                                                                    // arguments follow the constructor's parameter
                                                                                                                                                                    // order.
                                                                                                                                                                    return new FragmentMeasurementBinding(constraintLayout3, constraintLayout, constraintLayout2, constraintLayout3, cardView, find, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, guideline8, guideline9, guideline10, guideline11, guideline12, guideline13, guideline14, guideline15, guideline16, guideline17, guideline18, guideline19, guideline20, guideline21, guideline22, imageView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required lookup returned null. getResourceName gives the
        // full "package:type/entry" form, for example "com.telnovan.android:id/glH4" when glH4 is
        // the first one absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentMeasurementBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static FragmentMeasurementBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false here, so the parent, when given, only supplies layout
        // params; attaching is done separately below, so the returned view is the layout's own
        // root rather than the parent.
        final View inflate = layoutInflater.inflate(R.layout.fragment_measurement, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true; otherwise the addView call
        // throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The view is already attached when bind runs, so if bind throws for a missing view, the
        // inflated tree stays in the parent.
        return bind(inflate);
    }
    
    /**
     * Returns the view bind received, which is the same object as clSignInRoot.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
