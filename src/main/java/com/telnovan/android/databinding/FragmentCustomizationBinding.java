/*
 * Binds the views of the fragment_customization layout to typed final fields, so callers reach
 * them without their own findViewById calls. Callers get an instance from inflate, which inflates
 * the layout and can attach it to a parent, or from bind on a root that is already inflated. Both
 * routes end in bind, the only caller of the private constructor. bind looks up each view under
 * the root in a fixed order and stops at the first required one that is absent, throwing a
 * NullPointerException that names it, so an instance exists only when every required view was
 * found. glH8 is the single field that may hold null, and getRoot returns the ConstraintLayout the
 * lookups ran against.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;
import com.telnovan.android.util.custom.NotSwipeAbleViewPager;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life.
 */
public final class FragmentCustomizationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout4;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so toggling
   * one of these seven fields shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group gFiveElement;

  @NonNull
  public final Group gFourElement;

  @NonNull
  public final Group gOneElement;

  @NonNull
  public final Group gSixCircles;

  @NonNull
  public final Group gSixElement;

  @NonNull
  public final Group gThreeElement;

  @NonNull
  public final Group gTwoElement;

  /**
   * Guidelines are invisible anchors that other views in the layout are constrained to; they are
   * bound here like any other view and can be repositioned at runtime through these fields.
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

  public final Guideline glH8;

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
  public final ImageView ivBackArrow;

  @NonNull
  public final ProgressBar pbStyleStep;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvBtnSave;

  @NonNull
  public final TextView tvStepFive;

  @NonNull
  public final TextView tvStepFour;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepSix;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvStyleType;

  @NonNull
  public final View vStepFiveCircle;

  @NonNull
  public final View vStepFourCircle;

  @NonNull
  public final View vStepOneCircle;

  @NonNull
  public final View vStepSixCircle;

  @NonNull
  public final View vStepThreeCircle;

  @NonNull
  public final View vStepTwoCircle;

  @NonNull
  public final View view3;

  /**
   * bind casts the found view to NotSwipeAbleViewPager, so the view with this id in the layout
   * must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final NotSwipeAbleViewPager vpCustomization;

  /**
   * Only bind calls this, and only after checking that every required argument is non-null; the
   * arguments follow the same order as the fields.
   */
  private FragmentCustomizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout4, @NonNull Group gFiveElement,
      @NonNull Group gFourElement, @NonNull Group gOneElement, @NonNull Group gSixCircles,
      @NonNull Group gSixElement, @NonNull Group gThreeElement, @NonNull Group gTwoElement,
      @NonNull Guideline glH1, @NonNull Guideline glH2, @NonNull Guideline glH3,
      @NonNull Guideline glH4, @NonNull Guideline glH5, @NonNull Guideline glH6,
      @NonNull Guideline glH7, Guideline glH8, @NonNull Guideline glV1, @NonNull Guideline glV2,
      @NonNull Guideline glV3, @NonNull Guideline glV4, @NonNull Guideline glV5,
      @NonNull ImageView ivBackArrow, @NonNull ProgressBar pbStyleStep,
      @NonNull TextView textView12, @NonNull TextView tvBtnNext, @NonNull TextView tvBtnSave,
      @NonNull TextView tvStepFive, @NonNull TextView tvStepFour, @NonNull TextView tvStepOne,
      @NonNull TextView tvStepSix, @NonNull TextView tvStepThree, @NonNull TextView tvStepTwo,
      @NonNull TextView tvStyleType, @NonNull View vStepFiveCircle, @NonNull View vStepFourCircle,
      @NonNull View vStepOneCircle, @NonNull View vStepSixCircle, @NonNull View vStepThreeCircle,
      @NonNull View vStepTwoCircle, @NonNull View view3,
      @NonNull NotSwipeAbleViewPager vpCustomization) {
    this.rootView = rootView;
    this.frameLayout4 = frameLayout4;
    this.gFiveElement = gFiveElement;
    this.gFourElement = gFourElement;
    this.gOneElement = gOneElement;
    this.gSixCircles = gSixCircles;
    this.gSixElement = gSixElement;
    this.gThreeElement = gThreeElement;
    this.gTwoElement = gTwoElement;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.glH4 = glH4;
    this.glH5 = glH5;
    this.glH6 = glH6;
    this.glH7 = glH7;
    // May store null, matching the missing @NonNull on the field.
    this.glH8 = glH8;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.glV4 = glV4;
    this.glV5 = glV5;
    this.ivBackArrow = ivBackArrow;
    this.pbStyleStep = pbStyleStep;
    this.textView12 = textView12;
    this.tvBtnNext = tvBtnNext;
    this.tvBtnSave = tvBtnSave;
    this.tvStepFive = tvStepFive;
    this.tvStepFour = tvStepFour;
    this.tvStepOne = tvStepOne;
    this.tvStepSix = tvStepSix;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
    this.tvStyleType = tvStyleType;
    this.vStepFiveCircle = vStepFiveCircle;
    this.vStepFourCircle = vStepFourCircle;
    this.vStepOneCircle = vStepOneCircle;
    this.vStepSixCircle = vStepSixCircle;
    this.vStepThreeCircle = vStepThreeCircle;
    this.vStepTwoCircle = vStepTwoCircle;
    this.view3 = view3;
    this.vpCustomization = vpCustomization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is turned off, so LayoutInflater only uses it to build
    // LayoutParams for the root; the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_customization, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after the attach, so if a required view is missing, bind throws while the root is
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the view that failed; for
      // example, if frameLayout4 is found but gFiveElement is not, id holds R.id.gFiveElement when
      // control leaves the block.
      id = R.id.frameLayout4;
      // If a view with this id exists but has a different class, the cast throws a
      // ClassCastException instead of taking the missing-view path.
      FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(R.id.frameLayout4, rootView);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.gFiveElement;
      Group gFiveElement = (Group) ViewBindings.findChildViewById(R.id.gFiveElement, rootView);
      if (gFiveElement == null) {
        break missingId;
      }

      id = R.id.gFourElement;
      Group gFourElement = (Group) ViewBindings.findChildViewById(R.id.gFourElement, rootView);
      if (gFourElement == null) {
        break missingId;
      }

      id = R.id.gOneElement;
      Group gOneElement = (Group) ViewBindings.findChildViewById(R.id.gOneElement, rootView);
      if (gOneElement == null) {
        break missingId;
      }

      id = R.id.gSixCircles;
      Group gSixCircles = (Group) ViewBindings.findChildViewById(R.id.gSixCircles, rootView);
      if (gSixCircles == null) {
        break missingId;
      }

      id = R.id.gSixElement;
      Group gSixElement = (Group) ViewBindings.findChildViewById(R.id.gSixElement, rootView);
      if (gSixElement == null) {
        break missingId;
      }

      id = R.id.gThreeElement;
      Group gThreeElement = (Group) ViewBindings.findChildViewById(R.id.gThreeElement, rootView);
      if (gThreeElement == null) {
        break missingId;
      }

      id = R.id.gTwoElement;
      Group gTwoElement = (Group) ViewBindings.findChildViewById(R.id.gTwoElement, rootView);
      if (gTwoElement == null) {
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

      // Optional view, may be null.
      Guideline glH8 = (Guideline) ViewBindings.findChildViewById(R.id.glH8, rootView);

      // The glH8 lookup above leaves id unchanged, so id still holds R.id.glH7 until it is
      // reassigned here; glH8 is never named in the error message.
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

      id = R.id.ivBackArrow;
      ImageView ivBackArrow = (ImageView) ViewBindings.findChildViewById(R.id.ivBackArrow, rootView);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.pbStyleStep;
      ProgressBar pbStyleStep = (ProgressBar) ViewBindings.findChildViewById(R.id.pbStyleStep, rootView);
      if (pbStyleStep == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(R.id.textView12, rootView);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tvBtnNext;
      TextView tvBtnNext = (TextView) ViewBindings.findChildViewById(R.id.tvBtnNext, rootView);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tvBtnSave;
      TextView tvBtnSave = (TextView) ViewBindings.findChildViewById(R.id.tvBtnSave, rootView);
      if (tvBtnSave == null) {
        break missingId;
      }

      id = R.id.tvStepFive;
      TextView tvStepFive = (TextView) ViewBindings.findChildViewById(R.id.tvStepFive, rootView);
      if (tvStepFive == null) {
        break missingId;
      }

      id = R.id.tvStepFour;
      TextView tvStepFour = (TextView) ViewBindings.findChildViewById(R.id.tvStepFour, rootView);
      if (tvStepFour == null) {
        break missingId;
      }

      id = R.id.tvStepOne;
      TextView tvStepOne = (TextView) ViewBindings.findChildViewById(R.id.tvStepOne, rootView);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tvStepSix;
      TextView tvStepSix = (TextView) ViewBindings.findChildViewById(R.id.tvStepSix, rootView);
      if (tvStepSix == null) {
        break missingId;
      }

      id = R.id.tvStepThree;
      TextView tvStepThree = (TextView) ViewBindings.findChildViewById(R.id.tvStepThree, rootView);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tvStepTwo;
      TextView tvStepTwo = (TextView) ViewBindings.findChildViewById(R.id.tvStepTwo, rootView);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tvStyleType;
      TextView tvStyleType = (TextView) ViewBindings.findChildViewById(R.id.tvStyleType, rootView);
      if (tvStyleType == null) {
        break missingId;
      }

      id = R.id.vStepFiveCircle;
      // These lookups are not cast, so any view class with this id is accepted.
      View vStepFiveCircle = ViewBindings.findChildViewById(R.id.vStepFiveCircle, rootView);
      if (vStepFiveCircle == null) {
        break missingId;
      }

      id = R.id.vStepFourCircle;
      View vStepFourCircle = ViewBindings.findChildViewById(R.id.vStepFourCircle, rootView);
      if (vStepFourCircle == null) {
        break missingId;
      }

      id = R.id.vStepOneCircle;
      View vStepOneCircle = ViewBindings.findChildViewById(R.id.vStepOneCircle, rootView);
      if (vStepOneCircle == null) {
        break missingId;
      }

      id = R.id.vStepSixCircle;
      View vStepSixCircle = ViewBindings.findChildViewById(R.id.vStepSixCircle, rootView);
      if (vStepSixCircle == null) {
        break missingId;
      }

      id = R.id.vStepThreeCircle;
      View vStepThreeCircle = ViewBindings.findChildViewById(R.id.vStepThreeCircle, rootView);
      if (vStepThreeCircle == null) {
        break missingId;
      }

      id = R.id.vStepTwoCircle;
      View vStepTwoCircle = ViewBindings.findChildViewById(R.id.vStepTwoCircle, rootView);
      if (vStepTwoCircle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(R.id.view3, rootView);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.vpCustomization;
      NotSwipeAbleViewPager vpCustomization = (NotSwipeAbleViewPager) ViewBindings.findChildViewById(R.id.vpCustomization, rootView);
      if (vpCustomization == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null; the cast of rootView runs last,
      // so a root that is not a ConstraintLayout fails here with a ClassCastException after all
      // the lookups succeeded.
      return new FragmentCustomizationBinding((ConstraintLayout) rootView, frameLayout4,
          gFiveElement, gFourElement, gOneElement, gSixCircles, gSixElement, gThreeElement,
          gTwoElement, glH1, glH2, glH3, glH4, glH5, glH6, glH7, glH8, glV1, glV2, glV3, glV4, glV5,
          ivBackArrow, pbStyleStep, textView12, tvBtnNext, tvBtnSave, tvStepFive, tvStepFour,
          tvStepOne, tvStepSix, tvStepThree, tvStepTwo, tvStyleType, vStepFiveCircle, vStepFourCircle,
          vStepOneCircle, vStepSixCircle, vStepThreeCircle, vStepTwoCircle, view3, vpCustomization);
    }
    // Reached only through a break; getResourceName turns the int id into its full name in the
    // package:id/entry form, for example one ending in id/gFiveElement.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a required field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
