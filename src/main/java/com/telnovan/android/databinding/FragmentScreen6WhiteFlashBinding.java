/*
 * Binds the white flash layout, whose root is itself the only bound view. bind does no child
 * lookup: it checks the root for null and casts it to FrameLayout. The binding can therefore fail
 * only on a null or wrongly typed root, never on a missing ID.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnovan.android.R;

public final class FragmentScreen6WhiteFlashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout viewWhiteFlash;

  private FragmentScreen6WhiteFlashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewWhiteFlash) {
    this.rootView = rootView;
    this.viewWhiteFlash = viewWhiteFlash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreen6WhiteFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreen6WhiteFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_screen6_white_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreen6WhiteFlashBinding bind(@NonNull View rootView) {
    // Needed because nothing else here dereferences rootView. Casting null succeeds in Java, so
    // without this check a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself, cast once; a root that is not a FrameLayout throws ClassCastException here.
    FrameLayout viewWhiteFlash = (FrameLayout) rootView;

    return new FragmentScreen6WhiteFlashBinding((FrameLayout) rootView, viewWhiteFlash);
  }
}
