/*
 * Binds the views of the fragment_free_remakes_and_returnes layout to typed fields, so callers can
 * use them without their own id lookups. Callers get an instance in one of two ways: from inflate,
 * which builds the view tree and hands its root to bind, or from bind called directly on a tree
 * inflated elsewhere. bind looks up 29 descendant views by id in a fixed order. Only when all are
 * present does it pass them, with the root, to the private constructor; otherwise it throws on the
 * first id not found. Every field is final and set once, so a binding reflects the tree as it was
 * when bound.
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
 * Holds one reference per bound view; instances come only from bind, since the constructor is
 * private.
 */
public final class FragmentFreeRemakesAndReturnesBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot; it is the same object bind
     * received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The guideline fields from here through guideline are all found by id under the root, and
     * bind never passes null into them, so callers can use them without null checks.
     */
    @NonNull
    public final Guideline glH0;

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
    public final Guideline glVCrossEnd;

    @NonNull
    public final Guideline glVCrossStart;

    @NonNull
    public final Guideline guideline;

    /**
     * Image views found under the root; the cast in bind fails with ClassCastException if the
     * layout puts a different view type under one of these ids.
     */
    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivBtnClose;

    /**
     * Text views, bound and checked the same way as the image views above.
     */
    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView tvBtnAnyQs;

    @NonNull
    public final TextView tvBtnContactUs;

    @NonNull
    public final TextView tvBtnDone;

    @NonNull
    public final TextView tvItemDescription;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvLoginHeader;

    /**
     * Stores each argument as given. The argument order must match the call at the end of bind:
     * many parameters share a type, so a swap would still compile but would bind the wrong view.
     */
    private FragmentFreeRemakesAndReturnesBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline glH0, @NonNull Guideline glH1, @NonNull Guideline glH2,
            @NonNull Guideline glH3, @NonNull Guideline glH4, @NonNull Guideline glH5,
            @NonNull Guideline glV1, @NonNull Guideline glV2, @NonNull Guideline glV3,
            @NonNull Guideline glV4, @NonNull Guideline glVCrossEnd,
            @NonNull Guideline glVCrossStart, @NonNull Guideline guideline,
            @NonNull ImageView imageView2, @NonNull ImageView imageView5,
            @NonNull ImageView imageView6, @NonNull ImageView imageView7,
            @NonNull ImageView ivBackground, @NonNull ImageView ivBtnClose,
            @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
            @NonNull TextView textView18, @NonNull TextView tvBtnAnyQs,
            @NonNull TextView tvBtnContactUs, @NonNull TextView tvBtnDone,
            @NonNull TextView tvItemDescription, @NonNull TextView tvItemTitle,
            @NonNull TextView tvLoginHeader) {
        this.rootView = rootView;
        this.glH0 = glH0;
        this.glH1 = glH1;
        this.glH2 = glH2;
        this.glH3 = glH3;
        this.glH4 = glH4;
        this.glH5 = glH5;
        this.glV1 = glV1;
        this.glV2 = glV2;
        this.glV3 = glV3;
        this.glV4 = glV4;
        this.glVCrossEnd = glVCrossEnd;
        this.glVCrossStart = glVCrossStart;
        this.guideline = guideline;
        this.imageView2 = imageView2;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.ivBackground = ivBackground;
        this.ivBtnClose = ivBtnClose;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.tvBtnAnyQs = tvBtnAnyQs;
        this.tvBtnContactUs = tvBtnContactUs;
        this.tvBtnDone = tvBtnDone;
        this.tvItemDescription = tvItemDescription;
        this.tvItemTitle = tvItemTitle;
        this.tvLoginHeader = tvLoginHeader;
    }

    /**
     * Returns the very root that bind was given, so changes made through it affect the displayed
     * tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
     * against any container.
     */
    @NonNull
    public static FragmentFreeRemakesAndReturnesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the root by hand when attachToParent is true.
     * Passing parent to the inflater still lets it build layout params for the root. If
     * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentFreeRemakesAndReturnesBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_free_remakes_and_returnes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout lacking a required id fails here rather than
        // later.
        return bind(root);
    }

    /**
     * Fails fast with NullPointerException naming the first absent id. A root that is not a
     * ConstraintLayout instead fails with ClassCastException at the constructor call, which comes
     * only after every lookup has succeeded.
     */
    @NonNull
    public static FragmentFreeRemakesAndReturnesBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw below. Every
        // break follows an assignment to id, so id always names the view that was not found.
        // Example: if glH0 through glH2 are found but glH3 is not, id holds R.id.glH3 at the
        // break, and the message ends with a resource name such as com.telnovan.android:id/glH3.
        missingId: {
            id = R.id.glH0;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has this id; the cast assumes the layout gives the id to a Guideline.
            Guideline glH0 = (Guideline) ViewBindings.findChildViewById(R.id.glH0, rootView);
            if (glH0 == null) {
                break missingId;
            }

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

            id = R.id.glVCrossEnd;
            Guideline glVCrossEnd = (Guideline) ViewBindings.findChildViewById(R.id.glVCrossEnd, rootView);
            if (glVCrossEnd == null) {
                break missingId;
            }

            id = R.id.glVCrossStart;
            Guideline glVCrossStart = (Guideline) ViewBindings.findChildViewById(R.id.glVCrossStart, rootView);
            if (glVCrossStart == null) {
                break missingId;
            }

            // This lookup uses the unnumbered id guideline and is checked exactly like the
            // numbered ones before it.
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(R.id.guideline, rootView);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.imageView2, rootView);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(R.id.imageView5, rootView);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(R.id.imageView6, rootView);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(R.id.imageView7, rootView);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(R.id.ivBackground, rootView);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivBtnClose;
            ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(R.id.ivBtnClose, rootView);
            if (ivBtnClose == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = (TextView) ViewBindings.findChildViewById(R.id.textView15, rootView);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = (TextView) ViewBindings.findChildViewById(R.id.textView16, rootView);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = (TextView) ViewBindings.findChildViewById(R.id.textView17, rootView);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = (TextView) ViewBindings.findChildViewById(R.id.textView18, rootView);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.tvBtnAnyQs;
            TextView tvBtnAnyQs = (TextView) ViewBindings.findChildViewById(R.id.tvBtnAnyQs, rootView);
            if (tvBtnAnyQs == null) {
                break missingId;
            }

            id = R.id.tvBtnContactUs;
            TextView tvBtnContactUs = (TextView) ViewBindings.findChildViewById(R.id.tvBtnContactUs, rootView);
            if (tvBtnContactUs == null) {
                break missingId;
            }

            id = R.id.tvBtnDone;
            TextView tvBtnDone = (TextView) ViewBindings.findChildViewById(R.id.tvBtnDone, rootView);
            if (tvBtnDone == null) {
                break missingId;
            }

            id = R.id.tvItemDescription;
            TextView tvItemDescription = (TextView) ViewBindings.findChildViewById(R.id.tvItemDescription, rootView);
            if (tvItemDescription == null) {
                break missingId;
            }

            id = R.id.tvItemTitle;
            TextView tvItemTitle = (TextView) ViewBindings.findChildViewById(R.id.tvItemTitle, rootView);
            if (tvItemTitle == null) {
                break missingId;
            }

            // Last of 29 lookups; getting past this check guarantees every constructor argument is
            // non-null.
            id = R.id.tvLoginHeader;
            TextView tvLoginHeader = (TextView) ViewBindings.findChildViewById(R.id.tvLoginHeader, rootView);
            if (tvLoginHeader == null) {
                break missingId;
            }

            // The root itself is never looked up; it is cast directly, and the found views are
            // passed in the order the constructor declares them.
            return new FragmentFreeRemakesAndReturnesBinding((ConstraintLayout) rootView, glH0,
                    glH1, glH2, glH3, glH4, glH5, glV1, glV2, glV3, glV4, glVCrossEnd,
                    glVCrossStart, guideline, imageView2, imageView5, imageView6, imageView7,
                    ivBackground, ivBtnClose, textView15, textView16, textView17, textView18,
                    tvBtnAnyQs, tvBtnContactUs, tvBtnDone, tvItemDescription, tvItemTitle,
                    tvLoginHeader);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is built; the caller gets this exception instead of an instance with
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
