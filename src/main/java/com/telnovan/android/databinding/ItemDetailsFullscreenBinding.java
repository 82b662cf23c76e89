/*
 * Binds the item_details_fullscreen layout, a ConstraintLayout root holding one required
 * ImageView. Inflation goes through bind, which looks up ivDetailItemFullScreen. It either throws
 * a NullPointerException naming that ID or stores the image with the root.
 * clDetailItemRootFullScreen is the root itself, so that field and getRoot() return the same
 * object.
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

public final class ItemDetailsFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView; bind assigns it from the root rather than searching the children.
   */
  @NonNull
  public final ConstraintLayout clDetailItemRootFullScreen;

  @NonNull
  public final ImageView ivDetailItemFullScreen;

  private ItemDetailsFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailItemRootFullScreen,
      @NonNull ImageView ivDetailItemFullScreen) {
    this.rootView = rootView;
    this.clDetailItemRootFullScreen = clDetailItemRootFullScreen;
    this.ivDetailItemFullScreen = ivDetailItemFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's root is returned; attaching happens by addView
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsFullscreenBinding bind(@NonNull View rootView) {
    // This cast runs before the image lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-view check can run.
    ConstraintLayout clDetailItemRootFullScreen = (ConstraintLayout) rootView;

    int id = R.id.ivDetailItemFullScreen;
    ImageView ivDetailItemFullScreen = (ImageView) ViewBindings.findChildViewById(id, rootView);
    if (ivDetailItemFullScreen == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDetailsFullscreenBinding((ConstraintLayout) rootView,
        clDetailItemRootFullScreen, ivDetailItemFullScreen);
  }
}
