/*
 * Binds the camera screen layout, a FrameLayout root holding one required TextureView. Both
 * inflate overloads funnel into bind, which looks the TextureView up. If it is absent, bind throws
 * naming its ID; otherwise it wraps root and view in the binding.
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

public final class FragmentScreen6CameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureView textureviewCameraPreview;

  private FragmentScreen6CameraBinding(@NonNull FrameLayout rootView,
      @NonNull TextureView textureviewCameraPreview) {
    this.rootView = rootView;
    this.textureviewCameraPreview = textureviewCameraPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreen6CameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreen6CameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches later by hand so that bind receives the layout's root; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_screen6_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreen6CameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before searching so the error path after the block can name this ID if the lookup
      // breaks out.
      id = R.id.textureview_camera_preview;
      TextureView textureviewCameraPreview =
          (TextureView) ViewBindings.findChildViewById(R.id.textureview_camera_preview, rootView);
      if (textureviewCameraPreview == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing preview is reported before a
      // non-FrameLayout root would raise ClassCastException.
      return new FragmentScreen6CameraBinding((FrameLayout) rootView, textureviewCameraPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
