/*
 * Binds the views of the fragment_detials layout to typed fields, including two custom view types
 * from the app's util.custom package. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind resolves forty child views by id one after another and, only
 * when all are found, hands them with the root to the private constructor. A binding therefore
 * never exists with a field left unset, and the first absent id aborts the whole bind with an
 * exception naming that id. The root must be a ConstraintLayout, since bind casts it without
 * checking.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;
import com.telnovan.android.util.custom.BubblePageIndicator;
import com.telnovan.android.util.custom.LoopingViewPager;

/**
 * One final, non-null field per required view; none can change after construction, so a freshly
 * inflated layout needs a new binding from bind or inflate.
 */
public final class FragmentDetialsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns exactly the view that was
     * passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFullScreenContainer;

    /**
     * Typed as the app's LoopingViewPager, like vpDetail and vpDetailHelper; bind casts the found
     * view to that class, so the layout must use that class or a subclass of it for these ids.
     */
    @NonNull
    public final LoopingViewPager cpFullScreenDetail;

    @NonNull
    public final FrameLayout flFullScreenCloser;

    /**
     * Guideline fields share their names with their resource ids, so glH10 is bound from
     * R.id.glH10; all twenty-four guidelines are required just like the visible views.
     */
    @NonNull
    public final Guideline glH1;

    @NonNull
    public final Guideline glH10;

    @NonNull
    public final Guideline glH11;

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
    public final Guideline glH7;

    @NonNull
    public final Guideline glH8;

    @NonNull
    public final Guideline glH9;

    @NonNull
    public final Guideline glV1;

    @NonNull
    public final Guideline glV10;

    @NonNull
    public final Guideline glV11;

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
    public final Guideline glV7Details;

    @NonNull
    public final Guideline glV8Details;

    @NonNull
    public final Guideline glV9;

    @NonNull
    public final Guideline glVCrossEnd;

    @NonNull
    public final Guideline glVCrossStart;

    @NonNull
    public final ImageView ivBtnClose;

    /**
     * Both indicators use the app's BubblePageIndicator type and are cast like the pagers, so a
     * view of another class carrying this id fails in bind.
     */
    @NonNull
    public final BubblePageIndicator tlIndicatorCollapse;

    @NonNull
    public final BubblePageIndicator tlIndicatorFullScreen;

    @NonNull
    public final TextView tvBtnAddToCart;

    @NonNull
    public final TextView tvBtnCustomize;

    @NonNull
    public final TextView tvDescription1;

    @NonNull
    public final TextView tvDescription2;

    @NonNull
    public final TextView tvLoginHeader;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as plain View, so whatever view carries this id is accepted as long as it exists.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final LoopingViewPager vpDetail;

    @NonNull
    public final LoopingViewPager vpDetailHelper;

    /**
     * Parameters come in the same order as the lookups in bind; several share a type, so swapping
     * two positions would still compile but would wire fields to the wrong views.
     */
    private FragmentDetialsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFullScreenContainer,
            @NonNull LoopingViewPager cpFullScreenDetail,
            @NonNull FrameLayout flFullScreenCloser, @NonNull Guideline glH1,
            @NonNull Guideline glH10, @NonNull Guideline glH11, @NonNull Guideline glH2,
            @NonNull Guideline glH3, @NonNull Guideline glH4, @NonNull Guideline glH5,
            @NonNull Guideline glH6, @NonNull Guideline glH7, @NonNull Guideline glH8,
            @NonNull Guideline glH9, @NonNull Guideline glV1, @NonNull Guideline glV10,
            @NonNull Guideline glV11, @NonNull Guideline glV2, @NonNull Guideline glV3,
            @NonNull Guideline glV4, @NonNull Guideline glV5, @NonNull Guideline glV6,
            @NonNull Guideline glV7Details, @NonNull Guideline glV8Details, @NonNull Guideline glV9,
            @NonNull Guideline glVCrossEnd, @NonNull Guideline glVCrossStart,
            @NonNull ImageView ivBtnClose, @NonNull BubblePageIndicator tlIndicatorCollapse,
            @NonNull BubblePageIndicator tlIndicatorFullScreen, @NonNull TextView tvBtnAddToCart,
            @NonNull TextView tvBtnCustomize, @NonNull TextView tvDescription1,
            @NonNull TextView tvDescription2, @NonNull TextView tvLoginHeader,
            @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View view2,
            @NonNull LoopingViewPager vpDetail, @NonNull LoopingViewPager vpDetailHelper) {
        // Stores each argument unchanged; the null checks are done only in bind, this
        // constructor's sole caller.
        this.rootView = rootView;
        this.clFullScreenContainer = clFullScreenContainer;
        this.cpFullScreenDetail = cpFullScreenDetail;
        this.flFullScreenCloser = flFullScreenCloser;
        this.glH1 = glH1;
        this.glH10 = glH10;
        this.glH11 = glH11;
        this.glH2 = glH2;
        this.glH3 = glH3;
        this.glH4 = glH4;
        this.glH5 = glH5;
        this.glH6 = glH6;
        this.glH7 = glH7;
        this.glH8 = glH8;
        this.glH9 = glH9;
        this.glV1 = glV1;
        this.glV10 = glV10;
        this.glV11 = glV11;
        this.glV2 = glV2;
        this.glV3 = glV3;
        this.glV4 = glV4;
        this.glV5 = glV5;
        this.glV6 = glV6;
        this.glV7Details = glV7Details;
        this.glV8Details = glV8Details;
        this.glV9 = glV9;
        this.glVCrossEnd = glVCrossEnd;
        this.glVCrossStart = glVCrossStart;
        this.ivBtnClose = ivBtnClose;
        this.tlIndicatorCollapse = tlIndicatorCollapse;
        this.tlIndicatorFullScreen = tlIndicatorFullScreen;
        this.tvBtnAddToCart = tvBtnAddToCart;
        this.tvBtnCustomize = tvBtnCustomize;
        this.tvDescription1 = tvDescription1;
        this.tvDescription2 = tvDescription2;
        this.tvLoginHeader = tvLoginHeader;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.view2 = view2;
        this.vpDetail = vpDetail;
        this.vpDetailHelper = vpDetailHelper;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, matching the cast done in
     * bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetialsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are built from a container and nothing is attached;
        // the caller must place getRoot() into a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetialsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // params for the root; any attach happens explicitly below.
        View root = inflater.inflate(R.layout.fragment_detials, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added, so if a view is missing, the exception is
        // thrown with the root already inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentDetialsBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Each failed check breaks out of this labeled block, skipping the return and landing on
        // the throw with id holding the id just tried. Lookups follow the character order of the
        // id names, so glH10 and glH11 come before glH2, and glV9 comes before glVCrossEnd. If
        // glH2 and glH10 were both absent, glH10 would be the one reported.
        missingId: {
            id = R.id.clFullScreenContainer;
            // Each cast assumes the found view has the declared type; a mismatch throws
            // ClassCastException here instead of the missing-view exception.
            ConstraintLayout clFullScreenContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (clFullScreenContainer == null) {
                break missingId;
            }

            id = R.id.cpFullScreenDetail;
            LoopingViewPager cpFullScreenDetail = (LoopingViewPager) ViewBindings.findChildViewById(id, rootView);
            if (cpFullScreenDetail == null) {
                break missingId;
            }

            id = R.id.flFullScreenCloser;
            FrameLayout flFullScreenCloser = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
            if (flFullScreenCloser == null) {
                break missingId;
            }

            id = R.id.glH1;
            Guideline glH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH1 == null) {
                break missingId;
            }

            id = R.id.glH10;
            Guideline glH10 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH10 == null) {
                break missingId;
            }

            id = R.id.glH11;
            Guideline glH11 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH11 == null) {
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

            id = R.id.glH6;
            Guideline glH6 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH6 == null) {
                break missingId;
            }

            id = R.id.glH7;
            Guideline glH7 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH7 == null) {
                break missingId;
            }

            id = R.id.glH8;
            Guideline glH8 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH8 == null) {
                break missingId;
            }

            id = R.id.glH9;
            Guideline glH9 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH9 == null) {
                break missingId;
            }

            // The vertical guidelines start here; by the same name ordering, glV10 and glV11 are
            // checked before glV2.
            id = R.id.glV1;
            Guideline glV1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV1 == null) {
                break missingId;
            }

            id = R.id.glV10;
            Guideline glV10 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV10 == null) {
                break missingId;
            }

            id = R.id.glV11;
            Guideline glV11 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV11 == null) {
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

            id = R.id.glV5;
            Guideline glV5 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV5 == null) {
                break missingId;
            }

            id = R.id.glV6;
            Guideline glV6 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV6 == null) {
                break missingId;
            }

            id = R.id.glV7Details;
            Guideline glV7Details = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV7Details == null) {
                break missingId;
            }

            id = R.id.glV8Details;
            Guideline glV8Details = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV8Details == null) {
                break missingId;
            }

            id = R.id.glV9;
            Guideline glV9 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV9 == null) {
                break missingId;
            }

            id = R.id.glVCrossEnd;
            Guideline glVCrossEnd = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glVCrossEnd == null) {
                break missingId;
            }

            id = R.id.glVCrossStart;
            Guideline glVCrossStart = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glVCrossStart == null) {
                break missingId;
            }

            id = R.id.ivBtnClose;
            ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivBtnClose == null) {
                break missingId;
            }

            id = R.id.tlIndicatorCollapse;
            BubblePageIndicator tlIndicatorCollapse = (BubblePageIndicator) ViewBindings.findChildViewById(id, rootView);
            if (tlIndicatorCollapse == null) {
                break missingId;
            }

            id = R.id.tlIndicatorFullScreen;
            BubblePageIndicator tlIndicatorFullScreen = (BubblePageIndicator) ViewBindings.findChildViewById(id, rootView);
            if (tlIndicatorFullScreen == null) {
                break missingId;
            }

            // From here the text views follow; the cast accepts TextView or any subclass, so a
            // Button declared for this id in the XML would also bind.
            id = R.id.tvBtnAddToCart;
            TextView tvBtnAddToCart = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvBtnAddToCart == null) {
                break missingId;
            }

            id = R.id.tvBtnCustomize;
            TextView tvBtnCustomize = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvBtnCustomize == null) {
                break missingId;
            }

            id = R.id.tvDescription1;
            TextView tvDescription1 = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvDescription1 == null) {
                break missingId;
            }

            id = R.id.tvDescription2;
            TextView tvDescription2 = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvDescription2 == null) {
                break missingId;
            }

            id = R.id.tvLoginHeader;
            TextView tvLoginHeader = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvLoginHeader == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view2;
            // Unlike every other lookup, this result needs no cast, so it is the one check that
            // can fail only by absence and never with ClassCastException.
            View view2 = ViewBindings.findChildViewById(id, rootView);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.vpDetail;
            LoopingViewPager vpDetail = (LoopingViewPager) ViewBindings.findChildViewById(id, rootView);
            if (vpDetail == null) {
                break missingId;
            }

            id = R.id.vpDetailHelper;
            // Last lookup; getting past this check means all forty child views were found.
            LoopingViewPager vpDetailHelper = (LoopingViewPager) ViewBindings.findChildViewById(id, rootView);
            if (vpDetailHelper == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose top element is not a
            // ConstraintLayout throws ClassCastException even when every child was found.
            return new FragmentDetialsBinding((ConstraintLayout) rootView, clFullScreenContainer,
                    cpFullScreenDetail, flFullScreenCloser, glH1, glH10, glH11, glH2, glH3, glH4,
                    glH5, glH6, glH7, glH8, glH9, glV1, glV10, glV11, glV2, glV3, glV4, glV5, glV6,
                    glV7Details, glV8Details, glV9, glVCrossEnd, glVCrossStart, ivBtnClose,
                    tlIndicatorCollapse, tlIndicatorFullScreen, tvBtnAddToCart, tvBtnCustomize,
                    tvDescription1, tvDescription2, tvLoginHeader, tvPrice, tvTitle, view2, vpDetail,
                    vpDetailHelper);
        }
        // getResourceName expands the int id into a full package:type/entry name, so a missing
        // tvPrice shows up as a name ending in id/tvPrice rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
