/*
 * Wraps the activity_record_video layout, either inflating it or taking an existing view, and
 * keeps typed references to its root frame and the stillness debug text. Both inflate overloads
 * end in bind, which checks the one required child before building the holder, and getRoot hands
 * the root back for display.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ActivityRecordVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root itself, not from a child search.
   */
  @NonNull
  public final FrameLayout screen;

  @NonNull
  public final TextView tvDebugStillness;

  private ActivityRecordVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout screen, @NonNull TextView tvDebugStillness) {
    this.rootView = rootView;
    this.screen = screen;
    this.tvDebugStillness = tvDebugStillness;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Read from the root directly because findChildViewById only searches beneath the root; a
      // root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout screen = (FrameLayout) rootView;

      id = R.id.tv_debug_stillness;
      TextView tvDebugStillness = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDebugStillness == null) {
        break missingId;
      }

      return new ActivityRecordVideoBinding((FrameLayout) rootView, screen, tvDebugStillness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
