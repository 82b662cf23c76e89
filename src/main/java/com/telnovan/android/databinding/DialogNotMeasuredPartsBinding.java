/*
 * Gives typed access to the dialog_not_measured_parts views. Either inflate overload builds the
 * view tree and passes it to bind. bind finds both text views under the root and returns a holder
 * for them, or throws if one is absent.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telnovan.android.R;

/**
 * Holds the views of the dialog_not_measured_parts layout.
 */
public final class DialogNotMeasuredPartsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOk;

  private DialogNotMeasuredPartsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv2, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tv2 = tv2;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotMeasuredPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotMeasuredPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. Attaching
    // happens next, only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_not_measured_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotMeasuredPartsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id holds the first view not
    // found and the message below names it.
    missingId: {
      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new DialogNotMeasuredPartsBinding((ConstraintLayout) rootView, tv2, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
