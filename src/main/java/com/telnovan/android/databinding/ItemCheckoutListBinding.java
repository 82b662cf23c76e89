/*
 * Wraps one inflated item_checkout_list layout and holds typed references to its ConstraintLayout
 * root, a nested ConstraintLayout, thirteen guidelines, an image view and three text views. Both
 * inflate overloads inflate the layout and pass its root to bind, and callers that already hold an
 * inflated view can call bind directly. bind resolves every child by id once and throws an
 * exception naming the first absent id, so every constructed instance holds all of its views. All
 * fields are final and set only in the private constructor, so the references never change after
 * binding.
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

public final class ItemCheckoutListBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; it is the view that was passed to
     * bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id beneath the root, so it is a different view from rootView.
     */
    @NonNull
    public final ConstraintLayout clButtons;

    @NonNull
    public final Guideline glH1;

    @NonNull
    public final Guideline glH11;

    @NonNull
    public final Guideline glH12;

    @NonNull
    public final Guideline glH13;

    @NonNull
    public final Guideline glV1;

    @NonNull
    public final Guideline glV11;

    @NonNull
    public final Guideline glV12;

    @NonNull
    public final Guideline glV13;

    @NonNull
    public final Guideline glV14;

    @NonNull
    public final Guideline glV15;

    @NonNull
    public final Guideline glV16;

    @NonNull
    public final Guideline glV17;

    @NonNull
    public final Guideline glV2;

    @NonNull
    public final ImageView ivCartItemImage;

    @NonNull
    public final TextView tvCartItemPrice;

    @NonNull
    public final TextView tvCartItemTitle;

    @NonNull
    public final TextView tvCartItemTypeName;

    /**
     * Private so that instances come only from bind, which has already null-checked every argument
     * it passes here.
     */
    private ItemCheckoutListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clButtons, @NonNull Guideline glH1,
            @NonNull Guideline glH11, @NonNull Guideline glH12, @NonNull Guideline glH13,
            @NonNull Guideline glV1, @NonNull Guideline glV11, @NonNull Guideline glV12,
            @NonNull Guideline glV13, @NonNull Guideline glV14, @NonNull Guideline glV15,
            @NonNull Guideline glV16, @NonNull Guideline glV17, @NonNull Guideline glV2,
            @NonNull ImageView ivCartItemImage, @NonNull TextView tvCartItemPrice,
            @NonNull TextView tvCartItemTitle, @NonNull TextView tvCartItemTypeName) {
        this.rootView = rootView;
        this.clButtons = clButtons;
        this.glH1 = glH1;
        this.glH11 = glH11;
        this.glH12 = glH12;
        this.glH13 = glH13;
        this.glV1 = glV1;
        this.glV11 = glV11;
        this.glV12 = glV12;
        this.glV13 = glV13;
        this.glV14 = glV14;
        this.glV15 = glV15;
        this.glV16 = glV16;
        this.glV17 = glV17;
        this.glV2 = glV2;
        this.ivCartItemImage = ivCartItemImage;
        this.tvCartItemPrice = tvCartItemPrice;
        this.tvCartItemTitle = tvCartItemTitle;
        this.tvCartItemTypeName = tvCartItemTypeName;
    }

    /**
     * Satisfies ViewBinding by returning the same view bind received, so callers can add or show
     * the whole item through it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach; with a null parent the inflater has nothing to build
     * layout params from, so the root's layout attributes take effect only once it is added to a
     * container.
     */
    @NonNull
    public static ItemCheckoutListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView is then called on it.
     */
    @NonNull
    public static ItemCheckoutListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attach false lets the inflater build layout params suited to that
        // parent, while the explicit addView below decides attachment, so the view is added at
        // most once.
        View root = inflater.inflate(R.layout.item_checkout_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so they enforce the same required-view checks.
        return bind(root);
    }

    /**
     * Looks up each required view by id beneath rootView in a fixed order and returns a binding
     * only when all are found. Each result is cast to its declared widget type, so a view with a
     * matching id but another class raises ClassCastException instead of taking the missing-id
     * path.
     */
    @NonNull
    public static ItemCheckoutListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A labeled break skips the rest of this block, including its return, and resumes at the
        // error code after it.
        missingId: {
            // id is written before each lookup so that, after any break, it still names the view
            // whose lookup failed.
            id = R.id.clButtons;
            ConstraintLayout clButtons = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
            if (clButtons == null) {
                break missingId;
            }

            id = R.id.glH1;
            Guideline glH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH1 == null) {
                break missingId;
            }

            // Example: if glH1 is found but glH11 is absent, id is R.id.glH11 when the null check
            // breaks, the message names glH11, and no later view is looked up.
            id = R.id.glH11;
            Guideline glH11 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH11 == null) {
                break missingId;
            }

            id = R.id.glH12;
            Guideline glH12 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH12 == null) {
                break missingId;
            }

            id = R.id.glH13;
            Guideline glH13 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glH13 == null) {
                break missingId;
            }

            id = R.id.glV1;
            Guideline glV1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV1 == null) {
                break missingId;
            }

            id = R.id.glV11;
            Guideline glV11 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV11 == null) {
                break missingId;
            }

            id = R.id.glV12;
            Guideline glV12 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV12 == null) {
                break missingId;
            }

            id = R.id.glV13;
            Guideline glV13 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV13 == null) {
                break missingId;
            }

            id = R.id.glV14;
            Guideline glV14 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV14 == null) {
                break missingId;
            }

            id = R.id.glV15;
            Guideline glV15 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV15 == null) {
                break missingId;
            }

            id = R.id.glV16;
            Guideline glV16 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV16 == null) {
                break missingId;
            }

            id = R.id.glV17;
            Guideline glV17 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV17 == null) {
                break missingId;
            }

            id = R.id.glV2;
            Guideline glV2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
            if (glV2 == null) {
                break missingId;
            }

            id = R.id.ivCartItemImage;
            ImageView ivCartItemImage = (ImageView) ViewBindings.findChildViewById(id, rootView);
            if (ivCartItemImage == null) {
                break missingId;
            }

            id = R.id.tvCartItemPrice;
            TextView tvCartItemPrice = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvCartItemPrice == null) {
                break missingId;
            }

            id = R.id.tvCartItemTitle;
            TextView tvCartItemTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvCartItemTitle == null) {
                break missingId;
            }

            id = R.id.tvCartItemTypeName;
            TextView tvCartItemTypeName = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (tvCartItemTypeName == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so bind also needs the layout's top view to
            // be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemCheckoutListBinding((ConstraintLayout) rootView, clButtons, glH1, glH11,
                    glH12, glH13, glV1, glV11, glV12, glV13, glV14, glV15, glV16, glV17, glV2,
                    ivCartItemImage, tvCartItemPrice, tvCartItemTitle, tvCartItemTypeName);
        }
        // getResourceName turns the integer id into its readable package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
