/*
 * Binds the views of the fragment_contrast_and_pocket layout into typed final fields, so callers
 * can use them without repeated id lookups. Either inflate method builds the view tree from that
 * layout and hands the root to bind. bind looks up each required child by id in a fixed order and
 * calls the private constructor only after every lookup succeeds. A lookup that returns null ends
 * the sequence with a NullPointerException naming the missing id, so no instance exists with an
 * unset view. getRoot returns the layout's top ConstraintLayout.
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

public final class FragmentContrastAndPocketBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, and bind throws before
   * construction if any view is missing, so callers can read them without null checks.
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
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivMonogramLocationImage;

  @NonNull
  public final TextView tvAOHeader;

  @NonNull
  public final TextView tvBtnGotIt;

  /**
   * Typed as plain View, so bind accepts any widget class under this id without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private FragmentContrastAndPocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glH1, @NonNull Guideline glH2, @NonNull Guideline glH3,
      @NonNull Guideline glH4, @NonNull Guideline glH5, @NonNull Guideline glV1,
      @NonNull Guideline glV2, @NonNull Guideline glV3, @NonNull Guideline glVCrossEnd,
      @NonNull Guideline glVCrossStart, @NonNull ImageView ivBtnClose,
      @NonNull ImageView ivMonogramLocationImage, @NonNull TextView tvAOHeader,
      @NonNull TextView tvBtnGotIt, @NonNull View view4) {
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
    this.ivBtnClose = ivBtnClose;
    this.ivMonogramLocationImage = ivMonogramLocationImage;
    this.tvAOHeader = tvAOHeader;
    this.tvBtnGotIt = tvBtnGotIt;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContrastAndPocketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContrastAndPocketBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still derive layout parameters
    // from it, while attaching is done separately below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_contrast_and_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContrastAndPocketBinding bind(@NonNull View rootView) {
    // Remembers the id of the last looked-up view so a missing one can be reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed view; if glH1
    // and glH2 exist but glH3 does not, the block exits with id equal to R.id.glH3.
    missingId: {
      id = R.id.glH1;
      // The cast throws ClassCastException if the view under this id is not a Guideline, and the
      // casts below behave the same way.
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

      id = R.id.glVCrossEnd;
      Guideline glVCrossEnd = (Guideline) ViewBindings.findChildViewById(R.id.glVCrossEnd, rootView);
      if (glVCrossEnd == null) {
        break missingId;
      }

      id = R.id.glVCrossStart;
      Guideline glVCrossStart = (Guideline) ViewBindings.findChildViewById(R.id.glVCrossStart, rootView);
      if (glVCrossStart == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(R.id.ivBtnClose, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.ivMonogramLocationImage;
      ImageView ivMonogramLocationImage = (ImageView) ViewBindings.findChildViewById(R.id.ivMonogramLocationImage, rootView);
      if (ivMonogramLocationImage == null) {
        break missingId;
      }

      id = R.id.tvAOHeader;
      TextView tvAOHeader = (TextView) ViewBindings.findChildViewById(R.id.tvAOHeader, rootView);
      if (tvAOHeader == null) {
        break missingId;
      }

      id = R.id.tvBtnGotIt;
      TextView tvBtnGotIt = (TextView) ViewBindings.findChildViewById(R.id.tvBtnGotIt, rootView);
      if (tvBtnGotIt == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(R.id.view4, rootView);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout's top view
      // to be a ConstraintLayout.
      return new FragmentContrastAndPocketBinding((ConstraintLayout) rootView, glH1, glH2, glH3,
          glH4, glH5, glV1, glV2, glV3, glVCrossEnd, glVCrossStart, ivBtnClose,
          ivMonogramLocationImage, tvAOHeader, tvBtnGotIt, view4);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so in the glH3
    // example the message ends with the package-qualified name of glH3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
