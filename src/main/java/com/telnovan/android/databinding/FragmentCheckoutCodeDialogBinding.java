/*
 * Holds typed references to the views of the checkout code dialog layout. Either inflate overload
 * turns the layout resource into a view tree and passes its root to bind. bind looks up each of
 * eighteen child views by id in a fixed order and stops at the first one not found, which ends in
 * a NullPointerException naming that id. When all are present, bind hands the root and the
 * children to the private constructor, so a finished instance has every field set.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

/**
 * Instances come only from bind, since the constructor is private; callers reach the views through
 * the public final fields and the root through getRoot.
 */
public final class FragmentCheckoutCodeDialogBinding implements ViewBinding {
  /**
   * The view bind received, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View deviderSelectProfile;

  @NonNull
  public final View deviderSelectProfilse;

  @NonNull
  public final EditText etCode;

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
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glV3;

  @NonNull
  public final Guideline glV4;

  @NonNull
  public final Guideline glV5;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnOk;

  /**
   * Only stores the references; bind, its sole caller, has already null-checked every argument.
   */
  private FragmentCheckoutCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View deviderSelectProfile, @NonNull View deviderSelectProfilse,
      @NonNull EditText etCode, @NonNull Guideline glH1, @NonNull Guideline glH2,
      @NonNull Guideline glH3, @NonNull Guideline glH4, @NonNull Guideline glH5,
      @NonNull Guideline glH6, @NonNull Guideline glV1, @NonNull Guideline glV2,
      @NonNull Guideline glV3, @NonNull Guideline glV4, @NonNull Guideline glV5,
      @NonNull ImageView ivClearText, @NonNull TextView textView5, @NonNull TextView tvBtnCancel,
      @NonNull TextView tvBtnOk) {
    this.rootView = rootView;
    this.deviderSelectProfile = deviderSelectProfile;
    this.deviderSelectProfilse = deviderSelectProfilse;
    this.etCode = etCode;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.glH4 = glH4;
    this.glH5 = glH5;
    this.glH6 = glH6;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.glV4 = glV4;
    this.glV5 = glV5;
    this.ivClearText = ivClearText;
    this.textView5 = textView5;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnOk = tvBtnOk;
  }

  /**
   * Returns the same root object on every call, the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCheckoutCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentCheckoutCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. A given parent is used by LayoutInflater only to build
    // layout params for the root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_checkout_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Each lookup casts the found view to its field type. A view with the right id but another class
   * fails with ClassCastException rather than the missing-view error, and the root must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentCheckoutCodeDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found. For example, if every view up to etCode exists but glH1 does not, id is R.id.glH1
    // when control leaves the block.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with a plain
    // break. The only normal way out is the return at its end.
    missingId: {
      id = R.id.deviderSelectProfile;
      View deviderSelectProfile = ViewBindings.findChildViewById(R.id.deviderSelectProfile, rootView);
      if (deviderSelectProfile == null) {
        break missingId;
      }

      id = R.id.deviderSelectProfilse;
      View deviderSelectProfilse = ViewBindings.findChildViewById(R.id.deviderSelectProfilse, rootView);
      if (deviderSelectProfilse == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = (EditText) ViewBindings.findChildViewById(R.id.etCode, rootView);
      if (etCode == null) {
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

      id = R.id.glV1;
      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(R.id.glV1, rootView);
      if (glV1 == null) {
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

      id = R.id.glV5;
      Guideline glV5 = (Guideline) ViewBindings.findChildViewById(R.id.glV5, rootView);
      if (glV5 == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = (ImageView) ViewBindings.findChildViewById(R.id.ivClearText, rootView);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(R.id.textView5, rootView);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      TextView tvBtnCancel = (TextView) ViewBindings.findChildViewById(R.id.tvBtnCancel, rootView);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tvBtnOk;
      TextView tvBtnOk = (TextView) ViewBindings.findChildViewById(R.id.tvBtnOk, rootView);
      if (tvBtnOk == null) {
        break missingId;
      }

      return new FragmentCheckoutCodeDialogBinding((ConstraintLayout) rootView, deviderSelectProfile,
          deviderSelectProfilse, etCode, glH1, glH2, glH3, glH4, glH5, glH6, glV1, glV2, glV3, glV4,
          glV5, ivClearText, textView5, tvBtnCancel, tvBtnOk);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message
    // shows the view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
