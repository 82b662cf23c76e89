/*
 * Gives typed access to the dialog_re_measure views, a cancel text and a re-measure text. An
 * inflate overload builds the tree and passes it to bind. bind checks that both views exist under
 * the root before it builds the holder, so the holder's non-null fields always refer to real
 * views.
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
 * Holds the views of the dialog_re_measure layout.
 */
public final class DialogReMeasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemeasure;

  private DialogReMeasureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvRemeasure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvRemeasure = tvRemeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the attach is done once, below, and only on request. In
    // that case a null parent throws.
    View root = inflater.inflate(R.layout.dialog_re_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReMeasureBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single failure exit. Any missing view breaks out with its id
    // still set, and the first absent one in this order is the one reported.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRemeasure;
      TextView tvRemeasure = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRemeasure == null) {
        break missingId;
      }

      // This cast fails if the layout's root is not a ConstraintLayout.
      return new DialogReMeasureBinding((ConstraintLayout) rootView, tvCancel, tvRemeasure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
