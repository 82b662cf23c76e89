/*
 * Inflates or wraps item_shop_list and keeps typed references to its ConstraintLayout root, four
 * guidelines, a plain View and a TextView. Both inflate overloads hand the new tree to bind. bind
 * resolves the six children in the order the fields are declared and throws a NullPointerException
 * naming the first one not found. A successful bind yields a holder whose public fields callers
 * read directly.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ItemShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines glH1, glH2, glV1 and glV2 are required: if any is missing, bind throws even
   * though the holder never uses them.
   */
  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH2;

  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  /**
   * Typed as plain View, so only View methods are available without a cast, and bind accepts any
   * view type found under this id.
   */
  @NonNull
  public final View ivShopLinesItemImage;

  @NonNull
  public final TextView tvShopLinesItemName;

  /**
   * Called only from bind, after each of the six lookups returned non-null.
   */
  private ItemShopListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glH1,
      @NonNull Guideline glH2, @NonNull Guideline glV1, @NonNull Guideline glV2,
      @NonNull View ivShopLinesItemImage, @NonNull TextView tvShopLinesItemName) {
    this.rootView = rootView;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.ivShopLinesItemImage = ivShopLinesItemImage;
    this.tvShopLinesItemName = tvShopLinesItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied; use the three-argument
    // overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_list, parent, false);
    // Adding happens here, not inside LayoutInflater, and needs parent to be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    // Example: with all four guidelines present but no view under R.id.ivShopLinesItemImage, the
    // break leaves id equal to that id, and tvShopLinesItemName is never looked up.
    missingId: {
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

      id = R.id.ivShopLinesItemImage;
      View ivShopLinesItemImage = ViewBindings.findChildViewById(R.id.ivShopLinesItemImage, rootView);
      if (ivShopLinesItemImage == null) {
        break missingId;
      }

      id = R.id.tvShopLinesItemName;
      TextView tvShopLinesItemName = ViewBindings.findChildViewById(R.id.tvShopLinesItemName, rootView);
      if (tvShopLinesItemName == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only check on the root's own type and throws
      // ClassCastException if it fails.
      return new ItemShopListBinding((ConstraintLayout) rootView, glH1, glH2, glV1, glV2,
          ivShopLinesItemImage, tvShopLinesItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
