/*
 * Binds the views of the fragment_measurement_complate_loggedin layout to typed fields, so callers
 * need no lookups of their own. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind finds each required view by id, casts it, and builds the holder. The
 * included report container is bound through LayoutMeasurementReportBinding.bind, so its views
 * must be present too. The first missing view stops binding with a NullPointerException naming
 * that id, so no partly filled binding is ever returned.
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
 * Holds the views of the fragment_measurement_complate_loggedin layout.
 */
public final class FragmentMeasurementComplateLoggedinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvBtnKeepShopping;

  @NonNull
  public final TextView tvBtnCheckout;

  @NonNull
  public final TextView tvBtnShopWithBodyModel;

  /**
   * Wraps the root of the included report layout; its own fields hold the report's title, date and
   * value views.
   */
  @NonNull
  public final LayoutMeasurementReportBinding clContainerMeasurementView;

  private FragmentMeasurementComplateLoggedinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShare, @NonNull ImageView ivInfo, @NonNull ImageView ivAdd, @NonNull TextView tvBtnKeepShopping, @NonNull TextView tvBtnCheckout, @NonNull TextView tvBtnShopWithBodyModel, @NonNull LayoutMeasurementReportBinding clContainerMeasurementView) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivInfo = ivInfo;
    this.ivAdd = ivAdd;
    this.tvBtnKeepShopping = tvBtnKeepShopping;
    this.tvBtnCheckout = tvBtnCheckout;
    this.tvBtnShopWithBodyModel = tvBtnShopWithBodyModel;
    this.clContainerMeasurementView = clContainerMeasurementView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasurementComplateLoggedinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the root are not turned into LayoutParams, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasurementComplateLoggedinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but the inflater never
    // attaches; attaching is done separately below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_measurement_complate_loggedin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasurementComplateLoggedinBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error path while id still holds the
    // id that failed; lookups run in field order, so the first missing view is the one reported.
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

      id = R.id.tvBtnKeepShopping;
      TextView tvBtnKeepShopping = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnKeepShopping == null) {
        break missingId;
      }

      id = R.id.tvBtnCheckout;
      TextView tvBtnCheckout = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnCheckout == null) {
        break missingId;
      }

      id = R.id.tvBtnShopWithBodyModel;
      TextView tvBtnShopWithBodyModel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnShopWithBodyModel == null) {
        break missingId;
      }

      id = R.id.clContainerMeasurementView;
      View clContainerMeasurementViewView = ViewBindings.findChildViewById(id, rootView);
      if (clContainerMeasurementViewView == null) {
        break missingId;
      }
      // The nested bind searches only inside this container and throws its own exception, naming
      // the nested id, if one of the report's views is missing.
      LayoutMeasurementReportBinding clContainerMeasurementView = LayoutMeasurementReportBinding.bind(clContainerMeasurementViewView);

      // rootView is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException even when every child was found.
      return new FragmentMeasurementComplateLoggedinBinding((ConstraintLayout) rootView, ivShare, ivInfo, ivAdd, tvBtnKeepShopping, tvBtnCheckout, tvBtnShopWithBodyModel, clContainerMeasurementView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
