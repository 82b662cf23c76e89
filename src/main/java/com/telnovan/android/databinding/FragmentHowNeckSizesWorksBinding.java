/*
 * Inflates the fragment_how_neck_sizes_works layout and holds typed references to its card,
 * dividers, guidelines, close image and text views, so callers reach them without their own id
 * lookups. Control runs from either inflate overload into bind, which finds each view by id
 * beneath the root and only then calls the private constructor that stores them. Every lookup
 * except glV11 is required: the first one that comes back null stops binding and throws a
 * NullPointerException naming that id. The fields are final, so a binding always reflects the one
 * view tree it was built from; a new tree needs a new bind call.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class FragmentHowNeckSizesWorksBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout; getRoot hands it back so the
   * caller can place or show the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvNeckSize;

  @NonNull
  public final View dividerShoulderDrop;

  @NonNull
  public final View dividerTorsoTaper;

  @NonNull
  public final Guideline glCv2V1;

  @NonNull
  public final Guideline glCv2V2;

  @NonNull
  public final Guideline glCv2V3;

  @NonNull
  public final Guideline glCvV1;

  @NonNull
  public final Guideline glCvV2;

  @NonNull
  public final Guideline glCvV3;

  @NonNull
  public final Guideline glH0;

  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH10;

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
  public final Guideline glH8;

  @NonNull
  public final Guideline glH9;

  @NonNull
  public final Guideline glV1;

  public final Guideline glV11;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glV3;

  @NonNull
  public final Guideline glV4;

  @NonNull
  public final Guideline glV5;

  @NonNull
  public final Guideline glV6;

  @NonNull
  public final Guideline glV7;

  @NonNull
  public final Guideline glV8;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvLoginHeader;

  @NonNull
  public final TextView tvMeasurementReportDesc;

  @NonNull
  public final TextView tvNeckSizeValue;

  @NonNull
  public final TextView tvShoulderDropValuse;

  @NonNull
  public final TextView tvSleeveValue;

  @NonNull
  public final TextView tvSuitSize;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvYokeValue;

  /**
   * Private, so bind is the only way to get an instance, and its checks are what let every
   * annotated parameter be non-null; it takes no action beyond assigning fields.
   */
  private FragmentHowNeckSizesWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvNeckSize, @NonNull View dividerShoulderDrop,
      @NonNull View dividerTorsoTaper, @NonNull Guideline glCv2V1, @NonNull Guideline glCv2V2,
      @NonNull Guideline glCv2V3, @NonNull Guideline glCvV1, @NonNull Guideline glCvV2,
      @NonNull Guideline glCvV3, @NonNull Guideline glH0, @NonNull Guideline glH1,
      @NonNull Guideline glH10, @NonNull Guideline glH2, @NonNull Guideline glH3,
      @NonNull Guideline glH4, @NonNull Guideline glH5, @NonNull Guideline glH6,
      @NonNull Guideline glH7, @NonNull Guideline glH8, @NonNull Guideline glH9,
      @NonNull Guideline glV1, Guideline glV11, @NonNull Guideline glV2, @NonNull Guideline glV3,
      @NonNull Guideline glV4, @NonNull Guideline glV5, @NonNull Guideline glV6,
      @NonNull Guideline glV7, @NonNull Guideline glV8, @NonNull ImageView ivBtnClose,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvLoginHeader,
      @NonNull TextView tvMeasurementReportDesc, @NonNull TextView tvNeckSizeValue,
      @NonNull TextView tvShoulderDropValuse, @NonNull TextView tvSleeveValue,
      @NonNull TextView tvSuitSize, @NonNull TextView tvTemp, @NonNull TextView tvYokeValue) {
    // Each assignment stores the reference passed in, so the fields point at the live views in the
    // inflated tree and changes made through them show on screen.
    this.rootView = rootView;
    this.cvNeckSize = cvNeckSize;
    this.dividerShoulderDrop = dividerShoulderDrop;
    this.dividerTorsoTaper = dividerTorsoTaper;
    this.glCv2V1 = glCv2V1;
    this.glCv2V2 = glCv2V2;
    this.glCv2V3 = glCv2V3;
    this.glCvV1 = glCvV1;
    this.glCvV2 = glCvV2;
    this.glCvV3 = glCvV3;
    this.glH0 = glH0;
    this.glH1 = glH1;
    this.glH10 = glH10;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.glH4 = glH4;
    this.glH5 = glH5;
    this.glH6 = glH6;
    this.glH7 = glH7;
    this.glH8 = glH8;
    this.glH9 = glH9;
    this.glV1 = glV1;
    this.glV11 = glV11;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.glV4 = glV4;
    this.glV5 = glV5;
    this.glV6 = glV6;
    this.glV7 = glV7;
    this.glV8 = glV8;
    this.ivBtnClose = ivBtnClose;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvLoginHeader = tvLoginHeader;
    this.tvMeasurementReportDesc = tvMeasurementReportDesc;
    this.tvNeckSizeValue = tvNeckSizeValue;
    this.tvShoulderDropValuse = tvShoulderDropValuse;
    this.tvSleeveValue = tvSleeveValue;
    this.tvSuitSize = tvSuitSize;
    this.tvTemp = tvTemp;
    this.tvYokeValue = tvYokeValue;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers need
   * no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, so the
   * layout_ attributes on the root element are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentHowNeckSizesWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws before bind runs.
   */
  @NonNull
  public static FragmentHowNeckSizesWorksBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet still gets the parent so it can create
    // matching layout params; attaching is done by hand below, so the call returns the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_how_neck_sizes_works, parent, false);
    if (attachToParent) {
      // Adding to the parent before bind means a missing-view failure still leaves the new tree
      // attached to parent.
      parent.addView(root);
    }
    // The lookups in bind do not depend on whether the tree was attached, so binding works the
    // same either way.
    return bind(root);
  }

  @NonNull
  public static FragmentHowNeckSizesWorksBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last id tried after a break jumps
    // past the block's end.
    int id;
    // A break out of this block is the only route to the exception below; reaching the return
    // inside it means all required views were found.
    missingId: {
      // Each step sets id before its lookup, so for example if divider_torso_taper is absent, id
      // still equals R.id.divider_torso_taper when the break lands and the message names that
      // view.
      id = R.id.cvNeckSize;
      // The cast is unchecked until runtime: a view that has this id but is not a CardView raises
      // ClassCastException here, not the missing-view NullPointerException.
      CardView cvNeckSize = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (cvNeckSize == null) {
        break missingId;
      }

      // Plain View needs no cast, so any widget type with this id is accepted as the divider.
      id = R.id.divider_shoulder_drop;
      View dividerShoulderDrop = ViewBindings.findChildViewById(id, rootView);
      if (dividerShoulderDrop == null) {
        break missingId;
      }

      id = R.id.divider_torso_taper;
      View dividerTorsoTaper = ViewBindings.findChildViewById(id, rootView);
      if (dividerTorsoTaper == null) {
        break missingId;
      }

      id = R.id.glCv2V1;
      Guideline glCv2V1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glCv2V1 == null) {
        break missingId;
      }

      id = R.id.glCv2V2;
      Guideline glCv2V2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glCv2V2 == null) {
        break missingId;
      }

      id = R.id.glCv2V3;
      Guideline glCv2V3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glCv2V3 == null) {
        break missingId;
      }

      id = R.id.glCvV1;
      Guideline glCvV1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glCvV1 == null) {
        break missingId;
      }

      id = R.id.glCvV2;
      Guideline glCvV2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glCvV2 == null) {
        break missingId;
      }

      id = R.id.glCvV3;
      Guideline glCvV3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glCvV3 == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null, so when several ids are absent
      // only the earliest in this sequence is reported.
      id = R.id.glH0;
      Guideline glH0 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH0 == null) {
        break missingId;
      }

      id = R.id.glH1;
      Guideline glH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.glH10;
      Guideline glH10 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH10 == null) {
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

      id = R.id.glH6;
      Guideline glH6 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH6 == null) {
        break missingId;
      }

      id = R.id.glH7;
      Guideline glH7 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH7 == null) {
        break missingId;
      }

      id = R.id.glH8;
      Guideline glH8 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH8 == null) {
        break missingId;
      }

      id = R.id.glH9;
      Guideline glH9 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH9 == null) {
        break missingId;
      }

      id = R.id.glV1;
      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV1 == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      Guideline glV11 = (Guideline) ViewBindings.findChildViewById(R.id.glV11, rootView);

      // The glV11 lookup above never touches id and has no null check, so a null result goes
      // straight to the constructor; from here on id is again set before each required lookup.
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

      id = R.id.glV4;
      Guideline glV4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV4 == null) {
        break missingId;
      }

      id = R.id.glV5;
      Guideline glV5 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV5 == null) {
        break missingId;
      }

      id = R.id.glV6;
      Guideline glV6 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV6 == null) {
        break missingId;
      }

      id = R.id.glV7;
      Guideline glV7 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV7 == null) {
        break missingId;
      }

      id = R.id.glV8;
      Guideline glV8 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV8 == null) {
        break missingId;
      }

      // A non-ImageView that has this id fails the cast with ClassCastException, not the
      // missing-view path.
      id = R.id.ivBtnClose;
      ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tv2 == null) {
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

      // The TextView casts below follow the same rule: a widget with the right id but a type that
      // is not a TextView or subclass fails the cast.
      id = R.id.tvLoginHeader;
      TextView tvLoginHeader = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLoginHeader == null) {
        break missingId;
      }

      id = R.id.tvMeasurementReportDesc;
      TextView tvMeasurementReportDesc = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMeasurementReportDesc == null) {
        break missingId;
      }

      id = R.id.tv_neck_size_value;
      TextView tvNeckSizeValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvNeckSizeValue == null) {
        break missingId;
      }

      id = R.id.tv_shoulder_drop_valuse;
      TextView tvShoulderDropValuse = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvShoulderDropValuse == null) {
        break missingId;
      }

      id = R.id.tv_sleeve_value;
      TextView tvSleeveValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSleeveValue == null) {
        break missingId;
      }

      id = R.id.tv_suit_size;
      TextView tvSuitSize = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSuitSize == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TextView tvTemp = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_yoke_value;
      TextView tvYokeValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvYokeValue == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all child lookups have succeeded.
      return new FragmentHowNeckSizesWorksBinding((ConstraintLayout) rootView, cvNeckSize,
          dividerShoulderDrop, dividerTorsoTaper, glCv2V1, glCv2V2, glCv2V3, glCvV1, glCvV2,
          glCvV3, glH0, glH1, glH10, glH2, glH3, glH4, glH5, glH6, glH7, glH8, glH9, glV1, glV11,
          glV2, glV3, glV4, glV5, glV6, glV7, glV8, ivBtnClose, tv2, tv3, tv4, tv5, tv6,
          tvLoginHeader, tvMeasurementReportDesc, tvNeckSizeValue, tvShoulderDropValuse,
          tvSleeveValue, tvSuitSize, tvTemp, tvYokeValue);
    }
    // getResourceName gives the package:type/entry form, so a missing tvTemp yields "Missing
    // required view with ID: <package>:id/tvTemp"; an id with no resource entry would make this
    // call itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so callers never receive a
    // partly bound object; the inflated tree is simply left unbound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
