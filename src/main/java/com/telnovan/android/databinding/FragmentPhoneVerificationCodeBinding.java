/*
 * Gives typed, non-null access to the views of the fragment_phone_verification_code layout along
 * an inflate-then-bind path. inflate builds the tree and passes its root to bind. bind looks up
 * each child by ID and throws a NullPointerException naming the first one missing; otherwise it
 * builds the binding through the private constructor. clPhoneVerificationCodeRoot is the root view
 * itself, cast before any search, so a root of another class fails before any child is checked.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.telnovan.android.R;

/**
 * Only bind creates instances, because the constructor is private. All fields are final, so one
 * binding serves one view tree.
 */
public final class FragmentPhoneVerificationCodeBinding implements ViewBinding {
  /**
   * Refers to the same object as clPhoneVerificationCodeRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the root view itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clPhoneVerificationCodeRoot;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView codeNotReceivedTitle;

  @NonNull
  public final TextView description;

  /**
   * Plain View type, so any view class with this ID is accepted; divider works the same way.
   */
  @NonNull
  public final View deviderSelectProfile;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH2;

  @NonNull
  public final Guideline glH3;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glV3;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ConstraintLayout phoneNumberLayout;

  @NonNull
  public final TextView requestNewCode;

  @NonNull
  public final TextView resendCodeTitle;

  @NonNull
  public final TextView resendCodeTitle2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtnFinish;

  @NonNull
  public final TextView tvOnBoardSkip;

  /**
   * Assignment only. Every argument has already been null-checked by bind.
   */
  private FragmentPhoneVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhoneVerificationCodeRoot, @NonNull ImageView clear,
      @NonNull TextView codeNotReceivedTitle, @NonNull TextView description,
      @NonNull View deviderSelectProfile, @NonNull View divider, @NonNull EditText etCode,
      @NonNull FrameLayout frameLayout, @NonNull Guideline glH1, @NonNull Guideline glH2,
      @NonNull Guideline glH3, @NonNull Guideline glV2, @NonNull Guideline glV3,
      @NonNull ImageView ivBtnBack, @NonNull TextView phoneNumber,
      @NonNull ConstraintLayout phoneNumberLayout, @NonNull TextView requestNewCode,
      @NonNull TextView resendCodeTitle, @NonNull TextView resendCodeTitle2,
      @NonNull TextView textView, @NonNull TextView title, @NonNull TextView tvBtnFinish,
      @NonNull TextView tvOnBoardSkip) {
    this.rootView = rootView;
    this.clPhoneVerificationCodeRoot = clPhoneVerificationCodeRoot;
    this.clear = clear;
    this.codeNotReceivedTitle = codeNotReceivedTitle;
    this.description = description;
    this.deviderSelectProfile = deviderSelectProfile;
    this.divider = divider;
    this.etCode = etCode;
    this.frameLayout = frameLayout;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.ivBtnBack = ivBtnBack;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.requestNewCode = requestNewCode;
    this.resendCodeTitle = resendCodeTitle;
    this.resendCodeTitle2 = resendCodeTitle2;
    this.textView = textView;
    this.title = title;
    this.tvBtnFinish = tvBtnFinish;
    this.tvOnBoardSkip = tvOnBoardSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller receives a detached tree and must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than parent; bind
    // needs that view. parent still supplies layout parameters for the root when given.
    View root = inflater.inflate(R.layout.fragment_phone_verification_code, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVerificationCodeBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it holds the ID that was not found.
    int id;
    // Any break lands on the error code below; finishing every lookup returns from inside the
    // block.
    missingId: {
      // The root is cast first. A root that is not a ConstraintLayout throws ClassCastException
      // here, before clear or any other child is looked up.
      ConstraintLayout clPhoneVerificationCodeRoot = (ConstraintLayout) rootView;

      id = R.id.clear;
      // Returns null when no view under rootView has this ID. A view of the wrong class instead
      // makes the cast throw ClassCastException.
      ImageView clear = (ImageView) ViewBindings.findChildViewById(id, rootView);
      // The first absent view decides the report. For example, if clear exists but
      // codeNotReceivedTitle does not, id is R.id.codeNotReceivedTitle at the break, and later
      // lookups never run.
      if (clear == null) {
        break missingId;
      }

      id = R.id.codeNotReceivedTitle;
      TextView codeNotReceivedTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (codeNotReceivedTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.deviderSelectProfile;
      View deviderSelectProfile = ViewBindings.findChildViewById(id, rootView);
      if (deviderSelectProfile == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etCode == null) {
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

      id = R.id.ivBtnBack;
      ImageView ivBtnBack = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      ConstraintLayout phoneNumberLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.requestNewCode;
      TextView requestNewCode = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (requestNewCode == null) {
        break missingId;
      }

      id = R.id.resendCodeTitle;
      TextView resendCodeTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (resendCodeTitle == null) {
        break missingId;
      }

      id = R.id.resendCodeTitle2;
      TextView resendCodeTitle2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (resendCodeTitle2 == null) {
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

      // Runs only after all lookups succeeded. The root is cast again for the private field, which
      // gives the same object as clPhoneVerificationCodeRoot.
      return new FragmentPhoneVerificationCodeBinding((ConstraintLayout) rootView,
          clPhoneVerificationCodeRoot, clear, codeNotReceivedTitle, description,
          deviderSelectProfile, divider, etCode, frameLayout, glH1, glH2, glH3, glV2, glV3,
          ivBtnBack, phoneNumber, phoneNumberLayout, requestNewCode, resendCodeTitle,
          resendCodeTitle2, textView, title, tvBtnFinish, tvOnBoardSkip);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the message names the
    // missing view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Also reaches callers of inflate, which ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
