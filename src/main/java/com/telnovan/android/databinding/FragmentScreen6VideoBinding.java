/*
 * Binds the video screen layout: a FrameLayout root with one required TextureView, exposed as
 * tvVideo. inflate builds the tree and bind finds the TextureView. bind then either wraps both
 * views or throws with the missing ID's resource name.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class FragmentScreen6VideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A TextureView and the only child bind requires; a binding never exists without it.
   */
  @NonNull
  public final TextureView tvVideo;

  private FragmentScreen6VideoBinding(@NonNull FrameLayout rootView,
      @NonNull TextureView tvVideo) {
    this.rootView = rootView;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreen6VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreen6VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout root; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_screen6_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreen6VideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_video;
      TextureView tvVideo = (TextureView) ViewBindings.findChildViewById(R.id.tv_video, rootView);
      if (tvVideo == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a wrongly typed root fails only after tv_video was
      // found.
      return new FragmentScreen6VideoBinding((FrameLayout) rootView, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
