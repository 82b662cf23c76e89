/*
 * Gives typed access to the 22 views of the item_cart_list layout below a ConstraintLayout root:
 * 15 guidelines, one ImageView and six TextViews. inflate builds the tree from
 * R.layout.item_cart_list and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind finds each view by id in field order and builds the binding only when
 * all of them exist. Otherwise it throws a NullPointerException naming the first missing id. No
 * view here is optional, so every field of a returned instance is non-null.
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

public final class ItemCartListBinding implements ViewBinding {
  /**
   * The same ConstraintLayout that bind received; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final Guideline glV21;

  @NonNull
  public final Guideline glV22;

  @NonNull
  public final ImageView ivCartItemImage;

  @NonNull
  public final TextView tvCartItemMinus;

  @NonNull
  public final TextView tvCartItemPlus;

  @NonNull
  public final TextView tvCartItemPrice;

  @NonNull
  public final TextView tvCartItemQuantity;

  @NonNull
  public final TextView tvCartItemTitle;

  @NonNull
  public final TextView tvCartItemTypeName;

  /**
   * Private, so instances come only from bind, which passes the views in this parameter order. Any
   * reordering here needs the same change at the call in bind. Most parameters share the Guideline
   * or TextView type, so a swap would still compile and silently bind the wrong views.
   */
  private ItemCartListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glH1,
      @NonNull Guideline glH11, @NonNull Guideline glH12, @NonNull Guideline glH13,
      @NonNull Guideline glV1, @NonNull Guideline glV11, @NonNull Guideline glV12,
      @NonNull Guideline glV13, @NonNull Guideline glV14, @NonNull Guideline glV15,
      @NonNull Guideline glV16, @NonNull Guideline glV17, @NonNull Guideline glV2,
      @NonNull Guideline glV21, @NonNull Guideline glV22, @NonNull ImageView ivCartItemImage,
      @NonNull TextView tvCartItemMinus, @NonNull TextView tvCartItemPlus,
      @NonNull TextView tvCartItemPrice, @NonNull TextView tvCartItemQuantity,
      @NonNull TextView tvCartItemTitle, @NonNull TextView tvCartItemTypeName) {
    this.rootView = rootView;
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
    this.glV21 = glV21;
    this.glV22 = glV22;
    this.ivCartItemImage = ivCartItemImage;
    this.tvCartItemMinus = tvCartItemMinus;
    this.tvCartItemPlus = tvCartItemPlus;
    this.tvCartItemPrice = tvCartItemPrice;
    this.tvCartItemQuantity = tvCartItemQuantity;
    this.tvCartItemTitle = tvCartItemTitle;
    this.tvCartItemTypeName = tvCartItemTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error code, with id left at the view that was not
    // found.
    missingId: {
      id = R.id.glH1;
      Guideline glH1 = (Guideline) ViewBindings.findChildViewById(R.id.glH1, rootView);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.glH11;
      Guideline glH11 = (Guideline) ViewBindings.findChildViewById(R.id.glH11, rootView);
      if (glH11 == null) {
        break missingId;
      }

      id = R.id.glH12;
      Guideline glH12 = (Guideline) ViewBindings.findChildViewById(R.id.glH12, rootView);
      if (glH12 == null) {
        break missingId;
      }

      id = R.id.glH13;
      Guideline glH13 = (Guideline) ViewBindings.findChildViewById(R.id.glH13, rootView);
      if (glH13 == null) {
        break missingId;
      }

      id = R.id.glV1;
      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(R.id.glV1, rootView);
      if (glV1 == null) {
        break missingId;
      }

      id = R.id.glV11;
      Guideline glV11 = (Guideline) ViewBindings.findChildViewById(R.id.glV11, rootView);
      if (glV11 == null) {
        break missingId;
      }

      id = R.id.glV12;
      Guideline glV12 = (Guideline) ViewBindings.findChildViewById(R.id.glV12, rootView);
      if (glV12 == null) {
        break missingId;
      }

      id = R.id.glV13;
      Guideline glV13 = (Guideline) ViewBindings.findChildViewById(R.id.glV13, rootView);
      if (glV13 == null) {
        break missingId;
      }

      id = R.id.glV14;
      Guideline glV14 = (Guideline) ViewBindings.findChildViewById(R.id.glV14, rootView);
      if (glV14 == null) {
        break missingId;
      }

      id = R.id.glV15;
      Guideline glV15 = (Guideline) ViewBindings.findChildViewById(R.id.glV15, rootView);
      if (glV15 == null) {
        break missingId;
      }

      id = R.id.glV16;
      Guideline glV16 = (Guideline) ViewBindings.findChildViewById(R.id.glV16, rootView);
      if (glV16 == null) {
        break missingId;
      }

      id = R.id.glV17;
      Guideline glV17 = (Guideline) ViewBindings.findChildViewById(R.id.glV17, rootView);
      if (glV17 == null) {
        break missingId;
      }

      id = R.id.glV2;
      Guideline glV2 = (Guideline) ViewBindings.findChildViewById(R.id.glV2, rootView);
      if (glV2 == null) {
        break missingId;
      }

      id = R.id.glV21;
      Guideline glV21 = (Guideline) ViewBindings.findChildViewById(R.id.glV21, rootView);
      if (glV21 == null) {
        break missingId;
      }

      id = R.id.glV22;
      Guideline glV22 = (Guideline) ViewBindings.findChildViewById(R.id.glV22, rootView);
      if (glV22 == null) {
        break missingId;
      }

      id = R.id.ivCartItemImage;
      ImageView ivCartItemImage = (ImageView) ViewBindings.findChildViewById(R.id.ivCartItemImage, rootView);
      if (ivCartItemImage == null) {
        break missingId;
      }

      id = R.id.tvCartItemMinus;
      TextView tvCartItemMinus = (TextView) ViewBindings.findChildViewById(R.id.tvCartItemMinus, rootView);
      if (tvCartItemMinus == null) {
        break missingId;
      }

      id = R.id.tvCartItemPlus;
      TextView tvCartItemPlus = (TextView) ViewBindings.findChildViewById(R.id.tvCartItemPlus, rootView);
      if (tvCartItemPlus == null) {
        break missingId;
      }

      id = R.id.tvCartItemPrice;
      TextView tvCartItemPrice = (TextView) ViewBindings.findChildViewById(R.id.tvCartItemPrice, rootView);
      if (tvCartItemPrice == null) {
        break missingId;
      }

      id = R.id.tvCartItemQuantity;
      TextView tvCartItemQuantity = (TextView) ViewBindings.findChildViewById(R.id.tvCartItemQuantity, rootView);
      if (tvCartItemQuantity == null) {
        break missingId;
      }

      id = R.id.tvCartItemTitle;
      TextView tvCartItemTitle = (TextView) ViewBindings.findChildViewById(R.id.tvCartItemTitle, rootView);
      if (tvCartItemTitle == null) {
        break missingId;
      }

      id = R.id.tvCartItemTypeName;
      TextView tvCartItemTypeName = (TextView) ViewBindings.findChildViewById(R.id.tvCartItemTypeName, rootView);
      if (tvCartItemTypeName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCartListBinding((ConstraintLayout) rootView, glH1, glH11, glH12, glH13, glV1,
          glV11, glV12, glV13, glV14, glV15, glV16, glV17, glV2, glV21, glV22, ivCartItemImage,
          tvCartItemMinus, tvCartItemPlus, tvCartItemPrice, tvCartItemQuantity, tvCartItemTitle,
          tvCartItemTypeName);
    }
    // For example, if tvCartItemPrice is absent, the earlier lookups succeed and id is
    // R.id.tvCartItemPrice when the block is left. getResourceName then gives a
    // package:id/tvCartItemPrice name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
