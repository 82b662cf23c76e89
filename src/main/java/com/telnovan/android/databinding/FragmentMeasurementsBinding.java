/*
 * Binds the fragment_measurements layout: two included containers, one for a measurement report
 * and one for the not-measured state, alongside the share, info and add icons. inflate turns the
 * layout into views and passes the root to bind. bind looks up each id, then binds each container
 * through its own binding class, and returns the holder only when every view, nested ones
 * included, was found. Both nested layouts declare tvMeasurementReportTitle and
 * tvMeasurementReportDate, but each nested bind searches only its own container, so the two pairs
 * stay distinct.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telnovan.android.R;

/**
 * Holds the views of the fragment_measurements layout.
 */
public final class FragmentMeasurementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LayoutMeasurementReportBinding clContainerMeasurementView;

  @NonNull
  public final LayoutMeasurementNotMeasuredBinding clContainerMeasurementNotView;

  private FragmentMeasurementsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShare, @NonNull ImageView ivInfo, @NonNull ImageView ivAdd, @NonNull LayoutMeasurementReportBinding clContainerMeasurementView, @NonNull LayoutMeasurementNotMeasuredBinding clContainerMeasurementNotView) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivInfo = ivInfo;
    this.ivAdd = ivAdd;
    this.clContainerMeasurementView = clContainerMeasurementView;
    this.clContainerMeasurementNotView = clContainerMeasurementNotView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasurementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasurementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by addView after inflating rather than by the inflater, so bind
    // always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_measurements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasurementsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it names the view
    // that was not found.
    missingId: {
      id = R.id.ivShare;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.clContainerMeasurementView;
      View clContainerMeasurementViewView = ViewBindings.findChildViewById(id, rootView);
      if (clContainerMeasurementViewView == null) {
        break missingId;
      }
      LayoutMeasurementReportBinding clContainerMeasurementView = LayoutMeasurementReportBinding.bind(clContainerMeasurementViewView);

      id = R.id.clContainerMeasurementNotView;
      View clContainerMeasurementNotViewView = ViewBindings.findChildViewById(id, rootView);
      if (clContainerMeasurementNotViewView == null) {
        break missingId;
      }
      // A missing title, date or button inside this container throws from the nested bind with
      // that nested id, before this method's own error path is reached.
      LayoutMeasurementNotMeasuredBinding clContainerMeasurementNotView = LayoutMeasurementNotMeasuredBinding.bind(clContainerMeasurementNotViewView);

      // Casting rootView fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new FragmentMeasurementsBinding((ConstraintLayout) rootView, ivShare, ivInfo, ivAdd, clContainerMeasurementView, clContainerMeasurementNotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
