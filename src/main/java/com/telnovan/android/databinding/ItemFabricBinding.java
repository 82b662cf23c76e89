/*
 * Inflates the item_fabric layout, or wraps an already inflated copy of it, and holds typed
 * references to its ConstraintLayout root and sixteen child views. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds the instance only when all
 * sixteen are found; otherwise it throws a NullPointerException naming the first missing id. After
 * construction the object only carries the view references: callers read the public fields and
 * call getRoot to place the tree.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ItemFabricBinding implements ViewBinding {
  /**
   * Root of the layout; kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final FrameLayout frameLayout5;

  /**
   * Typed as ImageView, not FrameLayout, so callers get ImageView methods on it directly.
   */
  @NonNull
  public final ImageView frameLayout6;

  @NonNull
  public final FrameLayout frameLayout8;

  /**
   * The guidelines glH1 to glH4 and glV1 to glV5 are required like every other field: a layout
   * lacking any of them makes bind throw before an instance exists.
   */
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
  public final Guideline glV3;

  @NonNull
  public final Guideline glV4;

  @NonNull
  public final Guideline glV5;

  @NonNull
  public final ImageView ivFabricItemImage;

  @NonNull
  public final TextView tvFabricItemPrice;

  @NonNull
  public final TextView tvFabricItemTitle;

  /**
   * Only reached from bind after every lookup succeeded, so each argument is non-null when stored.
   */
  private ItemFabricBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier4,
      @NonNull FrameLayout frameLayout5, @NonNull ImageView frameLayout6,
      @NonNull FrameLayout frameLayout8, @NonNull Guideline glH1, @NonNull Guideline glH2,
      @NonNull Guideline glH3, @NonNull Guideline glH4, @NonNull Guideline glV1,
      @NonNull Guideline glV2, @NonNull Guideline glV3, @NonNull Guideline glV4,
      @NonNull Guideline glV5, @NonNull ImageView ivFabricItemImage,
      @NonNull TextView tvFabricItemPrice, @NonNull TextView tvFabricItemTitle) {
    this.rootView = rootView;
    this.barrier4 = barrier4;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.frameLayout8 = frameLayout8;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.glH4 = glH4;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.glV4 = glV4;
    this.glV5 = glV5;
    this.ivFabricItemImage = ivFabricItemImage;
    this.tvFabricItemPrice = tvFabricItemPrice;
    this.tvFabricItemTitle = tvFabricItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not apply the root's XML layout parameters, so whoever
   * adds the returned root must supply them.
   */
  @NonNull
  public static ItemFabricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout parameters that fit it, but attaching is
    // left to addView below; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_fabric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast in the return throws ClassCastException
   * otherwise, but only after all sixteen lookups have succeeded.
   */
  @NonNull
  public static ItemFabricBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    // A break skips the return and falls through to the throw, with id holding the last value
    // assigned. Example: barrier4 and frameLayout5 are found but frameLayout6 is not, so id is
    // R.id.frameLayout6 when the break runs, and later views are never looked up.
    missingId: {
      // id is set before each lookup, not after, so at any break it names the view whose lookup
      // just failed.
      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(R.id.barrier4, rootView);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(R.id.frameLayout5, rootView);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.frameLayout6;
      ImageView frameLayout6 = ViewBindings.findChildViewById(R.id.frameLayout6, rootView);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = R.id.frameLayout8;
      FrameLayout frameLayout8 = ViewBindings.findChildViewById(R.id.frameLayout8, rootView);
      if (frameLayout8 == null) {
        break missingId;
      }

      id = R.id.glH1;
      Guideline glH1 = ViewBindings.findChildViewById(R.id.glH1, rootView);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.glH2;
      Guideline glH2 = ViewBindings.findChildViewById(R.id.glH2, rootView);
      if (glH2 == null) {
        break missingId;
      }

      id = R.id.glH3;
      Guideline glH3 = ViewBindings.findChildViewById(R.id.glH3, rootView);
      if (glH3 == null) {
        break missingId;
      }

      id = R.id.glH4;
      Guideline glH4 = ViewBindings.findChildViewById(R.id.glH4, rootView);
      if (glH4 == null) {
        break missingId;
      }

      id = R.id.glV1;
      Guideline glV1 = ViewBindings.findChildViewById(R.id.glV1, rootView);
      if (glV1 == null) {
        break missingId;
      }

      id = R.id.glV2;
      Guideline glV2 = ViewBindings.findChildViewById(R.id.glV2, rootView);
      if (glV2 == null) {
        break missingId;
      }

      id = R.id.glV3;
      Guideline glV3 = ViewBindings.findChildViewById(R.id.glV3, rootView);
      if (glV3 == null) {
        break missingId;
      }

      id = R.id.glV4;
      Guideline glV4 = ViewBindings.findChildViewById(R.id.glV4, rootView);
      if (glV4 == null) {
        break missingId;
      }

      id = R.id.glV5;
      Guideline glV5 = ViewBindings.findChildViewById(R.id.glV5, rootView);
      if (glV5 == null) {
        break missingId;
      }

      id = R.id.ivFabricItemImage;
      ImageView ivFabricItemImage = ViewBindings.findChildViewById(R.id.ivFabricItemImage, rootView);
      if (ivFabricItemImage == null) {
        break missingId;
      }

      id = R.id.tvFabricItemPrice;
      TextView tvFabricItemPrice = ViewBindings.findChildViewById(R.id.tvFabricItemPrice, rootView);
      if (tvFabricItemPrice == null) {
        break missingId;
      }

      id = R.id.tvFabricItemTitle;
      TextView tvFabricItemTitle = ViewBindings.findChildViewById(R.id.tvFabricItemTitle, rootView);
      if (tvFabricItemTitle == null) {
        break missingId;
      }

      return new ItemFabricBinding((ConstraintLayout) rootView, barrier4, frameLayout5,
          frameLayout6, frameLayout8, glH1, glH2, glH3, glH4, glV1, glV2, glV3, glV4, glV5,
          ivFabricItemImage, tvFabricItemPrice, tvFabricItemTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
