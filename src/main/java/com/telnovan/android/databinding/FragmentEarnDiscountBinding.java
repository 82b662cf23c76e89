/*
 * Binds the views of the fragment_earn_discount layout to typed final fields, so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. It finds each child by id, checks the required ones, and passes every result to the
 * private constructor. The root must be a ConstraintLayout, and a finished binding only holds
 * final references, so its fields do not change for its lifetime.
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
 * Instances come only from bind, because the constructor is private. The ViewBinding interface
 * lets generic code reach the root through getRoot without knowing this layout.
 */
public final class FragmentEarnDiscountBinding implements ViewBinding {
  /**
   * Kept as the ConstraintLayout that bind already cast, so getRoot hands it back with no further
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  public final CardView cvTabletContainer;

  /**
   * Held as a plain View, so only generic View methods are reachable without a cast.
   */
  @NonNull
  public final View deviderSelectProfile;

  @NonNull
  public final Guideline glH1;

  /**
   * Filled from the id glH_1, not from an id named glH11. Like the other unannotated guidelines,
   * it may be null.
   */
  public final Guideline glH11;

  @NonNull
  public final Guideline glH2;

  /**
   * Filled from the id glH_2 and may be null when that id is absent.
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
   * Filled from the id glV_1 and may be null when that id is absent.
   */
  public final Guideline glV11;

  @NonNull
  public final Guideline glV2;

  /**
   * Filled from the id glV_2 and may be null when that id is absent.
   */
  public final Guideline glV21;

  @NonNull
  public final Guideline glV3;

  @NonNull
  public final Guideline glV4;

  @NonNull
  public final Guideline glV5;

  @NonNull
  public final Guideline glVCrossEnd;

  @NonNull
  public final Guideline glVCrossStart;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBtnShare;

  @NonNull
  public final TextView tvLoginHeader;

  /**
   * Takes the views by position, in the same order as the fields. Many arguments share the
   * Guideline or TextView type, so a swapped pair in the call from bind would still compile but
   * wire the wrong views.
   */
  private FragmentEarnDiscountBinding(@NonNull ConstraintLayout rootView,
      CardView cvTabletContainer, @NonNull View deviderSelectProfile, @NonNull Guideline glH1,
      Guideline glH11, @NonNull Guideline glH2, Guideline glH21, @NonNull Guideline glH3,
      @NonNull Guideline glH4, @NonNull Guideline glH5, @NonNull Guideline glH6,
      @NonNull Guideline glH7, @NonNull Guideline glH8, @NonNull Guideline glH9,
      @NonNull Guideline glV1, Guideline glV11, @NonNull Guideline glV2, Guideline glV21,
      @NonNull Guideline glV3, @NonNull Guideline glV4, @NonNull Guideline glV5,
      @NonNull Guideline glVCrossEnd, @NonNull Guideline glVCrossStart, @NonNull ImageView imageView8,
      @NonNull ImageView ivBtnClose, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView9, @NonNull TextView tvBalance, @NonNull TextView tvBtnShare,
      @NonNull TextView tvLoginHeader) {
    this.rootView = rootView;
    this.cvTabletContainer = cvTabletContainer;
    this.deviderSelectProfile = deviderSelectProfile;
    this.glH1 = glH1;
    this.glH11 = glH11;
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
    this.glV2 = glV2;
    this.glV21 = glV21;
    this.glV3 = glV3;
    this.glV4 = glV4;
    this.glV5 = glV5;
    this.glVCrossEnd = glVCrossEnd;
    this.glVCrossStart = glVCrossStart;
    this.imageView8 = imageView8;
    this.ivBtnClose = ivBtnClose;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView9 = textView9;
    this.tvBalance = tvBalance;
    this.tvBtnShare = tvBtnShare;
    this.tvLoginHeader = tvLoginHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, the top of the whole bound tree.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * parent, and placing it is left to the caller.
   */
  @NonNull
  public static FragmentEarnDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false as the attach flag to the inflater, while still giving it parent so the
   * root's layout params can be built from it. Attaching is then done by the explicit addView
   * below. When attachToParent is true, parent must not be null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentEarnDiscountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_earn_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required view throws while its root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Searches descendants of rootView by id in a fixed order and stops at the first required view
   * that is absent. For example, if both glH1 and tvBalance were missing, the exception would name
   * glH1 only. The final cast of rootView to ConstraintLayout throws ClassCastException for any
   * other root type.
   */
  @NonNull
  public static FragmentEarnDiscountBinding bind(@NonNull View rootView) {
    // Optional views are looked up without a null check; a missing required view
    // leaves the block with its id in "id".
    int id;
    // The labeled block lets each failed check jump straight to the throw below the block while id
    // still holds the failing id. The success path leaves only through the return.
    missingId: {
      // Optional lookup that skips both the id assignment and the check, so a null result is
      // passed on unchanged.
      CardView cvTabletContainer = (CardView) ViewBindings.findChildViewById(R.id.cvTabletContainer, rootView);

      // id is set before each required lookup so the throw after the block can name the view that
      // was not found.
      id = R.id.deviderSelectProfile;
      View deviderSelectProfile = ViewBindings.findChildViewById(id, rootView);
      if (deviderSelectProfile == null) {
        break missingId;
      }

      id = R.id.glH1;
      Guideline glH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH1 == null) {
        break missingId;
      }

      // Uses the id glH_1, which is a different id from glH1 checked just above.
      Guideline glH11 = (Guideline) ViewBindings.findChildViewById(R.id.glH_1, rootView);

      id = R.id.glH2;
      Guideline glH2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH2 == null) {
        break missingId;
      }

      Guideline glH21 = (Guideline) ViewBindings.findChildViewById(R.id.glH_2, rootView);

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

      id = R.id.glV1;
      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV1 == null) {
        break missingId;
      }

      Guideline glV11 = (Guideline) ViewBindings.findChildViewById(R.id.glV_1, rootView);

      id = R.id.glV2;
      Guideline glV2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV2 == null) {
        break missingId;
      }

      Guideline glV21 = (Guideline) ViewBindings.findChildViewById(R.id.glV_2, rootView);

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

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBtnShare;
      TextView tvBtnShare = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnShare == null) {
        break missingId;
      }

      id = R.id.tvLoginHeader;
      TextView tvLoginHeader = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLoginHeader == null) {
        break missingId;
      }

      // Every required reference is non-null by this point. Each lookup was cast to its concrete
      // type as it was made, so an id that belongs to a view of another type would already have
      // thrown ClassCastException.
      return new FragmentEarnDiscountBinding((ConstraintLayout) rootView, cvTabletContainer,
          deviderSelectProfile, glH1, glH11, glH2, glH21, glH3, glH4, glH5, glH6, glH7, glH8, glH9,
          glV1, glV11, glV2, glV21, glV3, glV4, glV5, glVCrossEnd, glVCrossStart, imageView8,
          ivBtnClose, textView10, textView11, textView9, tvBalance, tvBtnShare, tvLoginHeader);
    }
    // Reached only through a break. getResourceName gives the full "package:type/entry" form, e.g.
    // "com.telnovan.android:id/tvBalance" when tvBalance is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The same NullPointerException surfaces from both inflate overloads, since they end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
