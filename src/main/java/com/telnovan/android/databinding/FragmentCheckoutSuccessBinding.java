/*
 * Collects typed references to the views of the checkout success layout. inflate builds the view
 * tree from the layout resource and hands its root to bind, which looks up twenty-five child ids
 * in a fixed order. Twenty-three of them are required: the first one absent stops the walk and
 * ends in a NullPointerException naming it. The guidelines glV5 and glV6 are looked up without a
 * check, so they may be null on a finished instance while every other field is set.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

/**
 * Holds no state beyond the view references, all final and set once by the private constructor.
 */
public final class FragmentCheckoutSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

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
  public final Guideline glH6;

  @NonNull
  public final Guideline glH7;

  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV11;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glV3;

  @NonNull
  public final Guideline glV4;

  public final Guideline glV5;

  /**
   * Same contract as glV5: it holds null when the layout has no view with this id.
   */
  public final Guideline glV6;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvAddressApartment;

  @NonNull
  public final TextView tvAddressCountry;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressStreet;

  @NonNull
  public final TextView tvAddressZipState;

  @NonNull
  public final TextView tvBtnKeepShopping;

  @NonNull
  public final TextView tvBtnTellFriend;

  private FragmentCheckoutSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull Guideline glH1, @NonNull Guideline glH2,
      @NonNull Guideline glH3, @NonNull Guideline glH4, @NonNull Guideline glH5,
      @NonNull Guideline glH6, @NonNull Guideline glH7, @NonNull Guideline glV1,
      @NonNull Guideline glV11, @NonNull Guideline glV2, @NonNull Guideline glV3,
      @NonNull Guideline glV4, Guideline glV5, Guideline glV6, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView tvAddressApartment,
      @NonNull TextView tvAddressCountry, @NonNull TextView tvAddressName,
      @NonNull TextView tvAddressStreet, @NonNull TextView tvAddressZipState,
      @NonNull TextView tvBtnKeepShopping, @NonNull TextView tvBtnTellFriend) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.glH4 = glH4;
    this.glH5 = glH5;
    this.glH6 = glH6;
    this.glH7 = glH7;
    this.glV1 = glV1;
    this.glV11 = glV11;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.glV4 = glV4;
    this.glV5 = glV5;
    this.glV6 = glV6;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvAddressApartment = tvAddressApartment;
    this.tvAddressCountry = tvAddressCountry;
    this.tvAddressName = tvAddressName;
    this.tvAddressStreet = tvAddressStreet;
    this.tvAddressZipState = tvAddressZipState;
    this.tvBtnKeepShopping = tvBtnKeepShopping;
    this.tvBtnTellFriend = tvBtnTellFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here; attaching is done below by addView, and
    // only if asked.
    View root = inflater.inflate(R.layout.fragment_checkout_success, parent, false);
    // A null parent with attachToParent true fails at addView, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A found view of the wrong class fails its cast with ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  public static FragmentCheckoutSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. The glV5 and glV6 lookups do not set it, so it still holds
    // R.id.glV4 while they run; this does no harm because neither of them can break out.
    int id;
    // Every required lookup leaves through this label on failure, which skips the constructor
    // call.
    missingId: {
      id = R.id.clAddress;
      ConstraintLayout clAddress = (ConstraintLayout) ViewBindings.findChildViewById(R.id.clAddress, rootView);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.glH1;
      Guideline glH1 = (Guideline) ViewBindings.findChildViewById(R.id.glH1, rootView);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.glH2;
      Guideline glH2 = (Guideline) ViewBindings.findChildViewById(R.id.glH2, rootView);
      if (glH2 == null) {
        break missingId;
      }

      id = R.id.glH3;
      Guideline glH3 = (Guideline) ViewBindings.findChildViewById(R.id.glH3, rootView);
      if (glH3 == null) {
        break missingId;
      }

      id = R.id.glH4;
      Guideline glH4 = (Guideline) ViewBindings.findChildViewById(R.id.glH4, rootView);
      if (glH4 == null) {
        break missingId;
      }

      id = R.id.glH5;
      Guideline glH5 = (Guideline) ViewBindings.findChildViewById(R.id.glH5, rootView);
      if (glH5 == null) {
        break missingId;
      }

      id = R.id.glH6;
      Guideline glH6 = (Guideline) ViewBindings.findChildViewById(R.id.glH6, rootView);
      if (glH6 == null) {
        break missingId;
      }

      id = R.id.glH7;
      Guideline glH7 = (Guideline) ViewBindings.findChildViewById(R.id.glH7, rootView);
      if (glH7 == null) {
        break missingId;
      }

      id = R.id.glV1;
      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(R.id.glV1, rootView);
      if (glV1 == null) {
        break missingId;
      }

      id = R.id.glV11;
      Guideline glV11 = (Guideline) ViewBindings.findChildViewById(R.id.glV11, rootView);
      if (glV11 == null) {
        break missingId;
      }

      id = R.id.glV2;
      Guideline glV2 = (Guideline) ViewBindings.findChildViewById(R.id.glV2, rootView);
      if (glV2 == null) {
        break missingId;
      }

      id = R.id.glV3;
      Guideline glV3 = (Guideline) ViewBindings.findChildViewById(R.id.glV3, rootView);
      if (glV3 == null) {
        break missingId;
      }

      id = R.id.glV4;
      Guideline glV4 = (Guideline) ViewBindings.findChildViewById(R.id.glV4, rootView);
      if (glV4 == null) {
        break missingId;
      }

      // Optional in some layout variants, so no null check.
      Guideline glV5 = (Guideline) ViewBindings.findChildViewById(R.id.glV5, rootView);

      // Also unchecked: whatever findChildViewById returns, null included, goes straight into the
      // constructor.
      Guideline glV6 = (Guideline) ViewBindings.findChildViewById(R.id.glV6, rootView);

      // Checks resume here, and a missing view again reports its own id; for example, a layout
      // without text2 leaves the block with id equal to R.id.text2.
      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(R.id.text1, rootView);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(R.id.text2, rootView);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(R.id.text3, rootView);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tvAddressApartment;
      TextView tvAddressApartment = (TextView) ViewBindings.findChildViewById(R.id.tvAddressApartment, rootView);
      if (tvAddressApartment == null) {
        break missingId;
      }

      id = R.id.tvAddressCountry;
      TextView tvAddressCountry = (TextView) ViewBindings.findChildViewById(R.id.tvAddressCountry, rootView);
      if (tvAddressCountry == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = (TextView) ViewBindings.findChildViewById(R.id.tvAddressName, rootView);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvAddressStreet;
      TextView tvAddressStreet = (TextView) ViewBindings.findChildViewById(R.id.tvAddressStreet, rootView);
      if (tvAddressStreet == null) {
        break missingId;
      }

      id = R.id.tvAddressZipState;
      TextView tvAddressZipState = (TextView) ViewBindings.findChildViewById(R.id.tvAddressZipState, rootView);
      if (tvAddressZipState == null) {
        break missingId;
      }

      id = R.id.tvBtnKeepShopping;
      TextView tvBtnKeepShopping = (TextView) ViewBindings.findChildViewById(R.id.tvBtnKeepShopping, rootView);
      if (tvBtnKeepShopping == null) {
        break missingId;
      }

      id = R.id.tvBtnTellFriend;
      TextView tvBtnTellFriend = (TextView) ViewBindings.findChildViewById(R.id.tvBtnTellFriend, rootView);
      if (tvBtnTellFriend == null) {
        break missingId;
      }

      // Reached only when all twenty-three required views were found. The root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentCheckoutSuccessBinding((ConstraintLayout) rootView, clAddress, glH1, glH2,
          glH3, glH4, glH5, glH6, glH7, glV1, glV11, glV2, glV3, glV4, glV5, glV6, text1, text2,
          text3, tvAddressApartment, tvAddressCountry, tvAddressName, tvAddressStreet,
          tvAddressZipState, tvBtnKeepShopping, tvBtnTellFriend);
    }
    // Converts the stored id to its package:id/name form so the message shows which required view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
