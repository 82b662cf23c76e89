/*
 * Binds the item_dialog_choice layout: a ConstraintLayout root with a required icon ImageView and
 * a title TextView. The inflate methods produce the tree and delegate to bind. bind looks up both
 * children in order, icon first, and builds the binding only when both exist. Otherwise it throws
 * a NullPointerException naming the first absent ID.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ItemDialogChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogItemIcon;

  @NonNull
  public final TextView tvDialogItemTitle;

  private ItemDialogChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogItemIcon, @NonNull TextView tvDialogItemTitle) {
    this.rootView = rootView;
    this.ivDialogItemIcon = ivDialogItemIcon;
    this.tvDialogItemTitle = tvDialogItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChoiceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_dialog_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break skips the return and lands on the throw. id then holds the ID of the lookup that
    // failed, for example R.id.tvDialogItemTitle when the icon was found but the title was not.
    missingId: {
      id = R.id.ivDialogItemIcon;
      ImageView ivDialogItemIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivDialogItemIcon == null) {
        break missingId;
      }

      id = R.id.tvDialogItemTitle;
      TextView tvDialogItemTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDialogItemTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemDialogChoiceBinding((ConstraintLayout) rootView, ivDialogItemIcon,
          tvDialogItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
