/*
 * Binds the three views of the fragment_view_fabric layout (ivBtnClose, tvLooksGood and ivVest) to
 * typed fields. inflate creates the layout and passes its root to bind. bind looks up each id
 * among the root's descendants and returns the holder only when all three exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telnovan.android.R;

/**
 * Holds the views of the fragment_view_fabric layout.
 */
public final class FragmentViewFabricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvLooksGood;

  @NonNull
  public final ImageView ivVest;

  private FragmentViewFabricBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBtnClose, @NonNull TextView tvLooksGood, @NonNull ImageView ivVest) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.tvLooksGood = tvLooksGood;
    this.ivVest = ivVest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewFabricBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent; the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewFabricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_fabric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewFabricBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBtnClose;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the root's own id never matches here.
      ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tvLooksGood;
      TextView tvLooksGood = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLooksGood == null) {
        break missingId;
      }

      id = R.id.ivVest;
      ImageView ivVest = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivVest == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FragmentViewFabricBinding((ConstraintLayout) rootView, ivBtnClose, tvLooksGood, ivVest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
