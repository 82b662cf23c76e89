/*
 * Binds the my-account fragment layout to typed references for the child views the code reaches,
 * under a ConstraintLayout root: divider Views, ConstraintLayout Guidelines and TextViews. Callers
 * either inflate the layout with one of the two inflate methods, both of which end in bind, or
 * pass a root they already inflated straight to bind. bind looks up every child by id in a fixed
 * order and builds an instance only once all of them are found. Otherwise it throws, naming the
 * first id it could not find. Every field is final and set once in the private constructor, so
 * bind is the only path to an instance and a built binding never changes which views it points at.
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

/**
 * Implements ViewBinding by exposing the root through getRoot. Every other member is either a
 * public final view reference or a static factory, so once bind returns, the object holds no
 * reference that can be reassigned.
 */
public final class FragmentMyAccountBinding implements ViewBinding {

    /**
     * Kept private and typed as ConstraintLayout. bind casts the root it is given to this type, so
     * a root of any other class fails with ClassCastException at the end of bind, after all child
     * lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The devide fields are typed as plain View, not a subclass. bind stores them without a cast,
     * so a view of any class with the matching id satisfies the lookup.
     */
    @NonNull
    public final View devide10;

    @NonNull
    public final View devide11;

    @NonNull
    public final View devide12;

    @NonNull
    public final View devide13;

    @NonNull
    public final View devide3;

    @NonNull
    public final View devide4;

    @NonNull
    public final View devide5;

    @NonNull
    public final View devide6;

    @NonNull
    public final View devide7;

    @NonNull
    public final View devide8;

    @NonNull
    public final View devide9;

    /**
     * Typed as a plain View, like the devide fields. Its id is looked up right after devide9 and
     * before any guideline.
     */
    @NonNull
    public final View deviderSelectProfile;

    /**
     * Guideline fields. bind casts each lookup result to Guideline, so a view that has one of
     * these ids but belongs to another class throws ClassCastException instead of being reported
     * as missing.
     */
    @NonNull
    public final Guideline glH1;

    @NonNull
    public final Guideline glH10;

    @NonNull
    public final Guideline glH11;

    @NonNull
    public final Guideline glH13;

    @NonNull
    public final Guideline glH14;

    @NonNull
    public final Guideline glH15;

    @NonNull
    public final Guideline glH2;

    /**
     * The field name drops the underscore of its resource id. bind fills it from R.id.glH2_1, not
     * from an id spelled glH21.
     */
    @NonNull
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

    /**
     * Filled from R.id.glH7_1 in the same way, with the underscore dropped only in the Java name.
     */
    @NonNull
    public final Guideline glH71;

    @NonNull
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

    /**
     * TextView fields. Each is cast in bind the same way as the guidelines, so the layout must
     * give these ids to a TextView or one of its subclasses.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView tvAccountTitle;

    @NonNull
    public final TextView tvEarnDiscount;

    @NonNull
    public final TextView tvFAQ;

    @NonNull
    public final TextView tvGiveGift;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvLearnMore;

    @NonNull
    public final TextView tvMeasurementHistory;

    @NonNull
    public final TextView tvOrderHistory;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvShippingForGender;

    @NonNull
    public final TextView tvSignInOut;

    /**
     * The last reference bind resolves. Like the dividers it is a plain View, and bind builds the
     * instance only after this one is found.
     */
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind. It stores each argument without checking it,
     * relying on bind having already rejected every null lookup. The parameter order must match
     * the argument list at the end of bind exactly, because many parameters share a type and a
     * swapped pair would still compile.
     */
    private FragmentMyAccountBinding(@NonNull ConstraintLayout rootView, @NonNull View devide10,
            @NonNull View devide11, @NonNull View devide12, @NonNull View devide13,
            @NonNull View devide3, @NonNull View devide4, @NonNull View devide5,
            @NonNull View devide6, @NonNull View devide7, @NonNull View devide8,
            @NonNull View devide9, @NonNull View deviderSelectProfile, @NonNull Guideline glH1,
            @NonNull Guideline glH10, @NonNull Guideline glH11, @NonNull Guideline glH13,
            @NonNull Guideline glH14, @NonNull Guideline glH15, @NonNull Guideline glH2,
            @NonNull Guideline glH21, @NonNull Guideline glH3, @NonNull Guideline glH4,
            @NonNull Guideline glH5, @NonNull Guideline glH6, @NonNull Guideline glH7,
            @NonNull Guideline glH71, @NonNull Guideline glH8, @NonNull Guideline glH9,
            @NonNull Guideline glV1, @NonNull Guideline glV2, @NonNull Guideline glV3,
            @NonNull Guideline glV4, @NonNull TextView textView, @NonNull TextView textView23,
            @NonNull TextView tvAccountTitle, @NonNull TextView tvEarnDiscount,
            @NonNull TextView tvFAQ, @NonNull TextView tvGiveGift, @NonNull TextView tvHelp,
            @NonNull TextView tvLearnMore, @NonNull TextView tvMeasurementHistory,
            @NonNull TextView tvOrderHistory, @NonNull TextView tvPayment,
            @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvShippingForGender,
            @NonNull TextView tvSignInOut, @NonNull View view) {
        // Plain field copies. Every field is final, so this constructor is the only place any of
        // them can be set.
        this.rootView = rootView;
        this.devide10 = devide10;
        this.devide11 = devide11;
        this.devide12 = devide12;
        this.devide13 = devide13;
        this.devide3 = devide3;
        this.devide4 = devide4;
        this.devide5 = devide5;
        this.devide6 = devide6;
        this.devide7 = devide7;
        this.devide8 = devide8;
        this.devide9 = devide9;
        this.deviderSelectProfile = deviderSelectProfile;
        this.glH1 = glH1;
        this.glH10 = glH10;
        this.glH11 = glH11;
        this.glH13 = glH13;
        this.glH14 = glH14;
        this.glH15 = glH15;
        this.glH2 = glH2;
        this.glH21 = glH21;
        this.glH3 = glH3;
        this.glH4 = glH4;
        this.glH5 = glH5;
        this.glH6 = glH6;
        this.glH7 = glH7;
        this.glH71 = glH71;
        this.glH8 = glH8;
        this.glH9 = glH9;
        this.glV1 = glV1;
        this.glV2 = glV2;
        this.glV3 = glV3;
        this.glV4 = glV4;
        this.textView = textView;
        this.textView23 = textView23;
        this.tvAccountTitle = tvAccountTitle;
        this.tvEarnDiscount = tvEarnDiscount;
        this.tvFAQ = tvFAQ;
        this.tvGiveGift = tvGiveGift;
        this.tvHelp = tvHelp;
        this.tvLearnMore = tvLearnMore;
        this.tvMeasurementHistory = tvMeasurementHistory;
        this.tvOrderHistory = tvOrderHistory;
        this.tvPayment = tvPayment;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvShippingForGender = tvShippingForGender;
        this.tvSignInOut = tvSignInOut;
        this.view = view;
    }

    /**
     * Required by ViewBinding. Returns the same root object bind was given, already cast to
     * ConstraintLayout, so callers get the concrete layout type without a cast of their own.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for inflating without a container. It delegates with a null parent and
     * attachToParent set to false, so LayoutInflater has no parent to build layout params for the
     * root from, and the root is added to nothing.
     */
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_my_account and then binds it. parent may be null only when attachToParent
     * is false, because attaching calls parent.addView directly.
     */
    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false, even when the caller asked to attach.
        // With false, LayoutInflater returns the layout's own root rather than parent, and bind
        // needs that root. parent still supplies the layout params for the root.
        View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
        // Attaching is done by hand after inflation, and addView with no index places the root as
        // parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required child is missing. Because the root was already added above,
        // it stays inside parent even when this call fails.
        return bind(root);
    }

    /**
     * Resolves every child reference from an existing root, such as one that was inflated without
     * this class. The lookups run in a fixed order, from devide10 to view, each nested inside the
     * previous non-null check. The first id missing in that order is the one reported, and ids
     * after it are never searched.
     */
    @NonNull
    public static FragmentMyAccountBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. It is overwritten just before each lookup, so when control
        // falls out of the nested checks it still names the lookup that returned null.
        int id;
        id = R.id.devide10;
        // findChildViewById searches the views below rootView for the given id and returns null
        // when none matches. That null is the only failure signal the nested checks test.
        View devide10 = ViewBindings.findChildViewById(R.id.devide10, rootView);
        // Worked case: if devide10, devide11 and devide12 are found but devide13 is not, the chain
        // stops at the devide13 check. id still equals R.id.devide13, and the exception text ends
        // with that id's resource name.
        if (devide10 != null) {
            id = R.id.devide11;
            View devide11 = ViewBindings.findChildViewById(R.id.devide11, rootView);
            if (devide11 != null) {
                id = R.id.devide12;
                View devide12 = ViewBindings.findChildViewById(R.id.devide12, rootView);
                if (devide12 != null) {
                    id = R.id.devide13;
                    View devide13 = ViewBindings.findChildViewById(R.id.devide13, rootView);
                    if (devide13 != null) {
                        id = R.id.devide3;
                        View devide3 = ViewBindings.findChildViewById(R.id.devide3, rootView);
                        if (devide3 != null) {
                            id = R.id.devide4;
                            View devide4 = ViewBindings.findChildViewById(R.id.devide4, rootView);
                            if (devide4 != null) {
                                id = R.id.devide5;
                                View devide5 = ViewBindings.findChildViewById(R.id.devide5, rootView);
                                if (devide5 != null) {
                                    id = R.id.devide6;
                                    View devide6 = ViewBindings.findChildViewById(R.id.devide6, rootView);
                                    if (devide6 != null) {
                                        id = R.id.devide7;
                                        View devide7 = ViewBindings.findChildViewById(R.id.devide7, rootView);
                                        if (devide7 != null) {
                                            id = R.id.devide8;
                                            View devide8 = ViewBindings.findChildViewById(R.id.devide8, rootView);
                                            if (devide8 != null) {
                                                id = R.id.devide9;
                                                View devide9 = ViewBindings.findChildViewById(R.id.devide9, rootView);
                                                if (devide9 != null) {
                                                    id = R.id.deviderSelectProfile;
                                                    // deviderSelectProfile is looked up after all eleven
                                                    // devide views. If one of those is also absent, that
                                                    // missing devide view is reported instead.
                                                    View deviderSelectProfile = ViewBindings.findChildViewById(R.id.deviderSelectProfile, rootView);
                                                    if (deviderSelectProfile != null) {
                                                        id = R.id.glH1;
                                                        // Guideline lookups start here. Each result is cast
                                                        // before its null check, and casting null raises no
                                                        // error, so an absent guideline still reaches the
                                                        // missing-view path.
                                                        Guideline glH1 = (Guideline) ViewBindings.findChildViewById(R.id.glH1, rootView);
                                                        if (glH1 != null) {
                                                            id = R.id.glH10;
                                                            // Horizontal guidelines are checked in the text
                                                            // order of their names, so glH10, glH11, glH13,
                                                            // glH14 and glH15 come before glH2.
                                                            Guideline glH10 = (Guideline) ViewBindings.findChildViewById(R.id.glH10, rootView);
                                                            if (glH10 != null) {
                                                                id = R.id.glH11;
                                                                Guideline glH11 = (Guideline) ViewBindings.findChildViewById(R.id.glH11, rootView);
                                                                if (glH11 != null) {
                                                                    id = R.id.glH13;
                                                                    // glH13 directly follows glH11, because the sequence
                                                                    // contains no glH12, so nothing is checked between
                                                                    // them.
                                                                    Guideline glH13 = (Guideline) ViewBindings.findChildViewById(R.id.glH13, rootView);
                                                                    if (glH13 != null) {
                                                                        id = R.id.glH14;
                                                                        Guideline glH14 = (Guideline) ViewBindings.findChildViewById(R.id.glH14, rootView);
                                                                        if (glH14 != null) {
                                                                            id = R.id.glH15;
                                                                            Guideline glH15 = (Guideline) ViewBindings.findChildViewById(R.id.glH15, rootView);
                                                                            if (glH15 != null) {
                                                                                id = R.id.glH2;
                                                                                Guideline glH2 = (Guideline) ViewBindings.findChildViewById(R.id.glH2, rootView);
                                                                                if (glH2 != null) {
                                                                                    // The resource id glH2_1 backs the glH21 local and
                                                                                    // field. id is set to the underscored resource so
                                                                                    // that an error message shows the layout's real id
                                                                                    // name.
                                                                                    id = R.id.glH2_1;
                                                                                    Guideline glH21 = (Guideline) ViewBindings.findChildViewById(R.id.glH2_1, rootView);
                                                                                    if (glH21 != null) {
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
                                                                                                        id = R.id.glH7;
                                                                                                        Guideline glH7 = (Guideline) ViewBindings.findChildViewById(R.id.glH7, rootView);
                                                                                                        if (glH7 != null) {
                                                                                                            // Same mapping as glH2_1: R.id.glH7_1 fills glH71,
                                                                                                            // and it is checked between glH7 and glH8.
                                                                                                            id = R.id.glH7_1;
                                                                                                            Guideline glH71 = (Guideline) ViewBindings.findChildViewById(R.id.glH7_1, rootView);
                                                                                                            if (glH71 != null) {
                                                                                                                id = R.id.glH8;
                                                                                                                Guideline glH8 = (Guideline) ViewBindings.findChildViewById(R.id.glH8, rootView);
                                                                                                                if (glH8 != null) {
                                                                                                                    id = R.id.glH9;
                                                                                                                    Guideline glH9 = (Guideline) ViewBindings.findChildViewById(R.id.glH9, rootView);
                                                                                                                    if (glH9 != null) {
                                                                                                                        id = R.id.glV1;
                                                                                                                        // The vertical guidelines glV1 to glV4 follow all
                                                                                                                        // the horizontal ones. Their position here only
                                                                                                                        // decides which missing id is reported first.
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
                                                                                                                                        id = R.id.textView;
                                                                                                                                        // TextView lookups start here. A view with this id
                                                                                                                                        // that is not a TextView fails with
                                                                                                                                        // ClassCastException, not with the missing-view
                                                                                                                                        // exception.
                                                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(R.id.textView, rootView);
                                                                                                                                        if (textView != null) {
                                                                                                                                            id = R.id.textView23;
                                                                                                                                            TextView textView23 = (TextView) ViewBindings.findChildViewById(R.id.textView23, rootView);
                                                                                                                                            if (textView23 != null) {
                                                                                                                                                id = R.id.tvAccountTitle;
                                                                                                                                                TextView tvAccountTitle = (TextView) ViewBindings.findChildViewById(R.id.tvAccountTitle, rootView);
                                                                                                                                                if (tvAccountTitle != null) {
                                                                                                                                                    id = R.id.tvEarnDiscount;
                                                                                                                                                    TextView tvEarnDiscount = (TextView) ViewBindings.findChildViewById(R.id.tvEarnDiscount, rootView);
                                                                                                                                                    if (tvEarnDiscount != null) {
                                                                                                                                                        id = R.id.tvFAQ;
                                                                                                                                                        TextView tvFAQ = (TextView) ViewBindings.findChildViewById(R.id.tvFAQ, rootView);
                                                                                                                                                        if (tvFAQ != null) {
                                                                                                                                                            id = R.id.tvGiveGift;
                                                                                                                                                            TextView tvGiveGift = (TextView) ViewBindings.findChildViewById(R.id.tvGiveGift, rootView);
                                                                                                                                                            if (tvGiveGift != null) {
                                                                                                                                                                id = R.id.tvHelp;
                                                                                                                                                                TextView tvHelp = (TextView) ViewBindings.findChildViewById(R.id.tvHelp, rootView);
                                                                                                                                                                if (tvHelp != null) {
                                                                                                                                                                    id = R.id.tvLearnMore;
                                                                                                                                                                    TextView tvLearnMore = (TextView) ViewBindings.findChildViewById(R.id.tvLearnMore, rootView);
                                                                                                                                                                    if (tvLearnMore != null) {
                                                                                                                                                                        id = R.id.tvMeasurementHistory;
                                                                                                                                                                        TextView tvMeasurementHistory = (TextView) ViewBindings.findChildViewById(R.id.tvMeasurementHistory, rootView);
                                                                                                                                                                        if (tvMeasurementHistory != null) {
                                                                                                                                                                            id = R.id.tvOrderHistory;
                                                                                                                                                                            TextView tvOrderHistory = (TextView) ViewBindings.findChildViewById(R.id.tvOrderHistory, rootView);
                                                                                                                                                                            if (tvOrderHistory != null) {
                                                                                                                                                                                id = R.id.tvPayment;
                                                                                                                                                                                TextView tvPayment = (TextView) ViewBindings.findChildViewById(R.id.tvPayment, rootView);
                                                                                                                                                                                if (tvPayment != null) {
                                                                                                                                                                                    id = R.id.tvPrivacyPolicy;
                                                                                                                                                                                    TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(R.id.tvPrivacyPolicy, rootView);
                                                                                                                                                                                    if (tvPrivacyPolicy != null) {
                                                                                                                                                                                        id = R.id.tvShippingForGender;
                                                                                                                                                                                        TextView tvShippingForGender = (TextView) ViewBindings.findChildViewById(R.id.tvShippingForGender, rootView);
                                                                                                                                                                                        if (tvShippingForGender != null) {
                                                                                                                                                                                            id = R.id.tvSignInOut;
                                                                                                                                                                                            // tvSignInOut is the last TextView; after it only
                                                                                                                                                                                            // the plain view reference remains to be found.
                                                                                                                                                                                            TextView tvSignInOut = (TextView) ViewBindings.findChildViewById(R.id.tvSignInOut, rootView);
                                                                                                                                                                                            if (tvSignInOut != null) {
                                                                                                                                                                                                id = R.id.view;
                                                                                                                                                                                                // The final lookup. Once this returns non-null, all
                                                                                                                                                                                                // forty-seven child references are non-null and
                                                                                                                                                                                                // construction can go ahead.
                                                                                                                                                                                                View view = ViewBindings.findChildViewById(R.id.view, rootView);
                                                                                                                                                                                                if (view != null) {
                                                                                                                                                                                                    // rootView is cast only here, after all its children
                                                                                                                                                                                                    // resolved. A root that is not a ConstraintLayout
                                                                                                                                                                                                    // but has every id present throws
                                                                                                                                                                                                    // ClassCastException, while a root missing a child
                                                                                                                                                                                                    // throws the missing-view exception first. The
                                                                                                                                                                                                    // argument order must line up with the constructor's
                                                                                                                                                                                                    // parameters.
                                                                                                                                                                                                    return new FragmentMyAccountBinding((ConstraintLayout) rootView,
                                                                                                                                                                                                            devide10, devide11, devide12, devide13, devide3, devide4, devide5, devide6,
                                                                                                                                                                                                            devide7, devide8, devide9, deviderSelectProfile, glH1, glH10, glH11, glH13,
                                                                                                                                                                                                            glH14, glH15, glH2, glH21, glH3, glH4, glH5, glH6, glH7, glH71, glH8, glH9,
                                                                                                                                                                                                            glV1, glV2, glV3, glV4, textView, textView23, tvAccountTitle, tvEarnDiscount,
                                                                                                                                                                                                            tvFAQ, tvGiveGift, tvHelp, tvLearnMore, tvMeasurementHistory, tvOrderHistory,
                                                                                                                                                                                                            tvPayment, tvPrivacyPolicy, tvShippingForGender, tvSignInOut, view);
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
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the id as it appears in the layout rather than as a number. A missing view always
        // surfaces to callers as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
