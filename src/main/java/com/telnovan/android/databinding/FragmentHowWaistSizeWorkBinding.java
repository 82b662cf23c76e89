/*
 * Gives typed access to the fragment_how_waist_size_work views: a close icon, a card and nine text
 * views under a ConstraintLayout root. The inflate overloads create the tree and call bind. bind
 * finds the eleven views in declaration order and returns the holder only when every one is
 * present. If one is absent, it throws a NullPointerException naming that id.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telnovan.android.R;

/**
 * Holds the views of the fragment_how_waist_size_work layout.
 */
public final class FragmentHowWaistSizeWorkBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The layout's root must be a ConstraintLayout to survive the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  /**
   * This field and its id keep the name cvSuitSize in this layout too. bind finds it by
   * R.id.cvSuitSize, so any rename must change both.
   */
  @NonNull
  public final CardView cvSuitSize;

  @NonNull
  public final TextView tvWaistSizeValue;

  @NonNull
  public final TextView tvHipValue;

  @NonNull
  public final TextView tvThighValue;

  @NonNull
  public final TextView tvKneeValue;

  @NonNull
  public final TextView tvCalfValue;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvMeasurementReportDesc;

  private FragmentHowWaistSizeWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBtnClose, @NonNull CardView cvSuitSize, @NonNull TextView tvWaistSizeValue, @NonNull TextView tvHipValue, @NonNull TextView tvThighValue, @NonNull TextView tvKneeValue, @NonNull TextView tvCalfValue, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvMeasurementReportDesc) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.cvSuitSize = cvSuitSize;
    this.tvWaistSizeValue = tvWaistSizeValue;
    this.tvHipValue = tvHipValue;
    this.tvThighValue = tvThighValue;
    this.tvKneeValue = tvKneeValue;
    this.tvCalfValue = tvCalfValue;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvMeasurementReportDesc = tvMeasurementReportDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowWaistSizeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowWaistSizeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so the branch below is the only place the view is added.
    // A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_how_waist_size_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowWaistSizeWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so a break leaves id at the missing view. If
    // tvKneeValue is absent, the four lookups before it succeed, the fifth breaks, and the message
    // names tvKneeValue. Later views are not searched.
    missingId: {
      id = R.id.ivBtnClose;
      ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.cvSuitSize;
      CardView cvSuitSize = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (cvSuitSize == null) {
        break missingId;
      }

      id = R.id.tvWaistSizeValue;
      TextView tvWaistSizeValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvWaistSizeValue == null) {
        break missingId;
      }

      id = R.id.tvHipValue;
      TextView tvHipValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvHipValue == null) {
        break missingId;
      }

      id = R.id.tvThighValue;
      TextView tvThighValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvThighValue == null) {
        break missingId;
      }

      id = R.id.tvKneeValue;
      TextView tvKneeValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvKneeValue == null) {
        break missingId;
      }

      id = R.id.tvCalfValue;
      TextView tvCalfValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCalfValue == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvMeasurementReportDesc;
      TextView tvMeasurementReportDesc = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMeasurementReportDesc == null) {
        break missingId;
      }

      // Reached only after all eleven views were found, so each field of the holder is non-null.
      return new FragmentHowWaistSizeWorkBinding((ConstraintLayout) rootView, ivBtnClose, cvSuitSize, tvWaistSizeValue, tvHipValue, tvThighValue, tvKneeValue, tvCalfValue, tv4, tv5, tv6, tvMeasurementReportDesc);
    }
    // Looks up the resource name of the stored id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
