/*
 * Gives typed access to the children of the fragment_forgot_password layout, resolving each one
 * from an inflated root through bind. Either inflate method creates the tree and passes it to
 * bind, or a caller hands bind a tree inflated elsewhere. bind checks that every required ID is
 * present, in a fixed order, before building the instance. A missing view stops the whole bind
 * with an exception naming its resource, so every binding object holds a reference for each of its
 * fields.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.telnovan.android.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type carrying this ID is accepted; no cast can fail for
   * this field or for deviderSelectProfilse.
   */
  @NonNull
  public final View deviderSelectProfile;

  @NonNull
  public final View deviderSelectProfilse;

  @NonNull
  public final EditText etEmailForgot;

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
   * Reachable only through bind, which passes the root plus 18 views it has already checked for
   * null.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View deviderSelectProfile, @NonNull View deviderSelectProfilse,
      @NonNull EditText etEmailForgot, @NonNull Guideline glH1, @NonNull Guideline glH2,
      @NonNull Guideline glH3, @NonNull Guideline glH4, @NonNull Guideline glH5,
      @NonNull Guideline glH6, @NonNull Guideline glV1, @NonNull Guideline glV2,
      @NonNull Guideline glV3, @NonNull Guideline glV4, @NonNull Guideline glV5,
      @NonNull ImageView ivClearText, @NonNull TextView textView5, @NonNull TextView tvBtnCancel,
      @NonNull TextView tvBtnOk) {
    this.rootView = rootView;
    this.deviderSelectProfile = deviderSelectProfile;
    this.deviderSelectProfilse = deviderSelectProfilse;
    this.etEmailForgot = etEmailForgot;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving it to the caller to place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent is used here only for layout
    // parameters, and the attach below is explicit, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw after it; a complete set returns from
    // inside, so the statements after the block run only for a missing view.
    missingId: {
      id = R.id.deviderSelectProfile;
      // No cast here, unlike the typed lookups below, because the field is declared as View.
      View deviderSelectProfile = ViewBindings.findChildViewById(id, rootView);
      if (deviderSelectProfile == null) {
        break missingId;
      }

      id = R.id.deviderSelectProfilse;
      View deviderSelectProfilse = ViewBindings.findChildViewById(id, rootView);
      if (deviderSelectProfilse == null) {
        break missingId;
      }

      id = R.id.etEmailForgot;
      // A view with this ID that is not an EditText makes the cast throw ClassCastException rather
      // than reaching the missing-view path.
      EditText etEmailForgot = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etEmailForgot == null) {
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

      id = R.id.ivClearText;
      ImageView ivClearText = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      TextView tvBtnCancel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tvBtnOk;
      TextView tvBtnOk = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnOk == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a ConstraintLayout fails here even
      // when every child was found.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, deviderSelectProfile,
          deviderSelectProfilse, etEmailForgot, glH1, glH2, glH3, glH4, glH5, glH6, glV1, glV2,
          glV3, glV4, glV5, ivClearText, textView5, tvBtnCancel, tvBtnOk);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view; if only the last lookup returns null, it ends in id/tvBtnOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
