/*
 * Binds the layout_measurement_not_measured layout (a title, a date and two button texts) to typed
 * fields. It is used both on its own through inflate and as a nested binding.
 * FragmentMeasurementsBinding passes its included container to bind, so that container must be a
 * ConstraintLayout holding all four ids. bind checks the ids in order and throws a
 * NullPointerException naming the first one absent, so it never returns a binding with null
 * fields.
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
 * Holds the views of the layout_measurement_not_measured layout.
 */
public final class LayoutMeasurementNotMeasuredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMeasurementReportTitle;

  @NonNull
  public final TextView tvMeasurementReportDate;

  /**
   * Same id as tvBtnKeepShopping in the logged-in layout; each binding searches only its own root,
   * so the two never resolve to each other's view.
   */
  @NonNull
  public final TextView tvBtnKeepShopping;

  @NonNull
  public final TextView tvBtnGetMeasured;

  private LayoutMeasurementNotMeasuredBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMeasurementReportTitle, @NonNull TextView tvMeasurementReportDate, @NonNull TextView tvBtnKeepShopping, @NonNull TextView tvBtnGetMeasured) {
    this.rootView = rootView;
    this.tvMeasurementReportTitle = tvMeasurementReportTitle;
    this.tvMeasurementReportDate = tvMeasurementReportDate;
    this.tvBtnKeepShopping = tvBtnKeepShopping;
    this.tvBtnGetMeasured = tvBtnGetMeasured;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeasurementNotMeasuredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeasurementNotMeasuredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than the parent, and bind needs
    // that root to search from.
    View root = inflater.inflate(R.layout.layout_measurement_not_measured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeasurementNotMeasuredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMeasurementReportTitle;
      TextView tvMeasurementReportTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMeasurementReportTitle == null) {
        break missingId;
      }

      id = R.id.tvMeasurementReportDate;
      TextView tvMeasurementReportDate = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMeasurementReportDate == null) {
        break missingId;
      }

      id = R.id.tvBtnKeepShopping;
      TextView tvBtnKeepShopping = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnKeepShopping == null) {
        break missingId;
      }

      id = R.id.tvBtnGetMeasured;
      TextView tvBtnGetMeasured = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnGetMeasured == null) {
        break missingId;
      }

      return new LayoutMeasurementNotMeasuredBinding((ConstraintLayout) rootView, tvMeasurementReportTitle, tvMeasurementReportDate, tvBtnKeepShopping, tvBtnGetMeasured);
    }
    // id holds the last id assigned before the break; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
