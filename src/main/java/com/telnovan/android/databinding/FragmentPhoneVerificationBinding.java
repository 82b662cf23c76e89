/*
 * Wraps an inflated fragment_phone_verification layout and holds a typed, non-null reference to
 * each of its named views, so callers need no repeated lookups or casts. Either inflate overload
 * builds the view tree from the layout resource and hands its root to bind. bind resolves every
 * child by resource ID in a fixed order and only then calls the private constructor. If a required
 * view is absent, bind stops at that view and throws a NullPointerException naming its ID, so a
 * returned binding has every field filled. The root is exposed through getRoot and is also stored
 * as clPhoneVerificationRoot.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.telnovan.android.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentPhoneVerificationBinding implements ViewBinding {
  /**
   * This is the same object as clPhoneVerificationRoot. It is kept private and handed out through
   * getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkboxNumberWarning;

  /**
   * Unlike the other view fields, this one is not searched for; bind fills it by casting the root
   * view itself.
   */
  @NonNull
  public final ConstraintLayout clPhoneVerificationRoot;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryFlag;

  @NonNull
  public final AppCompatImageView countryFlagNew;

  @NonNull
  public final AppCompatImageView countryFlagSVG;

  @NonNull
  public final CountryCodePicker cpp;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so bind applies no cast and a view of any class carrying this ID is
   * accepted; the same holds for divider.
   */
  @NonNull
  public final View deviderSelectProfile;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH17;

  @NonNull
  public final Guideline glH2;

  @NonNull
  public final Guideline glH3;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glV3;

  @NonNull
  public final Guideline glV5;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ConstraintLayout phoneNumberLayout;

  @NonNull
  public final TextView phoneNumberWarning;

  @NonNull
  public final ConstraintLayout selectCountry;

  @NonNull
  public final ConstraintLayout tCLayout;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView termsAndConditionsHeading;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout tncFrameLayout;

  @NonNull
  public final TextView tvBtnFinish;

  @NonNull
  public final TextView tvOnBoardSkip;

  /**
   * Only assigns. bind has already checked every argument against null before calling, so no
   * checks are repeated here.
   */
  private FragmentPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox checkbox,
      @NonNull TextView checkboxNumberWarning,
      @NonNull ConstraintLayout clPhoneVerificationRoot, @NonNull ImageView clear,
      @NonNull TextView countryCode, @NonNull TextView countryFlag,
      @NonNull AppCompatImageView countryFlagNew, @NonNull AppCompatImageView countryFlagSVG,
      @NonNull CountryCodePicker cpp, @NonNull TextView description,
      @NonNull View deviderSelectProfile, @NonNull View divider, @NonNull EditText etCountryCode,
      @NonNull EditText etPhoneNumber, @NonNull FrameLayout frameLayout, @NonNull Guideline glH1,
      @NonNull Guideline glH17, @NonNull Guideline glH2, @NonNull Guideline glH3,
      @NonNull Guideline glV2, @NonNull Guideline glV3, @NonNull Guideline glV5,
      @NonNull ImageView ivBtnBack, @NonNull ConstraintLayout phoneNumberLayout,
      @NonNull TextView phoneNumberWarning, @NonNull ConstraintLayout selectCountry,
      @NonNull ConstraintLayout tCLayout, @NonNull TextView termsAndConditions,
      @NonNull TextView termsAndConditionsHeading, @NonNull TextView textView,
      @NonNull TextView title, @NonNull FrameLayout tncFrameLayout, @NonNull TextView tvBtnFinish,
      @NonNull TextView tvOnBoardSkip) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.checkboxNumberWarning = checkboxNumberWarning;
    this.clPhoneVerificationRoot = clPhoneVerificationRoot;
    this.clear = clear;
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.countryFlagNew = countryFlagNew;
    this.countryFlagSVG = countryFlagSVG;
    this.cpp = cpp;
    this.description = description;
    this.deviderSelectProfile = deviderSelectProfile;
    this.divider = divider;
    this.etCountryCode = etCountryCode;
    this.etPhoneNumber = etPhoneNumber;
    this.frameLayout = frameLayout;
    this.glH1 = glH1;
    this.glH17 = glH17;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.glV5 = glV5;
    this.ivBtnBack = ivBtnBack;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberWarning = phoneNumberWarning;
    this.selectCountry = selectCountry;
    this.tCLayout = tCLayout;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsHeading = termsAndConditionsHeading;
    this.textView = textView;
    this.title = title;
    this.tncFrameLayout = tncFrameLayout;
    this.tvBtnFinish = tvBtnFinish;
    this.tvOnBoardSkip = tvOnBoardSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned tree is detached and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent, which
    // is the view bind needs. Parent is still passed so layout parameters can be generated for the
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_phone_verification, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. That is why the
    // one-argument overload, which passes a null parent, also passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVerificationBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being resolved. Each lookup assigns it before searching,
    // so when a break leaves the block it still names the view that was not found.
    int id;
    // Labeled block used as a single exit for every failed lookup. Completing all lookups returns
    // from inside it; any break jumps to the error reporting after it.
    missingId: {
      id = R.id.cardView;
      // findChildViewById looks among the views under rootView and returns null when none has this
      // ID. The cast throws ClassCastException instead if the view found is of another class.
      CardView cardView = (CardView) ViewBindings.findChildViewById(id, rootView);
      // The lookup order decides which ID is reported. For example, with cardView present and
      // checkbox absent, id is R.id.checkbox at the break, so the message names checkbox even if
      // later views are also missing.
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(id, rootView);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxNumberWarning;
      TextView checkboxNumberWarning = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (checkboxNumberWarning == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than searched for. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any later lookup runs.
      ConstraintLayout clPhoneVerificationRoot = (ConstraintLayout) rootView;

      id = R.id.clear;
      ImageView clear = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (clear == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      TextView countryFlag = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryFlagNew;
      AppCompatImageView countryFlagNew =
          (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (countryFlagNew == null) {
        break missingId;
      }

      id = R.id.countryFlagSVG;
      AppCompatImageView countryFlagSVG =
          (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (countryFlagSVG == null) {
        break missingId;
      }

      id = R.id.cpp;
      CountryCodePicker cpp = (CountryCodePicker) ViewBindings.findChildViewById(id, rootView);
      if (cpp == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.deviderSelectProfile;
      // No cast here, matching the plain View field type.
      View deviderSelectProfile = ViewBindings.findChildViewById(id, rootView);
      if (deviderSelectProfile == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etCountryCode;
      EditText etCountryCode = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.glH1;
      Guideline glH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.glH17;
      Guideline glH17 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH17 == null) {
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

      id = R.id.glV5;
      Guideline glV5 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV5 == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      ImageView ivBtnBack = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      ConstraintLayout phoneNumberLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberWarning;
      TextView phoneNumberWarning = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (phoneNumberWarning == null) {
        break missingId;
      }

      id = R.id.selectCountry;
      ConstraintLayout selectCountry =
          (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.tCLayout;
      ConstraintLayout tCLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (tCLayout == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TextView termsAndConditions = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsHeading;
      TextView termsAndConditionsHeading =
          (TextView) ViewBindings.findChildViewById(id, rootView);
      if (termsAndConditionsHeading == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tncFrameLayout;
      FrameLayout tncFrameLayout = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (tncFrameLayout == null) {
        break missingId;
      }

      id = R.id.tvBtnFinish;
      TextView tvBtnFinish = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnFinish == null) {
        break missingId;
      }

      id = R.id.tvOnBoardSkip;
      TextView tvOnBoardSkip = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvOnBoardSkip == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast again for the private root
      // field, which gives the same object as clPhoneVerificationRoot.
      return new FragmentPhoneVerificationBinding((ConstraintLayout) rootView, cardView, checkbox,
          checkboxNumberWarning, clPhoneVerificationRoot, clear, countryCode, countryFlag,
          countryFlagNew, countryFlagSVG, cpp, description, deviderSelectProfile, divider,
          etCountryCode, etPhoneNumber, frameLayout, glH1, glH17, glH2, glH3, glV2, glV3, glV5,
          ivBtnBack, phoneNumberLayout, phoneNumberWarning, selectCountry, tCLayout,
          termsAndConditions, termsAndConditionsHeading, textView, title, tncFrameLayout,
          tvBtnFinish, tvOnBoardSkip);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, ending for
    // example in id/checkbox. The message therefore identifies the view by its layout name rather
    // than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means a required view is absent from the layout. Callers of
    // inflate receive it too, because inflate ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
