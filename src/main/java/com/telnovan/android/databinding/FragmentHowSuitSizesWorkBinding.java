/*
 * Gives typed access to the fragment_how_suit_sizes_work views: a close icon, a card and ten text
 * views under a ConstraintLayout root. Each inflate overload inflates without attaching, attaches
 * only on request and then calls bind. bind looks up the twelve views one at a time and returns
 * the holder only when each one is found. If one is missing, it throws with that view's resource
 * name.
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
 * Holds the views of the fragment_how_suit_sizes_work layout.
 */
public final class FragmentHowSuitSizesWorkBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot. The cast in bind requires the layout's root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final CardView cvSuitSize;

  @NonNull
  public final TextView tvSuitSizeValue;

  @NonNull
  public final TextView tvShoulderDropValue;

  @NonNull
  public final TextView tvTorsoTaperValues;

  @NonNull
  public final TextView tvBicepValue;

  @NonNull
  public final TextView tvCrossShoulderValue;

  @NonNull
  public final TextView tvSuitLengthValue;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvMeasurementReportDesc;

  private FragmentHowSuitSizesWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBtnClose, @NonNull CardView cvSuitSize, @NonNull TextView tvSuitSizeValue, @NonNull TextView tvShoulderDropValue, @NonNull TextView tvTorsoTaperValues, @NonNull TextView tvBicepValue, @NonNull TextView tvCrossShoulderValue, @NonNull TextView tvSuitLengthValue, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvMeasurementReportDesc) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.cvSuitSize = cvSuitSize;
    this.tvSuitSizeValue = tvSuitSizeValue;
    this.tvShoulderDropValue = tvShoulderDropValue;
    this.tvTorsoTaperValues = tvTorsoTaperValues;
    this.tvBicepValue = tvBicepValue;
    this.tvCrossShoulderValue = tvCrossShoulderValue;
    this.tvSuitLengthValue = tvSuitLengthValue;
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
  public static FragmentHowSuitSizesWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowSuitSizesWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and attaching below makes attachment optional. With attachToParent true,
    // a null parent throws before bind runs.
    View root = inflater.inflate(R.layout.fragment_how_suit_sizes_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowSuitSizesWorkBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup the break skips the return, and id still holds the value set just
    // before it. For example, a layout without tvCrossShoulderValue stops here after six lookups,
    // and the message names that id.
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

      // This lookup uses a snake-case id for a camel-case field. Only this line ties the two
      // together.
      id = R.id.tv_suit_size_value;
      TextView tvSuitSizeValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSuitSizeValue == null) {
        break missingId;
      }

      // From here the ids share the field names' camel case.
      id = R.id.tvShoulderDropValue;
      TextView tvShoulderDropValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvShoulderDropValue == null) {
        break missingId;
      }

      id = R.id.tvTorsoTaperValues;
      TextView tvTorsoTaperValues = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTorsoTaperValues == null) {
        break missingId;
      }

      id = R.id.tvBicepValue;
      TextView tvBicepValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBicepValue == null) {
        break missingId;
      }

      id = R.id.tvCrossShoulderValue;
      TextView tvCrossShoulderValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCrossShoulderValue == null) {
        break missingId;
      }

      id = R.id.tvSuitLengthValue;
      TextView tvSuitLengthValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSuitLengthValue == null) {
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

      // Reached only when all twelve lookups succeeded, so the constructor never receives a null
      // view.
      return new FragmentHowSuitSizesWorkBinding((ConstraintLayout) rootView, ivBtnClose, cvSuitSize, tvSuitSizeValue, tvShoulderDropValue, tvTorsoTaperValues, tvBicepValue, tvCrossShoulderValue, tvSuitLengthValue, tv4, tv5, tv6, tvMeasurementReportDesc);
    }
    // getResourceName turns the stored id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
