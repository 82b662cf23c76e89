/*
 * Inflates or wraps item_fabric_view_fullscreen, whose ConstraintLayout root is exposed twice: as
 * the private rootView returned by getRoot and as the public clDetailItemRootFullScreen field.
 * bind looks up only one child, the ImageView, and throws a NullPointerException with its resource
 * name if it is absent.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ItemFabricViewFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child, so changes made through either reference affect
   * the one view.
   */
  @NonNull
  public final ConstraintLayout clDetailItemRootFullScreen;

  @NonNull
  public final ImageView ivFabricViewItemFullScreen;

  private ItemFabricViewFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailItemRootFullScreen,
      @NonNull ImageView ivFabricViewItemFullScreen) {
    this.rootView = rootView;
    this.clDetailItemRootFullScreen = clDetailItemRootFullScreen;
    this.ivFabricViewItemFullScreen = ivFabricViewItemFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFabricViewFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFabricViewFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent true requires a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.item_fabric_view_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFabricViewFullscreenBinding bind(@NonNull View rootView) {
    // The root itself doubles as clDetailItemRootFullScreen; a missing child view
    // breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException here and never reaches the missing-id message.
      ConstraintLayout clDetailItemRootFullScreen = (ConstraintLayout) rootView;

      // The only lookup, so at the throw below id can hold only this value.
      id = R.id.ivFabricViewItemFullScreen;
      ImageView ivFabricViewItemFullScreen = ViewBindings.findChildViewById(R.id.ivFabricViewItemFullScreen, rootView);
      if (ivFabricViewItemFullScreen == null) {
        break missingId;
      }

      // Repeats the cast above on the same object, so it cannot fail once that one has passed.
      return new ItemFabricViewFullscreenBinding((ConstraintLayout) rootView,
          clDetailItemRootFullScreen, ivFabricViewItemFullScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
