/*
 * Gives typed access to the fragment_how_shirt_sleeve_size_works views: a close icon, a card and
 * eleven text views under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * searches for all thirteen views in declaration order and builds the holder only when each one is
 * present. A missing view stops the search and ends in a NullPointerException that names it.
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
 * Holds the views of the fragment_how_shirt_sleeve_size_works layout.
 */
public final class FragmentHowShirtSleeveSizeWorksBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot. The cast in bind ties it to the layout's root being a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final CardView cvShirtSleeve;

  @NonNull
  public final TextView tvShirtSleeveValue;

  @NonNull
  public final TextView tvShoulderDropValuse;

  @NonNull
  public final TextView tvYokeValue;

  @NonNull
  public final TextView tvArmLengthValue;

  @NonNull
  public final TextView tvBicepValue;

  @NonNull
  public final TextView tvCuffValue;

  /**
   * These four fields are bound to the ids of the same names and checked like every other view.
   */
  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvMeasurementReportDesc;

  private FragmentHowShirtSleeveSizeWorksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBtnClose, @NonNull CardView cvShirtSleeve, @NonNull TextView tvShirtSleeveValue, @NonNull TextView tvShoulderDropValuse, @NonNull TextView tvYokeValue, @NonNull TextView tvArmLengthValue, @NonNull TextView tvBicepValue, @NonNull TextView tvCuffValue, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvMeasurementReportDesc) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.cvShirtSleeve = cvShirtSleeve;
    this.tvShirtSleeveValue = tvShirtSleeveValue;
    this.tvShoulderDropValuse = tvShoulderDropValuse;
    this.tvYokeValue = tvYokeValue;
    this.tvArmLengthValue = tvArmLengthValue;
    this.tvBicepValue = tvBicepValue;
    this.tvCuffValue = tvCuffValue;
    this.tv3 = tv3;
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

  /**
   * Shorthand for inflating with no parent and no attachment. The caller adds the returned root
   * wherever it needs it.
   */
  @NonNull
  public static FragmentHowShirtSleeveSizeWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowShirtSleeveSizeWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps control of attaching here, so the view is added at
    // most once. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_how_shirt_sleeve_size_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowShirtSleeveSizeWorksBinding bind(@NonNull View rootView) {
    int id;
    // The label marks one shared failure path. Setting id before each search means that after a
    // break, id names exactly the view that was missing. Views after it in the order are not
    // searched.
    missingId: {
      id = R.id.ivBtnClose;
      ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.cvShirtSleeve;
      CardView cvShirtSleeve = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (cvShirtSleeve == null) {
        break missingId;
      }

      // The first three value ids are in snake case while their fields are camel case. A renamed
      // id in the layout must be matched here.
      id = R.id.tv_shirt_sleeve_value;
      TextView tvShirtSleeveValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvShirtSleeveValue == null) {
        break missingId;
      }

      // The field keeps the spelling of the layout id, so a corrected spelling must change both.
      id = R.id.tv_shoulder_drop_valuse;
      TextView tvShoulderDropValuse = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvShoulderDropValuse == null) {
        break missingId;
      }

      id = R.id.tv_yoke_value;
      TextView tvYokeValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvYokeValue == null) {
        break missingId;
      }

      id = R.id.tvArmLengthValue;
      TextView tvArmLengthValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvArmLengthValue == null) {
        break missingId;
      }

      id = R.id.tvBicepValue;
      TextView tvBicepValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBicepValue == null) {
        break missingId;
      }

      id = R.id.tvCuffValue;
      TextView tvCuffValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCuffValue == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tv3 == null) {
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

      // Reached only when all thirteen lookups found their views.
      return new FragmentHowShirtSleeveSizeWorksBinding((ConstraintLayout) rootView, ivBtnClose, cvShirtSleeve, tvShirtSleeveValue, tvShoulderDropValuse, tvYokeValue, tvArmLengthValue, tvBicepValue, tvCuffValue, tv3, tv4, tv5, tv6, tvMeasurementReportDesc);
    }
    // Converts the stored numeric id to its resource name so the error states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
