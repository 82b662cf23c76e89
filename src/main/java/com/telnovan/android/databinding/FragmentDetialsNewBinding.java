/*
 * Holds one inflated layout, R.layout.fragment_detials_new, as typed fields so that callers reach
 * its views directly instead of calling findViewById. Both inflate overloads end in bind. bind
 * looks up each view by id under the given root, checks the required ones for null in field order,
 * and passes them all to the private constructor. The first missing required view stops binding
 * with a NullPointerException that names its id, so on any instance that is returned, every field
 * marked @NonNull is non-null. Nine guideline fields are not checked and may hold null, and no
 * field changes after construction.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;
import com.telnovan.android.util.custom.BubblePageIndicator;
import com.telnovan.android.util.custom.LoopingViewPager;

/**
 * Implements ViewBinding, whose getRoot returns the top view. Here that view is typed as
 * ConstraintLayout because bind casts the root to that class before building the instance.
 */
public final class FragmentDetialsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnSee3d;

  @NonNull
  public final ConstraintLayout clData4;

  @NonNull
  public final ConstraintLayout clFullScreenContainer;

  @NonNull
  public final ConstraintLayout clItem1;

  @NonNull
  public final ConstraintLayout clItem2;

  @NonNull
  public final ConstraintLayout clItem3;

  @NonNull
  public final ConstraintLayout clItem4;

  @NonNull
  public final ConstraintLayout clItemCollapsed1;

  /**
   * Typed as the project's LoopingViewPager, and bind casts the found view to that class. A layout
   * view of some other class with this id therefore fails with ClassCastException rather than with
   * the missing-view error.
   */
  @NonNull
  public final LoopingViewPager cpFullScreenDetail;

  /**
   * Declared as plain View, so bind stores whatever view carries this id with no cast. The only
   * requirement is that the view is present.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout flFullScreenCloser;

  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH10;

  @NonNull
  public final Guideline glH11;

  @NonNull
  public final Guideline glH16;

  @NonNull
  public final Guideline glH2;

  /**
   * May be null: bind stores the lookup result for R.id.glH3 as it comes, so code that reads this
   * field has to test it for null before using it.
   */
  public final Guideline glH3;

  public final Guideline glH4;

  public final Guideline glH5;

  public final Guideline glH6;

  public final Guideline glH7;

  public final Guideline glH8;

  @NonNull
  public final Guideline glH9;

  /**
   * Nullable like glH3. bind looks up R.id.glV1 between the required checks for glH9 and glV10 and
   * does not test the result.
   */
  public final Guideline glV1;

  @NonNull
  public final Guideline glV10;

  @NonNull
  public final Guideline glV11;

  @NonNull
  public final Guideline glV12;

  @NonNull
  public final Guideline glV13;

  /**
   * Nullable and filled from R.id.glV14 without a check. This differs from glV141 to glV144, which
   * come from the separate ids glV14_1 to glV14_4 and are required.
   */
  public final Guideline glV14;

  /**
   * Bound to R.id.glV14_1, not to an id spelled glV141, because the underscore in the resource id
   * is dropped in the field name. The same pairing holds for glV142 to glV144 and for glV151 to
   * glV154.
   */
  @NonNull
  public final Guideline glV141;

  @NonNull
  public final Guideline glV142;

  @NonNull
  public final Guideline glV143;

  @NonNull
  public final Guideline glV144;

  @NonNull
  public final Guideline glV151;

  @NonNull
  public final Guideline glV152;

  @NonNull
  public final Guideline glV153;

  @NonNull
  public final Guideline glV154;

  /**
   * Nullable, and the last of the nine guidelines that bind fills without a null check.
   */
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
  public final Guideline glV9;

  @NonNull
  public final ImageView icArrow1;

  @NonNull
  public final ImageView icArrow2;

  @NonNull
  public final ImageView icArrow3;

  @NonNull
  public final ImageView icArrow4;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivBtnSee3d;

  @NonNull
  public final ImageView ivSeeModel;

  /**
   * Held as NestedScrollView, so the cast in bind requires the layout view with this id to be that
   * class or a subclass of it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step1Desc;

  @NonNull
  public final TextView step1Title;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step2Desc;

  @NonNull
  public final TextView step2Title;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TextView step3Title;

  /**
   * Both indicators are cast to the project's BubblePageIndicator in bind and both are required,
   * so the layout must contain each of them under its matching id.
   */
  @NonNull
  public final BubblePageIndicator tlIndicatorCollapse;

  @NonNull
  public final BubblePageIndicator tlIndicatorFullScreen;

  @NonNull
  public final TextView tvBtnAddToCart;

  @NonNull
  public final TextView tvBtnCustomize;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvData3;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTry3d;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewWhite;

  /**
   * vpDetail and vpDetailHelper are the last two lookups in bind. If either is missing, all other
   * required views have already been found, and the error names only the missing one.
   */
  @NonNull
  public final LoopingViewPager vpDetail;

  @NonNull
  public final LoopingViewPager vpDetailHelper;

  private FragmentDetialsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtnSee3d, @NonNull ConstraintLayout clData4,
      @NonNull ConstraintLayout clFullScreenContainer, @NonNull ConstraintLayout clItem1,
      @NonNull ConstraintLayout clItem2, @NonNull ConstraintLayout clItem3,
      @NonNull ConstraintLayout clItem4, @NonNull ConstraintLayout clItemCollapsed1,
      @NonNull LoopingViewPager cpFullScreenDetail, @NonNull View divider1,
      @NonNull View divider2, @NonNull FrameLayout flFullScreenCloser, @NonNull Guideline glH1,
      @NonNull Guideline glH10, @NonNull Guideline glH11, @NonNull Guideline glH16,
      @NonNull Guideline glH2, Guideline glH3, Guideline glH4, Guideline glH5, Guideline glH6,
      Guideline glH7, Guideline glH8, @NonNull Guideline glH9, Guideline glV1,
      @NonNull Guideline glV10, @NonNull Guideline glV11, @NonNull Guideline glV12,
      @NonNull Guideline glV13, Guideline glV14,
      @NonNull Guideline glV141, @NonNull Guideline glV142, @NonNull Guideline glV143,
      @NonNull Guideline glV144, @NonNull Guideline glV151, @NonNull Guideline glV152,
      @NonNull Guideline glV153, @NonNull Guideline glV154, Guideline glV2, @NonNull Guideline glV3,
      @NonNull Guideline glV4, @NonNull Guideline glV5, @NonNull Guideline glV6,
      @NonNull Guideline glV7, @NonNull Guideline glV8, @NonNull Guideline glV9,
      @NonNull ImageView icArrow1, @NonNull ImageView icArrow2, @NonNull ImageView icArrow3,
      @NonNull ImageView icArrow4, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView ivBtnClose, @NonNull ImageView ivBtnSee3d,
      @NonNull ImageView ivSeeModel, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView step1, @NonNull TextView step1Desc, @NonNull TextView step1Title,
      @NonNull TextView step2, @NonNull TextView step2Desc, @NonNull TextView step2Title,
      @NonNull TextView step3, @NonNull TextView step3Title,
      @NonNull BubblePageIndicator tlIndicatorCollapse,
      @NonNull BubblePageIndicator tlIndicatorFullScreen, @NonNull TextView tvBtnAddToCart,
      @NonNull TextView tvBtnCustomize, @NonNull TextView tvData1, @NonNull TextView tvData2,
      @NonNull TextView tvData3, @NonNull TextView tvDescription, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvTry3d,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View viewBottom, @NonNull View viewTop,
      @NonNull View viewWhite, @NonNull LoopingViewPager vpDetail,
      @NonNull LoopingViewPager vpDetailHelper) {
    // Each field takes the reference it was given. Nothing is checked here, so all validation
    // lives in bind.
    this.rootView = rootView;
    this.clBtnSee3d = clBtnSee3d;
    this.clData4 = clData4;
    this.clFullScreenContainer = clFullScreenContainer;
    this.clItem1 = clItem1;
    this.clItem2 = clItem2;
    this.clItem3 = clItem3;
    this.clItem4 = clItem4;
    this.clItemCollapsed1 = clItemCollapsed1;
    this.cpFullScreenDetail = cpFullScreenDetail;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.flFullScreenCloser = flFullScreenCloser;
    this.glH1 = glH1;
    this.glH10 = glH10;
    this.glH11 = glH11;
    this.glH16 = glH16;
    this.glH2 = glH2;
    // glH3 through glH8 may receive null here and store it unchanged.
    this.glH3 = glH3;
    this.glH4 = glH4;
    this.glH5 = glH5;
    this.glH6 = glH6;
    this.glH7 = glH7;
    this.glH8 = glH8;
    this.glH9 = glH9;
    this.glV1 = glV1;
    this.glV10 = glV10;
    this.glV11 = glV11;
    this.glV12 = glV12;
    this.glV13 = glV13;
    this.glV14 = glV14;
    this.glV141 = glV141;
    this.glV142 = glV142;
    this.glV143 = glV143;
    this.glV144 = glV144;
    this.glV151 = glV151;
    this.glV152 = glV152;
    this.glV153 = glV153;
    this.glV154 = glV154;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.glV4 = glV4;
    this.glV5 = glV5;
    this.glV6 = glV6;
    this.glV7 = glV7;
    this.glV8 = glV8;
    this.glV9 = glV9;
    this.icArrow1 = icArrow1;
    this.icArrow2 = icArrow2;
    this.icArrow3 = icArrow3;
    this.icArrow4 = icArrow4;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.ivBtnClose = ivBtnClose;
    this.ivBtnSee3d = ivBtnSee3d;
    this.ivSeeModel = ivSeeModel;
    this.nestedScrollView = nestedScrollView;
    this.step1 = step1;
    this.step1Desc = step1Desc;
    this.step1Title = step1Title;
    this.step2 = step2;
    this.step2Desc = step2Desc;
    this.step2Title = step2Title;
    this.step3 = step3;
    this.step3Title = step3Title;
    this.tlIndicatorCollapse = tlIndicatorCollapse;
    this.tlIndicatorFullScreen = tlIndicatorFullScreen;
    this.tvBtnAddToCart = tvBtnAddToCart;
    this.tvBtnCustomize = tvBtnCustomize;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvDescription = tvDescription;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTry3d = tvTry3d;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
    this.viewWhite = viewWhite;
    this.vpDetail = vpDetail;
    this.vpDetailHelper = vpDetailHelper;
  }

  /**
   * Returns the root passed to bind. For both inflate overloads, that is the view just inflated
   * from the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not resolved
   * against any container. Use the three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentDetialsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attachToParent false, the parent.addView branch in the other overload
    // never runs.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView on it directly.
   */
  @NonNull
  public static FragmentDetialsNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // parent. parent is still passed so that the inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_detials_new, parent, false);
    // Attaching happens before bind. If binding then fails, the root has already been added to
    // parent when the NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root itself, not parent, and bind casts that root to
    // ConstraintLayout when it builds the instance.
    return bind(root);
  }

  /**
   * Accepts any root, not only one built by inflate, as long as the ids can be found under it.
   * Lookups run in field order and stop at the first missing required view, so a later absence is
   * not reported until the earlier one is resolved.
   */
  @NonNull
  public static FragmentDetialsNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message;
    // guidelines that may be absent are looked up without a check.
    int id;
    // Any failed check breaks out of this labeled block. That skips the return and lands on the
    // throw below, with id holding the id that failed.
    missingId: {
      // id is set before each checked lookup so that a break always names that lookup. For
      // example, if only tvPrice is absent, every earlier check passes and id equals R.id.tvPrice
      // when control reaches the throw.
      id = R.id.clBtnSee3d;
      ConstraintLayout clBtnSee3d = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clBtnSee3d == null) {
        break missingId;
      }

      id = R.id.clData4;
      ConstraintLayout clData4 = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clData4 == null) {
        break missingId;
      }

      id = R.id.clFullScreenContainer;
      ConstraintLayout clFullScreenContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clFullScreenContainer == null) {
        break missingId;
      }

      id = R.id.clItem1;
      ConstraintLayout clItem1 = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clItem1 == null) {
        break missingId;
      }

      id = R.id.clItem2;
      ConstraintLayout clItem2 = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clItem2 == null) {
        break missingId;
      }

      id = R.id.clItem3;
      ConstraintLayout clItem3 = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clItem3 == null) {
        break missingId;
      }

      id = R.id.clItem4;
      ConstraintLayout clItem4 = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clItem4 == null) {
        break missingId;
      }

      id = R.id.clItemCollapsed1;
      ConstraintLayout clItemCollapsed1 = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clItemCollapsed1 == null) {
        break missingId;
      }

      // cpFullScreenDetail, vpDetail and vpDetailHelper are three separate LoopingViewPager
      // lookups, and each must be present under its own id.
      id = R.id.cpFullScreenDetail;
      LoopingViewPager cpFullScreenDetail = (LoopingViewPager) ViewBindings.findChildViewById(id, rootView);
      if (cpFullScreenDetail == null) {
        break missingId;
      }

      id = R.id.divider1;
      // No cast here because the field is a plain View, so a null result is the only way this
      // lookup can fail.
      View divider1 = ViewBindings.findChildViewById(id, rootView);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(id, rootView);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.flFullScreenCloser;
      FrameLayout flFullScreenCloser = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (flFullScreenCloser == null) {
        break missingId;
      }

      // The required guidelines glH1, glH10, glH11, glH16 and glH2 are checked in that order. The
      // order follows the field declarations, not numeric order, and it decides which id the error
      // names when several are missing.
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

      id = R.id.glH16;
      Guideline glH16 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH16 == null) {
        break missingId;
      }

      id = R.id.glH2;
      Guideline glH2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH2 == null) {
        break missingId;
      }

      // These six lookups pass the id directly and leave the id variable untouched, because a null
      // result is stored rather than reported.
      Guideline glH3 = (Guideline) ViewBindings.findChildViewById(R.id.glH3, rootView);
      Guideline glH4 = (Guideline) ViewBindings.findChildViewById(R.id.glH4, rootView);
      Guideline glH5 = (Guideline) ViewBindings.findChildViewById(R.id.glH5, rootView);
      Guideline glH6 = (Guideline) ViewBindings.findChildViewById(R.id.glH6, rootView);
      Guideline glH7 = (Guideline) ViewBindings.findChildViewById(R.id.glH7, rootView);
      Guideline glH8 = (Guideline) ViewBindings.findChildViewById(R.id.glH8, rootView);
      // id is reassigned only here. During the six lookups above it still held R.id.glH2, which
      // does no harm because none of them can break.
      id = R.id.glH9;
      Guideline glH9 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH9 == null) {
        break missingId;
      }

      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(R.id.glV1, rootView);
      id = R.id.glV10;
      Guideline glV10 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV10 == null) {
        break missingId;
      }

      id = R.id.glV11;
      Guideline glV11 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV11 == null) {
        break missingId;
      }

      id = R.id.glV12;
      Guideline glV12 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV12 == null) {
        break missingId;
      }

      id = R.id.glV13;
      Guideline glV13 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV13 == null) {
        break missingId;
      }

      Guideline glV14 = (Guideline) ViewBindings.findChildViewById(R.id.glV14, rootView);
      // This line pairs the field glV141 with the resource id glV14_1. The lookups below pair
      // glV142 to glV154 with glV14_2 to glV15_4 in the same way.
      id = R.id.glV14_1;
      Guideline glV141 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV141 == null) {
        break missingId;
      }

      id = R.id.glV14_2;
      Guideline glV142 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV142 == null) {
        break missingId;
      }

      id = R.id.glV14_3;
      Guideline glV143 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV143 == null) {
        break missingId;
      }

      id = R.id.glV14_4;
      Guideline glV144 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV144 == null) {
        break missingId;
      }

      id = R.id.glV15_1;
      Guideline glV151 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV151 == null) {
        break missingId;
      }

      id = R.id.glV15_2;
      Guideline glV152 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV152 == null) {
        break missingId;
      }

      id = R.id.glV15_3;
      Guideline glV153 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV153 == null) {
        break missingId;
      }

      id = R.id.glV15_4;
      Guideline glV154 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV154 == null) {
        break missingId;
      }

      Guideline glV2 = (Guideline) ViewBindings.findChildViewById(R.id.glV2, rootView);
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

      id = R.id.glV9;
      Guideline glV9 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV9 == null) {
        break missingId;
      }

      id = R.id.icArrow1;
      ImageView icArrow1 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (icArrow1 == null) {
        break missingId;
      }

      id = R.id.icArrow2;
      ImageView icArrow2 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (icArrow2 == null) {
        break missingId;
      }

      id = R.id.icArrow3;
      ImageView icArrow3 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (icArrow3 == null) {
        break missingId;
      }

      id = R.id.icArrow4;
      ImageView icArrow4 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (icArrow4 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.ivBtnSee3d;
      ImageView ivBtnSee3d = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBtnSee3d == null) {
        break missingId;
      }

      id = R.id.ivSeeModel;
      ImageView ivSeeModel = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivSeeModel == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      // All eight step TextViews, step1 through step3Title, are required, and each is cast to
      // TextView, so a view of another class under one of these ids throws ClassCastException.
      id = R.id.step1;
      TextView step1 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step1Desc;
      TextView step1Desc = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (step1Desc == null) {
        break missingId;
      }

      id = R.id.step1Title;
      TextView step1Title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (step1Title == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step2Desc;
      TextView step2Desc = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (step2Desc == null) {
        break missingId;
      }

      id = R.id.step2Title;
      TextView step2Title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.step3;
      TextView step3 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step3Title;
      TextView step3Title = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (step3Title == null) {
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

      // The TextViews from tvBtnAddToCart through tvTry3d are all required. Each is checked for
      // presence and cast to TextView in the same pattern as above.
      id = R.id.tvBtnAddToCart;
      TextView tvBtnAddToCart = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnAddToCart == null) {
        break missingId;
      }

      id = R.id.tvBtnCustomize;
      TextView tvBtnCustomize = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnCustomize == null) {
        break missingId;
      }

      id = R.id.tvData1;
      TextView tvData1 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tvData2;
      TextView tvData2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tvData3;
      TextView tvData3 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvData3 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvItem1;
      TextView tvItem1 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tvItem2;
      TextView tvItem2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tvItem3;
      TextView tvItem3 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tvItem4;
      TextView tvItem4 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTry3d;
      TextView tvTry3d = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTry3d == null) {
        break missingId;
      }

      // view1 to view6, viewBottom, viewTop and viewWhite are plain Views with no cast, and each
      // is required, so only their presence is tested.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(id, rootView);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(id, rootView);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(id, rootView);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(id, rootView);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(id, rootView);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(id, rootView);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewWhite;
      View viewWhite = ViewBindings.findChildViewById(id, rootView);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.vpDetail;
      LoopingViewPager vpDetail = (LoopingViewPager) ViewBindings.findChildViewById(id, rootView);
      if (vpDetail == null) {
        break missingId;
      }

      // This is the last checked lookup, so reaching the return below means every required view
      // was found.
      id = R.id.vpDetailHelper;
      LoopingViewPager vpDetailHelper = (LoopingViewPager) ViewBindings.findChildViewById(id, rootView);
      if (vpDetailHelper == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found. A root
      // of another class therefore throws ClassCastException instead of the missing-view error.
      return new FragmentDetialsNewBinding((ConstraintLayout) rootView, clBtnSee3d, clData4,
          clFullScreenContainer, clItem1, clItem2, clItem3, clItem4, clItemCollapsed1,
          cpFullScreenDetail, divider1, divider2, flFullScreenCloser, glH1, glH10, glH11, glH16,
          glH2, glH3, glH4, glH5, glH6, glH7, glH8, glH9, glV1, glV10, glV11, glV12, glV13, glV14,
          glV141, glV142, glV143, glV144, glV151, glV152, glV153, glV154, glV2, glV3, glV4, glV5,
          glV6, glV7, glV8, glV9, icArrow1, icArrow2, icArrow3,
          icArrow4, image1, image2, image3, ivBtnClose, ivBtnSee3d, ivSeeModel, nestedScrollView,
          step1, step1Desc, step1Title, step2, step2Desc, step2Title, step3, step3Title,
          tlIndicatorCollapse, tlIndicatorFullScreen, tvBtnAddToCart, tvBtnCustomize, tvData1,
          tvData2, tvData3, tvDescription, tvItem1, tvItem2, tvItem3, tvItem4, tvPrice, tvTitle,
          tvTry3d, view1, view2, view3, view4, view5, view6, viewBottom, viewTop, viewWhite,
          vpDetail, vpDetailHelper);
    }
    // Reached only through a break. getResourceName turns the failing int id into its full
    // resource name for the message, so a missing clData4 produces a message ending in id/clData4.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
