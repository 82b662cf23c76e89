/*
 * Binds the layout_measurement_report layout to typed fields: a title and date, five value texts
 * for suit size, shirt sleeve, neck size, inseam and pant waist, five arrow images, and further
 * text views. inflate creates the layout and hands its root to bind. bind looks up seventeen ids
 * among the root's descendants, casts each to its declared type, and returns the holder only if
 * all are present. FragmentMeasurementsBinding and FragmentMeasurementComplateLoggedinBinding both
 * call bind on an included container rather than inflate, so that container must be a
 * ConstraintLayout, and a missing view there surfaces as this class's exception.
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
 * Holds the views of the layout_measurement_report layout.
 */
public final class LayoutMeasurementReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by the id constraintLayout, distinct from rootView, which is
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvMeasurementReportTitle;

  @NonNull
  public final TextView tvMeasurementReportDate;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvSuitSizeValue;

  @NonNull
  public final TextView tvShirtSleeveValue;

  @NonNull
  public final TextView tvNeckSizeValue;

  @NonNull
  public final TextView tvInseamValue;

  @NonNull
  public final TextView tvPantWaistValue;

  /**
   * ivArrow through ivArrow4 map to the ids iv_arrow through iv_arrow4; the arrow without a number
   * is the first of the five.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDontSettleForTheRack;

  private LayoutMeasurementReportBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvMeasurementReportTitle, @NonNull TextView tvMeasurementReportDate, @NonNull TextView tv3, @NonNull TextView tvSuitSizeValue, @NonNull TextView tvShirtSleeveValue, @NonNull TextView tvNeckSizeValue, @NonNull TextView tvInseamValue, @NonNull TextView tvPantWaistValue, @NonNull ImageView ivArrow, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4, @NonNull TextView tv2, @NonNull TextView tv4, @NonNull TextView tvDontSettleForTheRack) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvMeasurementReportTitle = tvMeasurementReportTitle;
    this.tvMeasurementReportDate = tvMeasurementReportDate;
    this.tv3 = tv3;
    this.tvSuitSizeValue = tvSuitSizeValue;
    this.tvShirtSleeveValue = tvShirtSleeveValue;
    this.tvNeckSizeValue = tvNeckSizeValue;
    this.tvInseamValue = tvInseamValue;
    this.tvPantWaistValue = tvPantWaistValue;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tvDontSettleForTheRack = tvDontSettleForTheRack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeasurementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeasurementReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true the root is added
    // afterwards, so bind receives the report root, not the parent.
    View root = inflater.inflate(R.layout.layout_measurement_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeasurementReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break exits with the failing id; the order only decides
    // which missing view is reported when several are absent.
    missingId: {
      id = R.id.constraintLayout;
      // A view with this id whose type is not ConstraintLayout causes a ClassCastException here,
      // not the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (constraintLayout == null) {
        break missingId;
      }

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

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tv3 == null) {
        break missingId;
      }

      // From here the ids use snake_case names while the Java fields stay camelCase; renaming an
      // id in the layout means changing the R.id reference here as well.
      id = R.id.tv_suit_size_value;
      TextView tvSuitSizeValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSuitSizeValue == null) {
        break missingId;
      }

      id = R.id.tv_shirt_sleeve_value;
      TextView tvShirtSleeveValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvShirtSleeveValue == null) {
        break missingId;
      }

      id = R.id.tv_neck_size_value;
      TextView tvNeckSizeValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvNeckSizeValue == null) {
        break missingId;
      }

      id = R.id.tv_inseam_value;
      TextView tvInseamValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInseamValue == null) {
        break missingId;
      }

      id = R.id.tv_pant_waist_value;
      TextView tvPantWaistValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPantWaistValue == null) {
        break missingId;
      }

      // The five arrow ids are required just like the text views: an arrow hidden in the layout is
      // still found, but removing it from the layout makes bind throw.
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvDontSettleForTheRack;
      TextView tvDontSettleForTheRack = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDontSettleForTheRack == null) {
        break missingId;
      }

      // Arguments must follow the parameter order of the private constructor; long runs share the
      // same view type, so a swapped pair would still compile and silently mix up fields.
      return new LayoutMeasurementReportBinding((ConstraintLayout) rootView, constraintLayout, tvMeasurementReportTitle, tvMeasurementReportDate, tv3, tvSuitSizeValue, tvShirtSleeveValue, tvNeckSizeValue, tvInseamValue, tvPantWaistValue, ivArrow, ivArrow1, ivArrow2, ivArrow3, ivArrow4, tv2, tv4, tvDontSettleForTheRack);
    }
    // If the included report container in a parent binding lacks a view, this message with the
    // nested id is what the parent's bind call propagates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
