/*
 * Inflates or wraps the item_fabric_view_collapsed layout and keeps typed references to its
 * ConstraintLayout root, a CardView and an ImageView. Both inflate overloads funnel into bind.
 * bind looks up the CardView first and the ImageView second, and throws a NullPointerException
 * naming the first one missing.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ItemFabricViewCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFabricItemContainer;

  @NonNull
  public final ImageView ivFabricViewItem;

  private ItemFabricViewCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFabricItemContainer, @NonNull ImageView ivFabricViewItem) {
    this.rootView = rootView;
    this.cvFabricItemContainer = cvFabricItemContainer;
    this.ivFabricViewItem = ivFabricViewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFabricViewCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFabricViewCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given; attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_fabric_view_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFabricViewCollapsedBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    // If cvFabricItemContainer is absent, the ImageView is never looked up, so the error reports
    // the card's id even when both views are missing.
    missingId: {
      id = R.id.cvFabricItemContainer;
      CardView cvFabricItemContainer = ViewBindings.findChildViewById(R.id.cvFabricItemContainer, rootView);
      if (cvFabricItemContainer == null) {
        break missingId;
      }

      id = R.id.ivFabricViewItem;
      ImageView ivFabricViewItem = ViewBindings.findChildViewById(R.id.ivFabricViewItem, rootView);
      if (ivFabricViewItem == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id error.
      return new ItemFabricViewCollapsedBinding((ConstraintLayout) rootView,
          cvFabricItemContainer, ivFabricViewItem);
    }
    // The resource name of whichever id caused the break goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
