/*
 * Builds a typed holder over the views of the fragment_fabric_view layout, so callers reach each
 * child through a field instead of repeated findViewById calls. Callers either use one of the
 * inflate methods, which create the view tree and delegate to bind, or pass an already inflated
 * root straight to bind. bind looks up every required child by ID in a fixed order, hands them all
 * to the private constructor, and fails fast with the first ID it cannot find. Every field is
 * final, so an instance stays tied to the one view tree it was built from.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.telnovan.android.R;
import com.telnovan.android.util.custom.BubblePageIndicator;
import com.telnovan.android.util.custom.LoopingViewPager;

public final class FragmentFabricViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so an instance exists only when the layout's root is of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFullScreenContainer;

  @NonNull
  public final LoopingViewPager cpFullScreenFabricView;

  @NonNull
  public final FrameLayout flFullScreenCloser;

  /**
   * The guideline fields are treated like every other child: each must be present under the root
   * or bind throws, whether or not callers ever read them.
   */
  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH10;

  @NonNull
  public final Guideline glH11;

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
  public final Guideline glH9;

  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glV3;

  @NonNull
  public final Guideline glV4;

  @NonNull
  public final Guideline glV9;

  @NonNull
  public final Guideline glVCrossEnd;

  @NonNull
  public final Guideline glVCrossStart;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final BubblePageIndicator tlIndicatorCollapse;

  @NonNull
  public final BubblePageIndicator tlIndicatorFullScreen;

  @NonNull
  public final TextView tvBtnLooksGood;

  @NonNull
  public final TextView tvFabricReminder;

  @NonNull
  public final TextView tvFabricView;

  @NonNull
  public final TextView tvLongText;

  @NonNull
  public final LoopingViewPager vpFabricView;

  @NonNull
  public final LoopingViewPager vpFabricViewHelper;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before any field is set.
   */
  private FragmentFabricViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFullScreenContainer,
      @NonNull LoopingViewPager cpFullScreenFabricView, @NonNull FrameLayout flFullScreenCloser,
      @NonNull Guideline glH1, @NonNull Guideline glH10, @NonNull Guideline glH11,
      @NonNull Guideline glH2, @NonNull Guideline glH3, @NonNull Guideline glH4,
      @NonNull Guideline glH5, @NonNull Guideline glH6, @NonNull Guideline glH9,
      @NonNull Guideline glV1, @NonNull Guideline glV2, @NonNull Guideline glV3,
      @NonNull Guideline glV4, @NonNull Guideline glV9, @NonNull Guideline glVCrossEnd,
      @NonNull Guideline glVCrossStart, @NonNull ImageView ivBtnClose,
      @NonNull BubblePageIndicator tlIndicatorCollapse,
      @NonNull BubblePageIndicator tlIndicatorFullScreen, @NonNull TextView tvBtnLooksGood,
      @NonNull TextView tvFabricReminder, @NonNull TextView tvFabricView,
      @NonNull TextView tvLongText, @NonNull LoopingViewPager vpFabricView,
      @NonNull LoopingViewPager vpFabricViewHelper) {
    this.rootView = rootView;
    this.clFullScreenContainer = clFullScreenContainer;
    this.cpFullScreenFabricView = cpFullScreenFabricView;
    this.flFullScreenCloser = flFullScreenCloser;
    this.glH1 = glH1;
    this.glH10 = glH10;
    this.glH11 = glH11;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.glH4 = glH4;
    this.glH5 = glH5;
    this.glH6 = glH6;
    this.glH9 = glH9;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.glV4 = glV4;
    this.glV9 = glV9;
    this.glVCrossEnd = glVCrossEnd;
    this.glVCrossStart = glVCrossStart;
    this.ivBtnClose = ivBtnClose;
    this.tlIndicatorCollapse = tlIndicatorCollapse;
    this.tlIndicatorFullScreen = tlIndicatorFullScreen;
    this.tvBtnLooksGood = tvBtnLooksGood;
    this.tvFabricReminder = tvFabricReminder;
    this.tvFabricView = tvFabricView;
    this.tvLongText = tvLongText;
    this.vpFabricView = vpFabricView;
    this.vpFabricViewHelper = vpFabricViewHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind; after inflate with attachToParent true, this
    // view is already a child of the given parent.
    return rootView;
  }

  @NonNull
  public static FragmentFabricViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFabricViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout parameters that suit that parent, and the attach is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_fabric_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call fails with NullPointerException,
      // since the parameter is not checked first.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFabricViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because it is assigned before each search, it still
    // names the failing view when the block is left early.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out of it to the error path
    // below, while full success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.clFullScreenContainer;
      // findChildViewById searches the views beneath rootView for this ID and returns null when
      // none matches; the cast throws ClassCastException if the view with that ID is of another
      // type.
      ConstraintLayout clFullScreenContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clFullScreenContainer == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.cpFullScreenFabricView;
      LoopingViewPager cpFullScreenFabricView = (LoopingViewPager) ViewBindings.findChildViewById(id, rootView);
      if (cpFullScreenFabricView == null) {
        break missingId;
      }

      id = R.id.flFullScreenCloser;
      FrameLayout flFullScreenCloser = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (flFullScreenCloser == null) {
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

      id = R.id.glH11;
      Guideline glH11 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH11 == null) {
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

      id = R.id.glV9;
      Guideline glV9 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV9 == null) {
        break missingId;
      }

      id = R.id.glVCrossEnd;
      Guideline glVCrossEnd = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glVCrossEnd == null) {
        break missingId;
      }

      id = R.id.glVCrossStart;
      Guideline glVCrossStart = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glVCrossStart == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tlIndicatorCollapse;
      BubblePageIndicator tlIndicatorCollapse = (BubblePageIndicator) ViewBindings.findChildViewById(id, rootView);
      if (tlIndicatorCollapse == null) {
        break missingId;
      }

      id = R.id.tlIndicatorFullScreen;
      BubblePageIndicator tlIndicatorFullScreen = (BubblePageIndicator) ViewBindings.findChildViewById(id, rootView);
      if (tlIndicatorFullScreen == null) {
        break missingId;
      }

      id = R.id.tvBtnLooksGood;
      TextView tvBtnLooksGood = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnLooksGood == null) {
        break missingId;
      }

      id = R.id.tvFabricReminder;
      TextView tvFabricReminder = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFabricReminder == null) {
        break missingId;
      }

      id = R.id.tvFabricView;
      TextView tvFabricView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFabricView == null) {
        break missingId;
      }

      id = R.id.tvLongText;
      TextView tvLongText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLongText == null) {
        break missingId;
      }

      id = R.id.vpFabricView;
      LoopingViewPager vpFabricView = (LoopingViewPager) ViewBindings.findChildViewById(id, rootView);
      if (vpFabricView == null) {
        break missingId;
      }

      id = R.id.vpFabricViewHelper;
      LoopingViewPager vpFabricViewHelper = (LoopingViewPager) ViewBindings.findChildViewById(id, rootView);
      if (vpFabricViewHelper == null) {
        break missingId;
      }

      // Reaching this point means all 28 lookups above returned a view; rootView itself is cast
      // here, which throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentFabricViewBinding((ConstraintLayout) rootView, clFullScreenContainer,
          cpFullScreenFabricView, flFullScreenCloser, glH1, glH10, glH11, glH2, glH3, glH4, glH5,
          glH6, glH9, glV1, glV2, glV3, glV4, glV9, glVCrossEnd, glVCrossStart, ivBtnClose,
          tlIndicatorCollapse, tlIndicatorFullScreen, tvBtnLooksGood, tvFabricReminder, tvFabricView,
          tvLongText, vpFabricView, vpFabricViewHelper);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view in a form like package:id/name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
