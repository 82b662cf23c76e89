/*
 * Binds the checkout cart details layout in the same way as the cart details binding: inflate,
 * optional manual attach, then an ordered lookup in bind that fails on the first missing required
 * view. The checkout layout binds fewer views: eighteen required and five optional. It drops glH4
 * to glH6, glV3, glV8 and the edit and remove buttons, requires glV9, and fills an optional glV2
 * from R.id.glV_2. Callers holding a view of the other layout cannot share field access, because
 * the two classes are unrelated apart from ViewBinding.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

/**
 * Constructed only through bind, so any instance has passed every required-view check.
 */
public final class FragmentCheckoutCartDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May be null; bind stores the lookup result without checking it.
   */
  public final @Nullable CardView cvTabletContainer;

  @NonNull
  public final Guideline glH1;

  /**
   * Filled from R.id.glH_1, not R.id.glH11.
   */
  public final @Nullable Guideline glH11;

  @NonNull
  public final Guideline glH2;

  /**
   * Filled from R.id.glH_2.
   */
  public final @Nullable Guideline glH21;

  @NonNull
  public final Guideline glH3;

  @NonNull
  public final Guideline glH7;

  @NonNull
  public final Guideline glH8;

  @NonNull
  public final Guideline glV1;

  /**
   * Filled from R.id.glV_1.
   */
  public final @Nullable Guideline glV11;

  /**
   * Unlike the cart binding, glV2 is optional here and comes from R.id.glV_2. It stays null when
   * the layout has a glV2 view but no glV_2 view.
   */
  public final @Nullable Guideline glV2;

  @NonNull
  public final Guideline glV4;

  @NonNull
  public final Guideline glV5;

  @NonNull
  public final Guideline glV6;

  @NonNull
  public final Guideline glV7;

  /**
   * Required here: a missing glV9 ends bind with an exception naming R.id.glV9.
   */
  @NonNull
  public final Guideline glV9;

  @NonNull
  public final Guideline glVCrossEnd;

  @NonNull
  public final Guideline glVCrossStart;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvCartDetails;

  /**
   * The last required TextView; the checkout variant has no edit or remove text buttons.
   */
  @NonNull
  public final TextView tvLoginHeader;

  /**
   * Typed as View, so any widget with R.id.view2 is accepted without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Stores its arguments without validating them; nullness is enforced earlier in bind.
   */
  private FragmentCheckoutCartDetailsBinding(@NonNull ConstraintLayout rootView,
      @Nullable CardView cvTabletContainer, @NonNull Guideline glH1, @Nullable Guideline glH11,
      @NonNull Guideline glH2, @Nullable Guideline glH21, @NonNull Guideline glH3,
      @NonNull Guideline glH7, @NonNull Guideline glH8, @NonNull Guideline glV1,
      @Nullable Guideline glV11, @Nullable Guideline glV2, @NonNull Guideline glV4,
      @NonNull Guideline glV5, @NonNull Guideline glV6, @NonNull Guideline glV7,
      @NonNull Guideline glV9, @NonNull Guideline glVCrossEnd, @NonNull Guideline glVCrossStart,
      @NonNull ImageView ivBtnClose, @NonNull ImageView ivImage, @NonNull RecyclerView rvCartDetails,
      @NonNull TextView tvLoginHeader, @NonNull View view2) {
    this.rootView = rootView;
    this.cvTabletContainer = cvTabletContainer;
    this.glH1 = glH1;
    this.glH11 = glH11;
    this.glH2 = glH2;
    this.glH21 = glH21;
    this.glH3 = glH3;
    this.glH7 = glH7;
    this.glH8 = glH8;
    this.glV1 = glV1;
    this.glV11 = glV11;
    this.glV2 = glV2;
    this.glV4 = glV4;
    this.glV5 = glV5;
    this.glV6 = glV6;
    this.glV7 = glV7;
    this.glV9 = glV9;
    this.glVCrossEnd = glVCrossEnd;
    this.glVCrossStart = glVCrossStart;
    this.ivBtnClose = ivBtnClose;
    this.ivImage = ivImage;
    this.rvCartDetails = rvCartDetails;
    this.tvLoginHeader = tvLoginHeader;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutCartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutCartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflated root, not the parent, is returned and handed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_checkout_cart_details, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutCartDetailsBinding bind(@NonNull View rootView) {
    // Records the id of the latest required lookup for the error message after the block.
    int id;
    // Leaving this block through a break always leads to the throw; success leaves only by
    // returning.
    missingId: {
      CardView cvTabletContainer = (CardView) ViewBindings.findChildViewById(R.id.cvTabletContainer, rootView);
      id = R.id.glH1;
      Guideline glH1 = (Guideline) ViewBindings.findChildViewById(R.id.glH1, rootView);
      if (glH1 == null) {
        break missingId;
      }
      // An optional lookup: a null result is kept and id is not changed.
      Guideline glH11 = (Guideline) ViewBindings.findChildViewById(R.id.glH_1, rootView);
      id = R.id.glH2;
      Guideline glH2 = (Guideline) ViewBindings.findChildViewById(R.id.glH2, rootView);
      if (glH2 == null) {
        break missingId;
      }
      Guideline glH21 = (Guideline) ViewBindings.findChildViewById(R.id.glH_2, rootView);
      id = R.id.glH3;
      Guideline glH3 = (Guideline) ViewBindings.findChildViewById(R.id.glH3, rootView);
      if (glH3 == null) {
        break missingId;
      }
      id = R.id.glH7;
      Guideline glH7 = (Guideline) ViewBindings.findChildViewById(R.id.glH7, rootView);
      if (glH7 == null) {
        break missingId;
      }
      id = R.id.glH8;
      Guideline glH8 = (Guideline) ViewBindings.findChildViewById(R.id.glH8, rootView);
      if (glH8 == null) {
        break missingId;
      }
      id = R.id.glV1;
      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(R.id.glV1, rootView);
      if (glV1 == null) {
        break missingId;
      }
      Guideline glV11 = (Guideline) ViewBindings.findChildViewById(R.id.glV_1, rootView);
      // Two optional lookups in a row. id still holds R.id.glV1 until the glV4 step sets it.
      Guideline glV2 = (Guideline) ViewBindings.findChildViewById(R.id.glV_2, rootView);
      // Because the two optional lookups above cannot break, a missing glV4 is still reported with
      // its own id.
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
      id = R.id.glV7;
      Guideline glV7 = (Guideline) ViewBindings.findChildViewById(R.id.glV7, rootView);
      if (glV7 == null) {
        break missingId;
      }
      id = R.id.glV9;
      // The cast fails with ClassCastException if the view with this id is not a Guideline.
      Guideline glV9 = (Guideline) ViewBindings.findChildViewById(R.id.glV9, rootView);
      if (glV9 == null) {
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
      id = R.id.ivBtnClose;
      ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(R.id.ivBtnClose, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(R.id.ivImage, rootView);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.rvCartDetails;
      RecyclerView rvCartDetails = (RecyclerView) ViewBindings.findChildViewById(R.id.rvCartDetails, rootView);
      if (rvCartDetails == null) {
        break missingId;
      }
      id = R.id.tvLoginHeader;
      TextView tvLoginHeader = (TextView) ViewBindings.findChildViewById(R.id.tvLoginHeader, rootView);
      if (tvLoginHeader == null) {
        break missingId;
      }
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(R.id.view2, rootView);
      if (view2 == null) {
        break missingId;
      }

      // This is reached only when all eighteen required lookups succeed. The rootView cast
      // requires the bound view to be a ConstraintLayout.
      return new FragmentCheckoutCartDetailsBinding((ConstraintLayout) rootView, cvTabletContainer,
          glH1, glH11, glH2, glH21, glH3, glH7, glH8, glV1, glV11, glV2, glV4, glV5, glV6, glV7,
          glV9, glVCrossEnd, glVCrossStart, ivBtnClose, ivImage, rvCartDetails, tvLoginHeader,
          view2);
    }
    // The full resource name gives the message both the package and the entry of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate or bind see it only at runtime, when the layout lacks a
    // required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
