/*
 * Binds the views of the fragment_additional_options_contrast layout to typed fields: ten
 * Guidelines, two ImageViews and two TextViews under a ConstraintLayout root. inflate inflates the
 * layout, optionally attaches it to a parent, and hands the root to bind. bind looks up each id in
 * order and builds the binding only when all fourteen are found; otherwise it throws, naming the
 * first missing id.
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

public final class FragmentAdditionalOptionsContrastBinding implements ViewBinding {
  /**
   * Exposed through getRoot; set from the view passed to bind, which is cast to ConstraintLayout
   * only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null in a returned binding, since the constructor is reached only
   * after all lookups return a view.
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
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glV3;

  @NonNull
  public final Guideline glVCrossEnd;

  @NonNull
  public final Guideline glVCrossStart;

  @NonNull
  public final ImageView ivAdditionalOptionsImage;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvBtnGotIt;

  @NonNull
  public final TextView tvLoginHeader;

  /**
   * Private and positional; ten of the arguments are Guidelines, so reordering the call in bind
   * would compile yet tie fields to the wrong views.
   */
  private FragmentAdditionalOptionsContrastBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull Guideline glH1, @NonNull Guideline glH2, @NonNull Guideline glH3,
                                                   @NonNull Guideline glH4, @NonNull Guideline glH5, @NonNull Guideline glV1,
                                                   @NonNull Guideline glV2, @NonNull Guideline glV3,
                                                   @NonNull Guideline glVCrossEnd, @NonNull Guideline glVCrossStart,
                                                   @NonNull ImageView ivAdditionalOptionsImage, @NonNull ImageView ivBtnClose,
                                                   @NonNull TextView tvBtnGotIt, @NonNull TextView tvLoginHeader) {
    this.rootView = rootView;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.glH4 = glH4;
    this.glH5 = glH5;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.glVCrossEnd = glVCrossEnd;
    this.glVCrossStart = glVCrossStart;
    this.ivAdditionalOptionsImage = ivAdditionalOptionsImage;
    this.ivBtnClose = ivBtnClose;
    this.tvBtnGotIt = tvBtnGotIt;
    this.tvLoginHeader = tvLoginHeader;
  }

  /**
   * Returns the layout root itself, not the parent it may have been attached to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalOptionsContrastBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached; adding it to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalOptionsContrastBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated root is returned; parent, if given, only
    // shapes the root's LayoutParams. attachToParent true needs a non-null parent, which receives
    // the root through addView below.
    View root = inflater.inflate(R.layout.fragment_additional_options_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalOptionsContrastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before each lookup so the break leaves it naming the missing view; the search
    // stops at the first gap.
    missingId: {
      id = R.id.glH1;
      Guideline glH1 = (Guideline)ViewBindings.findChildViewById(R.id.glH1, rootView);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.glH2;
      Guideline glH2 = (Guideline)ViewBindings.findChildViewById(R.id.glH2, rootView);
      if (glH2 == null) {
        break missingId;
      }

      id = R.id.glH3;
      Guideline glH3 = (Guideline)ViewBindings.findChildViewById(R.id.glH3, rootView);
      if (glH3 == null) {
        break missingId;
      }

      id = R.id.glH4;
      Guideline glH4 = (Guideline)ViewBindings.findChildViewById(R.id.glH4, rootView);
      if (glH4 == null) {
        break missingId;
      }

      id = R.id.glH5;
      Guideline glH5 = (Guideline)ViewBindings.findChildViewById(R.id.glH5, rootView);
      if (glH5 == null) {
        break missingId;
      }

      id = R.id.glV1;
      Guideline glV1 = (Guideline)ViewBindings.findChildViewById(R.id.glV1, rootView);
      if (glV1 == null) {
        break missingId;
      }

      id = R.id.glV2;
      Guideline glV2 = (Guideline)ViewBindings.findChildViewById(R.id.glV2, rootView);
      if (glV2 == null) {
        break missingId;
      }

      id = R.id.glV3;
      Guideline glV3 = (Guideline)ViewBindings.findChildViewById(R.id.glV3, rootView);
      if (glV3 == null) {
        break missingId;
      }

      id = R.id.glVCrossEnd;
      Guideline glVCrossEnd = (Guideline)ViewBindings.findChildViewById(R.id.glVCrossEnd, rootView);
      if (glVCrossEnd == null) {
        break missingId;
      }

      id = R.id.glVCrossStart;
      Guideline glVCrossStart = (Guideline)ViewBindings.findChildViewById(R.id.glVCrossStart, rootView);
      if (glVCrossStart == null) {
        break missingId;
      }

      // The ImageView casts assume these ids are ImageViews or subclasses in the layout; another
      // type throws ClassCastException, not the missing-view error.
      id = R.id.ivAdditionalOptionsImage;
      ImageView ivAdditionalOptionsImage = (ImageView)ViewBindings.findChildViewById(R.id.ivAdditionalOptionsImage, rootView);
      if (ivAdditionalOptionsImage == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = (ImageView)ViewBindings.findChildViewById(R.id.ivBtnClose, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tvBtnGotIt;
      TextView tvBtnGotIt = (TextView)ViewBindings.findChildViewById(R.id.tvBtnGotIt, rootView);
      if (tvBtnGotIt == null) {
        break missingId;
      }

      id = R.id.tvLoginHeader;
      TextView tvLoginHeader = (TextView)ViewBindings.findChildViewById(R.id.tvLoginHeader, rootView);
      if (tvLoginHeader == null) {
        break missingId;
      }

      // All fourteen views were found; the arguments must stay in the constructor's order.
      return new FragmentAdditionalOptionsContrastBinding((ConstraintLayout) rootView, glH1, glH2,
          glH3, glH4, glH5, glV1, glV2, glV3, glVCrossEnd, glVCrossStart, ivAdditionalOptionsImage,
          ivBtnClose, tvBtnGotIt, tvLoginHeader);
    }
    // Reached only through break; for example, if glVCrossEnd is absent, id is R.id.glVCrossEnd
    // and the exception message ends with a name of the form package:id/glVCrossEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
