/*
 * Binds the overlay layout's FrameLayout root and its three required children: two TextViews and
 * one ImageView. inflate creates the view tree and hands it to bind. bind checks each child in the
 * order back, skip, overlay and stops at the first one missing, throwing with that view's resource
 * name. The private constructor runs only when all three resolve, so every field of a binding is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class FragmentScreen6OverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonBack;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final ImageView ivOverlay;

  private FragmentScreen6OverlayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonBack, @NonNull TextView buttonSkip, @NonNull ImageView ivOverlay) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSkip = buttonSkip;
    this.ivOverlay = ivOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreen6OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreen6OverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView does the attaching, so bind always sees the
    // overlay root, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_screen6_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreen6OverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before each search so the error path after the block can name the view that broke out.
      id = R.id.button_back;
      // Both buttons are typed as TextView, so a layout that uses another view class under either
      // ID fails the cast here.
      TextView buttonBack = (TextView) ViewBindings.findChildViewById(R.id.button_back, rootView);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_skip;
      TextView buttonSkip = (TextView) ViewBindings.findChildViewById(R.id.button_skip, rootView);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      ImageView ivOverlay = (ImageView) ViewBindings.findChildViewById(R.id.iv_overlay, rootView);
      if (ivOverlay == null) {
        break missingId;
      }

      // The root cast runs last: a root that is not a FrameLayout passes every lookup and then
      // fails with ClassCastException.
      return new FragmentScreen6OverlayBinding((FrameLayout) rootView, buttonBack, buttonSkip,
          ivOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
