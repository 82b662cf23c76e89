/*
 * Binds the splash layout: inflate loads R.layout.fragment_splash and passes its root to bind.
 * bind casts that root to ConstraintLayout, requires one ImageView beneath it and hands both to
 * the private constructor. No view here is optional.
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

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConstraint;

  @NonNull
  public final ImageView imageView3;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConstraint, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.clConstraint = clConstraint;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated view, not parent, reaches bind; a true
    // attachToParent flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // clConstraint is the root itself, not a child found by id, so it and rootView are the same
      // object.
      ConstraintLayout clConstraint = (ConstraintLayout) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView3 == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, clConstraint, imageView3);
    }
    // The only break follows the imageView3 check, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
