/*
 * Binds the privacy policy layout to typed view references, so callers reach each view through a
 * field instead of repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind, and both paths end in bind. bind resolves every
 * required view in a fixed order and only then calls the private constructor. The root must be a
 * ConstraintLayout, and it serves both as getRoot's result and as clSignInRoot. One missing view
 * aborts the whole binding with an exception naming the first absent ID, so a half-filled binding
 * never exists.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and as clSignInRoot, so the two always
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind takes it by casting the root itself, so it is never searched
   * for and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clSignInRoot;

  @NonNull
  public final View divider;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind throw
   * even if no caller reads the field.
   */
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
  public final Guideline glV6;

  @NonNull
  public final Guideline glV7;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvQuestions;

  @NonNull
  public final TextView tvReadPP;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding can only come from bind, which calls it after every lookup has returned
   * non-null; that is what makes the NonNull marks hold for every field.
   */
  private FragmentPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSignInRoot, @NonNull View divider, @NonNull Guideline glH1,
      @NonNull Guideline glH2, @NonNull Guideline glH3, @NonNull Guideline glH4,
      @NonNull Guideline glH5, @NonNull Guideline glH6, @NonNull Guideline glH7,
      @NonNull Guideline glV1, @NonNull Guideline glV6, @NonNull Guideline glV7,
      @NonNull ImageView ivBtnClose, @NonNull TextView or, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv2,
      @NonNull TextView tv21, @NonNull TextView tvContactUs, @NonNull TextView tvHeader,
      @NonNull TextView tvQuestions, @NonNull TextView tvReadPP, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSignInRoot = clSignInRoot;
    this.divider = divider;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.glH4 = glH4;
    this.glH5 = glH5;
    this.glH6 = glH6;
    this.glH7 = glH7;
    this.glV1 = glV1;
    this.glV6 = glV6;
    this.glV7 = glV7;
    this.ivBtnClose = ivBtnClose;
    this.or = or;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tvContactUs = tvContactUs;
    this.tvHeader = tvHeader;
    this.tvQuestions = tvQuestions;
    this.tvReadPP = tvReadPP;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true. parent only supplies
    // layout parameters, and the addView below does the attaching, so bind receives the layout's
    // own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step sets it before searching, so after a break
    // it names exactly the view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path after it; only a full pass reaches the return.
    missingId: {
      // Done before any lookup, so a root of another type fails with ClassCastException rather
      // than with the missing-view message.
      ConstraintLayout clSignInRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      // Searches the views below rootView for the ID; a null result means the inflated layout
      // lacks that view.
      View divider = ViewBindings.findChildViewById(R.id.divider, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.glH1;
      // A view found under this ID but of another class fails at this cast with
      // ClassCastException, not at the null check.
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

      id = R.id.glV6;
      Guideline glV6 = (Guideline) ViewBindings.findChildViewById(R.id.glV6, rootView);
      if (glV6 == null) {
        break missingId;
      }

      id = R.id.glV7;
      Guideline glV7 = (Guideline) ViewBindings.findChildViewById(R.id.glV7, rootView);
      if (glV7 == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(R.id.ivBtnClose, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = (TextView) ViewBindings.findChildViewById(R.id.or, rootView);
      if (or == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(R.id.tv1, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = (TextView) ViewBindings.findChildViewById(R.id.tv11, rootView);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = (TextView) ViewBindings.findChildViewById(R.id.tv12, rootView);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = (TextView) ViewBindings.findChildViewById(R.id.tv13, rootView);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(R.id.tv2, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = (TextView) ViewBindings.findChildViewById(R.id.tv21, rootView);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = (TextView) ViewBindings.findChildViewById(R.id.tvContactUs, rootView);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(R.id.tvHeader, rootView);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvQuestions;
      TextView tvQuestions = (TextView) ViewBindings.findChildViewById(R.id.tvQuestions, rootView);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tvReadPP;
      TextView tvReadPP = (TextView) ViewBindings.findChildViewById(R.id.tvReadPP, rootView);
      if (tvReadPP == null) {
        break missingId;
      }

      // Last lookup. The order only decides which ID is reported when several are missing: if both
      // tv2 and tvTitle are absent, the message names tv2 because it is checked first.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again rather than reusing clSignInRoot; both are the same object, so the
      // cast cannot fail at this point.
      return new FragmentPrivacyPolicyBinding((ConstraintLayout) rootView, clSignInRoot, divider,
          glH1, glH2, glH3, glH4, glH5, glH6, glH7, glV1, glV6, glV7, ivBtnClose, or, tv1, tv11,
          tv12, tv13, tv2, tv21, tvContactUs, tvHeader, tvQuestions, tvReadPP, tvTitle);
    }
    // Turns the integer ID into its full resource name in package:type/entry form, so the message
    // shows a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; it signals a layout that does not match
    // the views this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
