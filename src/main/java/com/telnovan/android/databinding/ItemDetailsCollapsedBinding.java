/*
 * Binds the item_details_collapsed layout, whose root is a ConstraintLayout containing one
 * required ImageView. inflate builds the tree and passes it to bind, which looks up ivDetailItem.
 * If it is absent, bind throws a NullPointerException naming its ID; otherwise the binding keeps
 * the root and the image view.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ItemDetailsCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetailItem;

  private ItemDetailsCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDetailItem) {
    this.rootView = rootView;
    this.ivDetailItem = ivDetailItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; a non-null parent only
    // lends layout params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_details_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsCollapsedBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the one lookup throws directly when it
    // returns null.
    int id = R.id.ivDetailItem;
    ImageView ivDetailItem = (ImageView) ViewBindings.findChildViewById(id, rootView);
    if (ivDetailItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDetailsCollapsedBinding((ConstraintLayout) rootView, ivDetailItem);
  }
}
