/*
 * Binds the views of the fragment_shipping layout to typed final fields, so callers can reach them
 * without repeated lookups. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent, throwing with that view's resource name.
 * As a result, a returned binding never holds a null field. The layout's root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;
import com.stripe.android.view.ShippingInfoWidget;

/**
 * Holds one reference for each view with an id in the layout, plus the root. Every field is set
 * once in the constructor and never changes.
 */
public final class FragmentShippingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH2;

  @NonNull
  public final Guideline glH3;

  @NonNull
  public final Guideline glH4;

  @NonNull
  public final Guideline glH5;

  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glV3;

  @NonNull
  public final Guideline glV31;

  @NonNull
  public final Guideline glV4;

  @NonNull
  public final Guideline glV41;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ShippingInfoWidget shipping;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout shippingContainerCorner;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvHeaderShipping;

  @NonNull
  public final TextView tvShippingAddress;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every lookup it passes in.
   */
  private FragmentShippingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glH1,
      @NonNull Guideline glH2, @NonNull Guideline glH3, @NonNull Guideline glH4,
      @NonNull Guideline glH5, @NonNull Guideline glV1, @NonNull Guideline glV2,
      @NonNull Guideline glV3, @NonNull Guideline glV31, @NonNull Guideline glV4,
      @NonNull Guideline glV41, @NonNull ImageView ivBox, @NonNull ShippingInfoWidget shipping,
      @NonNull ConstraintLayout shippingContainerCorner, @NonNull TextView tvBtnCancel,
      @NonNull TextView tvBtnNext, @NonNull TextView tvHeaderShipping,
      @NonNull TextView tvShippingAddress) {
    this.rootView = rootView;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.glH4 = glH4;
    this.glH5 = glH5;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.glV31 = glV31;
    this.glV4 = glV4;
    this.glV41 = glV41;
    this.ivBox = ivBox;
    this.shipping = shipping;
    this.shippingContainerCorner = shippingContainerCorner;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnNext = tvBtnNext;
    this.tvHeaderShipping = tvHeaderShipping;
    this.tvShippingAddress = tvShippingAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // supplies layout params here. The view is added by hand below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that failed.
    // Lookups run in this order, so if several views are absent only the first is reported.
    missingId: {
      id = R.id.glH1;
      Guideline glH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.glH2;
      Guideline glH2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH2 == null) {
        break missingId;
      }

      id = R.id.glH3;
      Guideline glH3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH3 == null) {
        break missingId;
      }

      id = R.id.glH4;
      Guideline glH4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH4 == null) {
        break missingId;
      }

      id = R.id.glH5;
      Guideline glH5 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH5 == null) {
        break missingId;
      }

      id = R.id.glV1;
      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV1 == null) {
        break missingId;
      }

      id = R.id.glV2;
      Guideline glV2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV2 == null) {
        break missingId;
      }

      id = R.id.glV3;
      Guideline glV3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV3 == null) {
        break missingId;
      }

      id = R.id.glV31;
      Guideline glV31 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV31 == null) {
        break missingId;
      }

      id = R.id.glV4;
      Guideline glV4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV4 == null) {
        break missingId;
      }

      id = R.id.glV41;
      Guideline glV41 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV41 == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.shipping;
      // findChildViewById searches the root's children. If a view with this id has another type,
      // the cast throws ClassCastException rather than reaching the null check.
      ShippingInfoWidget shipping = (ShippingInfoWidget) ViewBindings.findChildViewById(id, rootView);
      if (shipping == null) {
        break missingId;
      }

      // The root is reused here rather than searched for, so this step has no null check and
      // cannot break out of the block.
      ConstraintLayout shippingContainerCorner = (ConstraintLayout) rootView;

      id = R.id.tvBtnCancel;
      TextView tvBtnCancel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tvBtnNext;
      TextView tvBtnNext = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tvHeaderShipping;
      TextView tvHeaderShipping = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvHeaderShipping == null) {
        break missingId;
      }

      id = R.id.tvShippingAddress;
      TextView tvShippingAddress = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvShippingAddress == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentShippingBinding((ConstraintLayout) rootView, glH1, glH2, glH3, glH4, glH5,
          glV1, glV2, glV3, glV31, glV4, glV41, ivBox, shipping, shippingContainerCorner,
          tvBtnCancel, tvBtnNext, tvHeaderShipping, tvShippingAddress);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. For
    // example, if tvBtnNext is absent, the message ends in id/tvBtnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
