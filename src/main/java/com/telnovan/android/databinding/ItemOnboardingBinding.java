/*
 * Holds typed references to the views of the item_onboarding layout, so callers reach each view
 * through a field instead of looking it up by id. The inflate methods turn the layout resource
 * into a view tree and pass its root to bind. bind looks up each child by id in a fixed order,
 * null-checks every required one, casts each to its declared type and hands them all to the
 * private constructor. Seven views are fetched without a check and may be null; all other fields
 * are non-null once a binding exists. The first missing required view makes bind throw a
 * NullPointerException that names its id, so a partly filled binding is never returned.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. The class is final and its constructor private, so bind is the only way to get an
 * instance, and each instance matches one inflated tree for its whole life.
 */
public final class ItemOnboardingBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * view it is given to ConstraintLayout before storing it here, so a layout whose root is another
   * type fails with a ClassCastException at bind time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required: bind checks it first, so when the layout lacks it, no other lookup runs and the
   * error names this id. Like every final view field here, the reference never changes after
   * construction; rebinding a new tree needs a new bind call.
   */
  @NonNull
  public final CardView cardContainer;

  /**
   * Required container; bind aborts with its id in the error if it is missing. Its field name
   * matches its id exactly, as do the other container fields.
   */
  @NonNull
  public final ConstraintLayout cl12;

  /**
   * Required, like the next two containers; bind checks the three in declaration order and the
   * error names whichever is missing first.
   */
  @NonNull
  public final ConstraintLayout clContainerLastOnBoardingMeasureUp;

  @NonNull
  public final ConstraintLayout clContainerLastOnBoardingTelnovan;

  @NonNull
  public final ConstraintLayout clContainerMeasurementReportOnBoarding;

  public final ConstraintLayout clMeasurementReportLLMen;

  /**
   * First of five required cards, cv1 to cv5. bind checks them in number order, so if several are
   * missing, the error names the lowest-numbered one.
   */
  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final CardView cv4;

  @NonNull
  public final CardView cv5;

  /**
   * The gl-prefixed guidelines are checked in declaration order. glH5, glV6 and glV7 are optional
   * and may be null; the other gl-prefixed guidelines here are required.
   */
  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH15;

  @NonNull
  public final Guideline glH2;

  @NonNull
  public final Guideline glH3;

  @NonNull
  public final Guideline glH4;

  public final Guideline glH5;

  /**
   * Required, and looked up right after the optional glH5. A missing glH5 does not stop bind, but
   * a missing glHShadow does.
   */
  @NonNull
  public final Guideline glHShadow;

  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glV3;

  @NonNull
  public final Guideline glV4;

  /**
   * Optional like glH5; null when the tree has no view with this id.
   */
  public final Guideline glV6;

  /**
   * Optional, paired with glV6; the two lookups sit back to back in bind and neither can end it
   * early.
   */
  public final Guideline glV7;

  /**
   * Required plain guideline. Its id and field name are identical, as for guideline1, guideline5
   * and guideline6.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  /**
   * First of ten required chest guidelines, H1 to H3 and then V1 to V7. Their ids are snake case,
   * such as guideline_chest_h1, and bind maps each id to the camel-case field. Renaming either
   * side alone breaks the pairing.
   */
  @NonNull
  public final Guideline guidelineChestH1;

  @NonNull
  public final Guideline guidelineChestH2;

  @NonNull
  public final Guideline guidelineChestH3;

  @NonNull
  public final Guideline guidelineChestV1;

  @NonNull
  public final Guideline guidelineChestV2;

  @NonNull
  public final Guideline guidelineChestV3;

  @NonNull
  public final Guideline guidelineChestV4;

  @NonNull
  public final Guideline guidelineChestV5;

  @NonNull
  public final Guideline guidelineChestV6;

  @NonNull
  public final Guideline guidelineChestV7;

  /**
   * Field names here drop the underscores of their ids: guideline_h_2 becomes guidelineH2, and
   * likewise for H3 and H4. Searching the layout for the field name as written will not find the
   * id.
   */
  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineH4;

  /**
   * First of ten required inseam guidelines, H1 to H3 then V1 to V7, bound from guideline_inseam
   * ids. Any one of them missing makes bind throw, so a layout edit that drops one affects the
   * whole binding.
   */
  @NonNull
  public final Guideline guidelineInseamH1;

  @NonNull
  public final Guideline guidelineInseamH2;

  @NonNull
  public final Guideline guidelineInseamH3;

  @NonNull
  public final Guideline guidelineInseamV1;

  @NonNull
  public final Guideline guidelineInseamV2;

  @NonNull
  public final Guideline guidelineInseamV3;

  @NonNull
  public final Guideline guidelineInseamV4;

  @NonNull
  public final Guideline guidelineInseamV5;

  @NonNull
  public final Guideline guidelineInseamV6;

  @NonNull
  public final Guideline guidelineInseamV7;

  /**
   * First of ten required pant-waist guidelines, bound from ids such as guideline_pant_waist_h1;
   * the underscore after pant and waist disappears in the camel-case field name.
   */
  @NonNull
  public final Guideline guidelinePantWaistH1;

  @NonNull
  public final Guideline guidelinePantWaistH2;

  @NonNull
  public final Guideline guidelinePantWaistH3;

  @NonNull
  public final Guideline guidelinePantWaistV1;

  @NonNull
  public final Guideline guidelinePantWaistV2;

  @NonNull
  public final Guideline guidelinePantWaistV3;

  @NonNull
  public final Guideline guidelinePantWaistV4;

  @NonNull
  public final Guideline guidelinePantWaistV5;

  @NonNull
  public final Guideline guidelinePantWaistV6;

  @NonNull
  public final Guideline guidelinePantWaistV7;

  /**
   * First of ten required neck guidelines. The lower-case n in guidelineneck comes from ids such
   * as guidelineneck_h1, which have no separator before neck.
   */
  @NonNull
  public final Guideline guidelineneckH1;

  @NonNull
  public final Guideline guidelineneckH2;

  @NonNull
  public final Guideline guidelineneckH3;

  @NonNull
  public final Guideline guidelineneckV1;

  @NonNull
  public final Guideline guidelineneckV2;

  @NonNull
  public final Guideline guidelineneckV3;

  @NonNull
  public final Guideline guidelineneckV4;

  @NonNull
  public final Guideline guidelineneckV5;

  @NonNull
  public final Guideline guidelineneckV6;

  @NonNull
  public final Guideline guidelineneckV7;

  /**
   * First of ten required shirt-sleeve guidelines, bound from ids such as
   * guidelineshirt_sleeve_h1; only the underscore before sleeve becomes a capital letter.
   */
  @NonNull
  public final Guideline guidelineshirtSleeveH1;

  @NonNull
  public final Guideline guidelineshirtSleeveH2;

  @NonNull
  public final Guideline guidelineshirtSleeveH3;

  @NonNull
  public final Guideline guidelineshirtSleeveV1;

  @NonNull
  public final Guideline guidelineshirtSleeveV2;

  @NonNull
  public final Guideline guidelineshirtSleeveV3;

  @NonNull
  public final Guideline guidelineshirtSleeveV4;

  @NonNull
  public final Guideline guidelineshirtSleeveV5;

  @NonNull
  public final Guideline guidelineshirtSleeveV6;

  @NonNull
  public final Guideline guidelineshirtSleeveV7;

  /**
   * Required, with the same name as its id; guidelinev2 follows the same rule.
   */
  @NonNull
  public final Guideline guidelinev1;

  @NonNull
  public final Guideline guidelinev2;

  /**
   * First of four required image views, imageView2, imageView5, imageView6 and imageView7, each
   * bound from the id of the same name.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  /**
   * First of five required arrows, bound from ids iv_arrow to iv_arrow4. The unsuffixed one is
   * looked up before ivArrow1.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  /**
   * Required icon bound from iv_chest_icon. bind casts the found view to ImageView, so a view of
   * another class under that id fails with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ImageView ivChestIcon;

  @NonNull
  public final ImageView ivInseamIcon;

  /**
   * Declared as a TextView despite its prefix, and bind casts it to TextView, so callers use text
   * methods on it. ivItemTitle and ivItemTitle2 are TextViews as well.
   */
  @NonNull
  public final TextView ivItemDescription;

  @NonNull
  public final TextView ivItemTitle;

  @NonNull
  public final TextView ivItemTitle2;

  /**
   * Required image view; unlike the icon fields, its id has no underscores and matches the field
   * name.
   */
  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final ImageView ivNeckIcon;

  /**
   * Required background image, as is ivOnBoardingBackground3d; both are checked in bind after the
   * neck icon.
   */
  @NonNull
  public final ImageView ivOnBoardingBackground;

  @NonNull
  public final ImageView ivOnBoardingBackground3d;

  @NonNull
  public final ImageView ivPantWaistIcon;

  @NonNull
  public final ImageView ivShirtIcon;

  /**
   * First of four required text views, textView15 to textView18, checked in number order.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * Required; bind casts it to TextView, so whatever view carries this id must extend TextView.
   */
  @NonNull
  public final TextView tvBtnStart;

  @NonNull
  public final TextView tvBtnStartShopping;

  @NonNull
  public final TextView tvDoNotSettleForTheRack;

  /**
   * Each measurement label in this group has a matching required value field ending in ValueOnb.
   * Both are looked up from snake-case ids, such as tv_inseam and tv_inseam_value_onb.
   */
  @NonNull
  public final TextView tvInseam;

  /**
   * Required value text view bound from tv_inseam_value_onb; bind checks it right after its label.
   */
  @NonNull
  public final TextView tvInseamValueOnb;

  /**
   * First of four required measurement-report text views: Date, Des2, Desc and Desc1. bind checks
   * them in that order, before the optional report views.
   */
  @NonNull
  public final TextView tvMeasurementReportDate;

  @NonNull
  public final TextView tvMeasurementReportDes2;

  @NonNull
  public final TextView tvMeasurementReportDesc;

  @NonNull
  public final TextView tvMeasurementReportDesc1;

  /**
   * Optional and typed as ConstraintLayout, not a TextView; null when the tree lacks this id.
   */
  public final ConstraintLayout tvMeasurementReportLL;

  /**
   * Optional text view; bind stores the lookup result unchecked.
   */
  public final TextView tvMeasurementReportTitle;

  /**
   * Optional; its id is tvMeasurementReportTitle_onb, and the trailing _onb becomes Onb in the
   * field name.
   */
  public final TextView tvMeasurementReportTitleOnb;

  /**
   * Required neck label; its value text view follows and is also required.
   */
  @NonNull
  public final TextView tvNeckSize;

  @NonNull
  public final TextView tvNeckSizeValueOnb;

  @NonNull
  public final TextView tvPantWaist;

  @NonNull
  public final TextView tvPantWaistValueOnb;

  @NonNull
  public final TextView tvShirtSleeve;

  @NonNull
  public final TextView tvShirtSleeveValueOnb;

  /**
   * Required suit-size label. Its value view, checked after it, is the last required lookup in
   * bind.
   */
  @NonNull
  public final TextView tvSuitSize;

  @NonNull
  public final TextView tvSuitSizeValueOnb;

  /**
   * Private so that only bind can call it with views it has already checked. Parameters keep the
   * order of the field declarations and of the argument list in bind, so adding a view means
   * changing all three places in step.
   */
  private ItemOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardContainer,
      @NonNull ConstraintLayout cl12, @NonNull ConstraintLayout clContainerLastOnBoardingMeasureUp,
      @NonNull ConstraintLayout clContainerLastOnBoardingTelnovan,
      @NonNull ConstraintLayout clContainerMeasurementReportOnBoarding,
      ConstraintLayout clMeasurementReportLLMen, @NonNull CardView cv1, @NonNull CardView cv2,
      @NonNull CardView cv3, @NonNull CardView cv4, @NonNull CardView cv5, @NonNull Guideline glH1,
      @NonNull Guideline glH15, @NonNull Guideline glH2, @NonNull Guideline glH3,
      @NonNull Guideline glH4, Guideline glH5, @NonNull Guideline glHShadow, @NonNull Guideline glV1,
      @NonNull Guideline glV2, @NonNull Guideline glV3, @NonNull Guideline glV4, Guideline glV6,
      Guideline glV7, @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull Guideline guidelineChestH1, @NonNull Guideline guidelineChestH2,
      @NonNull Guideline guidelineChestH3, @NonNull Guideline guidelineChestV1,
      @NonNull Guideline guidelineChestV2, @NonNull Guideline guidelineChestV3,
      @NonNull Guideline guidelineChestV4, @NonNull Guideline guidelineChestV5,
      @NonNull Guideline guidelineChestV6, @NonNull Guideline guidelineChestV7,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3, @NonNull Guideline guidelineH4,
      @NonNull Guideline guidelineInseamH1, @NonNull Guideline guidelineInseamH2,
      @NonNull Guideline guidelineInseamH3, @NonNull Guideline guidelineInseamV1,
      @NonNull Guideline guidelineInseamV2, @NonNull Guideline guidelineInseamV3,
      @NonNull Guideline guidelineInseamV4, @NonNull Guideline guidelineInseamV5,
      @NonNull Guideline guidelineInseamV6, @NonNull Guideline guidelineInseamV7,
      @NonNull Guideline guidelinePantWaistH1, @NonNull Guideline guidelinePantWaistH2,
      @NonNull Guideline guidelinePantWaistH3, @NonNull Guideline guidelinePantWaistV1,
      @NonNull Guideline guidelinePantWaistV2, @NonNull Guideline guidelinePantWaistV3,
      @NonNull Guideline guidelinePantWaistV4, @NonNull Guideline guidelinePantWaistV5,
      @NonNull Guideline guidelinePantWaistV6, @NonNull Guideline guidelinePantWaistV7,
      @NonNull Guideline guidelineneckH1, @NonNull Guideline guidelineneckH2,
      @NonNull Guideline guidelineneckH3, @NonNull Guideline guidelineneckV1,
      @NonNull Guideline guidelineneckV2, @NonNull Guideline guidelineneckV3,
      @NonNull Guideline guidelineneckV4, @NonNull Guideline guidelineneckV5,
      @NonNull Guideline guidelineneckV6, @NonNull Guideline guidelineneckV7,
      @NonNull Guideline guidelineshirtSleeveH1, @NonNull Guideline guidelineshirtSleeveH2,
      @NonNull Guideline guidelineshirtSleeveH3, @NonNull Guideline guidelineshirtSleeveV1,
      @NonNull Guideline guidelineshirtSleeveV2, @NonNull Guideline guidelineshirtSleeveV3,
      @NonNull Guideline guidelineshirtSleeveV4, @NonNull Guideline guidelineshirtSleeveV5,
      @NonNull Guideline guidelineshirtSleeveV6, @NonNull Guideline guidelineshirtSleeveV7,
      @NonNull Guideline guidelinev1, @NonNull Guideline guidelinev2, @NonNull ImageView imageView2,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4, @NonNull ImageView ivChestIcon,
      @NonNull ImageView ivInseamIcon, @NonNull TextView ivItemDescription,
      @NonNull TextView ivItemTitle, @NonNull TextView ivItemTitle2, @NonNull ImageView ivModel,
      @NonNull ImageView ivNeckIcon, @NonNull ImageView ivOnBoardingBackground,
      @NonNull ImageView ivOnBoardingBackground3d, @NonNull ImageView ivPantWaistIcon,
      @NonNull ImageView ivShirtIcon, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView tvBtnStart,
      @NonNull TextView tvBtnStartShopping, @NonNull TextView tvDoNotSettleForTheRack,
      @NonNull TextView tvInseam, @NonNull TextView tvInseamValueOnb,
      @NonNull TextView tvMeasurementReportDate, @NonNull TextView tvMeasurementReportDes2,
      @NonNull TextView tvMeasurementReportDesc, @NonNull TextView tvMeasurementReportDesc1,
      ConstraintLayout tvMeasurementReportLL, TextView tvMeasurementReportTitle,
      TextView tvMeasurementReportTitleOnb, @NonNull TextView tvNeckSize,
      @NonNull TextView tvNeckSizeValueOnb, @NonNull TextView tvPantWaist,
      @NonNull TextView tvPantWaistValueOnb, @NonNull TextView tvShirtSleeve,
      @NonNull TextView tvShirtSleeveValueOnb, @NonNull TextView tvSuitSize,
      @NonNull TextView tvSuitSizeValueOnb) {
    // Stores each argument as given, with no checks of its own. The @NonNull fields hold only
    // because bind has tested those views before calling.
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cl12 = cl12;
    this.clContainerLastOnBoardingMeasureUp = clContainerLastOnBoardingMeasureUp;
    this.clContainerLastOnBoardingTelnovan = clContainerLastOnBoardingTelnovan;
    this.clContainerMeasurementReportOnBoarding = clContainerMeasurementReportOnBoarding;
    // May store null, since bind passes this optional view without a check.
    this.clMeasurementReportLLMen = clMeasurementReportLLMen;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.cv5 = cv5;
    this.glH1 = glH1;
    this.glH15 = glH15;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.glH4 = glH4;
    this.glH5 = glH5;
    this.glHShadow = glHShadow;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.glV4 = glV4;
    this.glV6 = glV6;
    this.glV7 = glV7;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guidelineChestH1 = guidelineChestH1;
    this.guidelineChestH2 = guidelineChestH2;
    this.guidelineChestH3 = guidelineChestH3;
    this.guidelineChestV1 = guidelineChestV1;
    this.guidelineChestV2 = guidelineChestV2;
    this.guidelineChestV3 = guidelineChestV3;
    this.guidelineChestV4 = guidelineChestV4;
    this.guidelineChestV5 = guidelineChestV5;
    this.guidelineChestV6 = guidelineChestV6;
    this.guidelineChestV7 = guidelineChestV7;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineInseamH1 = guidelineInseamH1;
    this.guidelineInseamH2 = guidelineInseamH2;
    this.guidelineInseamH3 = guidelineInseamH3;
    this.guidelineInseamV1 = guidelineInseamV1;
    this.guidelineInseamV2 = guidelineInseamV2;
    this.guidelineInseamV3 = guidelineInseamV3;
    this.guidelineInseamV4 = guidelineInseamV4;
    this.guidelineInseamV5 = guidelineInseamV5;
    this.guidelineInseamV6 = guidelineInseamV6;
    this.guidelineInseamV7 = guidelineInseamV7;
    this.guidelinePantWaistH1 = guidelinePantWaistH1;
    this.guidelinePantWaistH2 = guidelinePantWaistH2;
    this.guidelinePantWaistH3 = guidelinePantWaistH3;
    this.guidelinePantWaistV1 = guidelinePantWaistV1;
    this.guidelinePantWaistV2 = guidelinePantWaistV2;
    this.guidelinePantWaistV3 = guidelinePantWaistV3;
    this.guidelinePantWaistV4 = guidelinePantWaistV4;
    this.guidelinePantWaistV5 = guidelinePantWaistV5;
    this.guidelinePantWaistV6 = guidelinePantWaistV6;
    this.guidelinePantWaistV7 = guidelinePantWaistV7;
    this.guidelineneckH1 = guidelineneckH1;
    this.guidelineneckH2 = guidelineneckH2;
    this.guidelineneckH3 = guidelineneckH3;
    this.guidelineneckV1 = guidelineneckV1;
    this.guidelineneckV2 = guidelineneckV2;
    this.guidelineneckV3 = guidelineneckV3;
    this.guidelineneckV4 = guidelineneckV4;
    this.guidelineneckV5 = guidelineneckV5;
    this.guidelineneckV6 = guidelineneckV6;
    this.guidelineneckV7 = guidelineneckV7;
    this.guidelineshirtSleeveH1 = guidelineshirtSleeveH1;
    this.guidelineshirtSleeveH2 = guidelineshirtSleeveH2;
    this.guidelineshirtSleeveH3 = guidelineshirtSleeveH3;
    this.guidelineshirtSleeveV1 = guidelineshirtSleeveV1;
    this.guidelineshirtSleeveV2 = guidelineshirtSleeveV2;
    this.guidelineshirtSleeveV3 = guidelineshirtSleeveV3;
    this.guidelineshirtSleeveV4 = guidelineshirtSleeveV4;
    this.guidelineshirtSleeveV5 = guidelineshirtSleeveV5;
    this.guidelineshirtSleeveV6 = guidelineshirtSleeveV6;
    this.guidelineshirtSleeveV7 = guidelineshirtSleeveV7;
    this.guidelinev1 = guidelinev1;
    this.guidelinev2 = guidelinev2;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivChestIcon = ivChestIcon;
    this.ivInseamIcon = ivInseamIcon;
    this.ivItemDescription = ivItemDescription;
    this.ivItemTitle = ivItemTitle;
    this.ivItemTitle2 = ivItemTitle2;
    this.ivModel = ivModel;
    this.ivNeckIcon = ivNeckIcon;
    this.ivOnBoardingBackground = ivOnBoardingBackground;
    this.ivOnBoardingBackground3d = ivOnBoardingBackground3d;
    this.ivPantWaistIcon = ivPantWaistIcon;
    this.ivShirtIcon = ivShirtIcon;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tvBtnStart = tvBtnStart;
    this.tvBtnStartShopping = tvBtnStartShopping;
    this.tvDoNotSettleForTheRack = tvDoNotSettleForTheRack;
    this.tvInseam = tvInseam;
    this.tvInseamValueOnb = tvInseamValueOnb;
    this.tvMeasurementReportDate = tvMeasurementReportDate;
    this.tvMeasurementReportDes2 = tvMeasurementReportDes2;
    this.tvMeasurementReportDesc = tvMeasurementReportDesc;
    this.tvMeasurementReportDesc1 = tvMeasurementReportDesc1;
    this.tvMeasurementReportLL = tvMeasurementReportLL;
    this.tvMeasurementReportTitle = tvMeasurementReportTitle;
    this.tvMeasurementReportTitleOnb = tvMeasurementReportTitleOnb;
    this.tvNeckSize = tvNeckSize;
    this.tvNeckSizeValueOnb = tvNeckSizeValueOnb;
    this.tvPantWaist = tvPantWaist;
    this.tvPantWaistValueOnb = tvPantWaistValueOnb;
    this.tvShirtSleeve = tvShirtSleeve;
    this.tvShirtSleeveValueOnb = tvShirtSleeveValueOnb;
    this.tvSuitSize = tvSuitSize;
    this.tvSuitSizeValueOnb = tvSuitSizeValueOnb;
  }

  /**
   * Returns the same root on every call, narrowed to ConstraintLayout, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree: passes a null parent and no attachment, so the root gets
   * no layout params from a parent until it is added somewhere.
   */
  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false, the three-argument form never touches the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root. With a
    // non-null parent, LayoutInflater still uses it to build layout params for that root.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    // Attaching here, not inside the inflate call, keeps root pointing at the layout's own top
    // view, which is the view bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing required view throws after the root may
    // already be in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree from this layout, including one inflated elsewhere. Each lookup
   * searches beneath rootView for the given id. Required views end the block early when absent;
   * optional ones do not.
   */
  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent required lookup. A break leaves the id of the view that was
    // not found, which the error message then uses.
    int id;
    // The labeled block lets any failed check jump straight to the error code after it. The
    // success path returns from inside the block, so code after it runs only when a required view
    // is missing.
    missingId: {
      // Set before the lookup so the value is already right if the check below breaks out. Every
      // required lookup follows this pattern.
      id = R.id.cardContainer;
      CardView cardContainer = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (cardContainer == null) {
        // Leaves the block at once; later lookups do not run, so the error reports only the first
        // missing view in check order.
        break missingId;
      }

      id = R.id.cl12;
      ConstraintLayout cl12 = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (cl12 == null) {
        break missingId;
      }

      id = R.id.clContainerLastOnBoardingMeasureUp;
      ConstraintLayout clContainerLastOnBoardingMeasureUp = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clContainerLastOnBoardingMeasureUp == null) {
        break missingId;
      }

      id = R.id.clContainerLastOnBoardingTelnovan;
      ConstraintLayout clContainerLastOnBoardingTelnovan = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clContainerLastOnBoardingTelnovan == null) {
        break missingId;
      }

      id = R.id.clContainerMeasurementReportOnBoarding;
      ConstraintLayout clContainerMeasurementReportOnBoarding = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clContainerMeasurementReportOnBoarding == null) {
        break missingId;
      }

      // Optional view; may be null.
      ConstraintLayout clMeasurementReportLLMen = (ConstraintLayout) ViewBindings.findChildViewById(R.id.clMeasurementReportLLMen, rootView);

      // Optional lookups just above set no id, because they can never break. The id value stays
      // valid only while each required lookup sets it first.
      id = R.id.cv1;
      CardView cv1 = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv4;
      CardView cv4 = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.cv5;
      CardView cv5 = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (cv5 == null) {
        break missingId;
      }

      // Example: if glH1 is absent, id equals R.id.glH1 at the break, and the thrown message ends
      // with that id's resource name.
      id = R.id.glH1;
      Guideline glH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.glH15;
      Guideline glH15 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH15 == null) {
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

      // Optional view; may be null.
      Guideline glH5 = (Guideline) ViewBindings.findChildViewById(R.id.glH5, rootView);

      // Resumes the required pattern after the optional glH5; id is reset here, so whatever the
      // optional lookup returned has no effect on the message.
      id = R.id.glHShadow;
      Guideline glHShadow = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glHShadow == null) {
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

      // Optional views; may be null.
      Guideline glV6 = (Guideline) ViewBindings.findChildViewById(R.id.glV6, rootView);

      // Second of the two optional guidelines: neither is checked, so either may be passed to the
      // constructor as null.
      Guideline glV7 = (Guideline) ViewBindings.findChildViewById(R.id.glV7, rootView);

      // Required lookups restart here; id must be set again before the check, since the optional
      // lookups above did not change it.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guideline6 == null) {
        break missingId;
      }

      // The chest, inseam, pant-waist, neck and shirt-sleeve guideline lookups follow one fixed
      // order: the three H ids first, then V1 to V7. If two are missing, the earlier one in that
      // order is reported.
      id = R.id.guideline_chest_h1;
      Guideline guidelineChestH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestH1 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_h2;
      Guideline guidelineChestH2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestH2 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_h3;
      Guideline guidelineChestH3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestH3 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_v1;
      Guideline guidelineChestV1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestV1 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_v2;
      Guideline guidelineChestV2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestV2 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_v3;
      Guideline guidelineChestV3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestV3 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_v4;
      Guideline guidelineChestV4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestV4 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_v5;
      Guideline guidelineChestV5 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestV5 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_v6;
      Guideline guidelineChestV6 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestV6 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_v7;
      Guideline guidelineChestV7 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestV7 == null) {
        break missingId;
      }

      // This id has underscores around h, unlike the field name, which is the form to search for
      // in the layout.
      id = R.id.guideline_h_2;
      Guideline guidelineH2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guideline_h_3;
      Guideline guidelineH3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guideline_h_4;
      Guideline guidelineH4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineH4 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_h1;
      Guideline guidelineInseamH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamH1 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_h2;
      Guideline guidelineInseamH2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamH2 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_h3;
      Guideline guidelineInseamH3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamH3 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_v1;
      Guideline guidelineInseamV1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamV1 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_v2;
      Guideline guidelineInseamV2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamV2 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_v3;
      Guideline guidelineInseamV3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamV3 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_v4;
      Guideline guidelineInseamV4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamV4 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_v5;
      Guideline guidelineInseamV5 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamV5 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_v6;
      Guideline guidelineInseamV6 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamV6 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_v7;
      Guideline guidelineInseamV7 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamV7 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_h1;
      Guideline guidelinePantWaistH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistH1 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_h2;
      Guideline guidelinePantWaistH2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistH2 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_h3;
      Guideline guidelinePantWaistH3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistH3 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_v1;
      Guideline guidelinePantWaistV1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistV1 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_v2;
      Guideline guidelinePantWaistV2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistV2 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_v3;
      Guideline guidelinePantWaistV3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistV3 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_v4;
      Guideline guidelinePantWaistV4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistV4 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_v5;
      Guideline guidelinePantWaistV5 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistV5 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_v6;
      Guideline guidelinePantWaistV6 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistV6 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_v7;
      Guideline guidelinePantWaistV7 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistV7 == null) {
        break missingId;
      }

      // Neck guideline ids start with guidelineneck_, which has no separator before neck, while
      // the field names keep neck in lower case.
      id = R.id.guidelineneck_h1;
      Guideline guidelineneckH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckH1 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_h2;
      Guideline guidelineneckH2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckH2 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_h3;
      Guideline guidelineneckH3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckH3 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v1;
      Guideline guidelineneckV1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckV1 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v2;
      Guideline guidelineneckV2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckV2 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v3;
      Guideline guidelineneckV3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckV3 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v4;
      Guideline guidelineneckV4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckV4 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v5;
      Guideline guidelineneckV5 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckV5 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v6;
      Guideline guidelineneckV6 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckV6 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v7;
      Guideline guidelineneckV7 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckV7 == null) {
        break missingId;
      }

      // Shirt-sleeve ids combine guidelineshirt with _sleeve_, so the field names read
      // guidelineshirtSleeve.
      id = R.id.guidelineshirt_sleeve_h1;
      Guideline guidelineshirtSleeveH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveH1 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_h2;
      Guideline guidelineshirtSleeveH2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveH2 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_h3;
      Guideline guidelineshirtSleeveH3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveH3 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v1;
      Guideline guidelineshirtSleeveV1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveV1 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v2;
      Guideline guidelineshirtSleeveV2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveV2 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v3;
      Guideline guidelineshirtSleeveV3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveV3 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v4;
      Guideline guidelineshirtSleeveV4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveV4 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v5;
      Guideline guidelineshirtSleeveV5 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveV5 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v6;
      Guideline guidelineshirtSleeveV6 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveV6 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v7;
      Guideline guidelineshirtSleeveV7 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveV7 == null) {
        break missingId;
      }

      id = R.id.guidelinev1;
      Guideline guidelinev1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelinev1 == null) {
        break missingId;
      }

      id = R.id.guidelinev2;
      Guideline guidelinev2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelinev2 == null) {
        break missingId;
      }

      // Image lookups cast to ImageView; a view of another class under one of these ids throws a
      // ClassCastException before any null check runs.
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_chest_icon;
      ImageView ivChestIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivChestIcon == null) {
        break missingId;
      }

      id = R.id.iv_inseam_icon;
      ImageView ivInseamIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivInseamIcon == null) {
        break missingId;
      }

      // Cast to TextView although the id starts with iv, matching the field's declared type.
      id = R.id.ivItemDescription;
      TextView ivItemDescription = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (ivItemDescription == null) {
        break missingId;
      }

      id = R.id.ivItemTitle;
      TextView ivItemTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (ivItemTitle == null) {
        break missingId;
      }

      id = R.id.ivItemTitle2;
      TextView ivItemTitle2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (ivItemTitle2 == null) {
        break missingId;
      }

      id = R.id.ivModel;
      ImageView ivModel = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.iv_neck_icon;
      ImageView ivNeckIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivNeckIcon == null) {
        break missingId;
      }

      id = R.id.ivOnBoardingBackground;
      ImageView ivOnBoardingBackground = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivOnBoardingBackground == null) {
        break missingId;
      }

      id = R.id.ivOnBoardingBackground3d;
      ImageView ivOnBoardingBackground3d = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivOnBoardingBackground3d == null) {
        break missingId;
      }

      id = R.id.iv_pant_waist_icon;
      ImageView ivPantWaistIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivPantWaistIcon == null) {
        break missingId;
      }

      id = R.id.iv_shirt_icon;
      ImageView ivShirtIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivShirtIcon == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tvBtnStart;
      TextView tvBtnStart = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnStart == null) {
        break missingId;
      }

      id = R.id.tvBtnStartShopping;
      TextView tvBtnStartShopping = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnStartShopping == null) {
        break missingId;
      }

      id = R.id.tvDoNotSettleForTheRack;
      TextView tvDoNotSettleForTheRack = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDoNotSettleForTheRack == null) {
        break missingId;
      }

      id = R.id.tv_inseam;
      TextView tvInseam = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInseam == null) {
        break missingId;
      }

      id = R.id.tv_inseam_value_onb;
      TextView tvInseamValueOnb = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInseamValueOnb == null) {
        break missingId;
      }

      // Four required report text views are checked before the three optional report views that
      // follow.
      id = R.id.tvMeasurementReportDate;
      TextView tvMeasurementReportDate = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMeasurementReportDate == null) {
        break missingId;
      }

      id = R.id.tvMeasurementReportDes2;
      TextView tvMeasurementReportDes2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMeasurementReportDes2 == null) {
        break missingId;
      }

      id = R.id.tvMeasurementReportDesc;
      TextView tvMeasurementReportDesc = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMeasurementReportDesc == null) {
        break missingId;
      }

      id = R.id.tvMeasurementReportDesc1;
      TextView tvMeasurementReportDesc1 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMeasurementReportDesc1 == null) {
        break missingId;
      }

      // Optional views; may be null.
      ConstraintLayout tvMeasurementReportLL = (ConstraintLayout) ViewBindings.findChildViewById(R.id.tvMeasurementReportLL, rootView);

      // Optional: fetched without a check and passed on as is, possibly null.
      TextView tvMeasurementReportTitle = (TextView) ViewBindings.findChildViewById(R.id.tvMeasurementReportTitle, rootView);

      // The id here ends in _onb while the local name ends in Onb. Both refer to the same view.
      TextView tvMeasurementReportTitleOnb = (TextView) ViewBindings.findChildViewById(R.id.tvMeasurementReportTitle_onb, rootView);

      // Required lookups resume; from here to the end each label is checked before its value view.
      id = R.id.tv_neck_size;
      TextView tvNeckSize = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvNeckSize == null) {
        break missingId;
      }

      id = R.id.tv_neck_size_value_onb;
      TextView tvNeckSizeValueOnb = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvNeckSizeValueOnb == null) {
        break missingId;
      }

      id = R.id.tv_pant_waist;
      TextView tvPantWaist = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPantWaist == null) {
        break missingId;
      }

      id = R.id.tv_pant_waist_value_onb;
      TextView tvPantWaistValueOnb = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPantWaistValueOnb == null) {
        break missingId;
      }

      id = R.id.tv_shirt_sleeve;
      TextView tvShirtSleeve = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvShirtSleeve == null) {
        break missingId;
      }

      id = R.id.tv_shirt_sleeve_value_onb;
      TextView tvShirtSleeveValueOnb = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvShirtSleeveValueOnb == null) {
        break missingId;
      }

      id = R.id.tv_suit_size;
      TextView tvSuitSize = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSuitSize == null) {
        break missingId;
      }

      // Last required check. Reaching the return means every required view was found, so each
      // @NonNull field will hold a non-null view.
      id = R.id.tv_suit_size_value_onb;
      TextView tvSuitSizeValueOnb = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSuitSizeValueOnb == null) {
        break missingId;
      }

      // Casts the root given to bind to ConstraintLayout, which throws a ClassCastException for a
      // tree whose root is another type. Arguments must match the constructor's parameter order,
      // because several neighbours share a type and a swap would still compile.
      return new ItemOnboardingBinding((ConstraintLayout) rootView, cardContainer, cl12,
          clContainerLastOnBoardingMeasureUp, clContainerLastOnBoardingTelnovan,
          clContainerMeasurementReportOnBoarding, clMeasurementReportLLMen, cv1, cv2, cv3, cv4, cv5,
          glH1, glH15, glH2, glH3, glH4, glH5, glHShadow, glV1, glV2, glV3, glV4, glV6, glV7,
          guideline, guideline1, guideline5, guideline6, guidelineChestH1, guidelineChestH2,
          guidelineChestH3, guidelineChestV1, guidelineChestV2, guidelineChestV3, guidelineChestV4,
          guidelineChestV5, guidelineChestV6, guidelineChestV7, guidelineH2, guidelineH3,
          guidelineH4, guidelineInseamH1, guidelineInseamH2, guidelineInseamH3, guidelineInseamV1,
          guidelineInseamV2, guidelineInseamV3, guidelineInseamV4, guidelineInseamV5,
          guidelineInseamV6, guidelineInseamV7, guidelinePantWaistH1, guidelinePantWaistH2,
          guidelinePantWaistH3, guidelinePantWaistV1, guidelinePantWaistV2, guidelinePantWaistV3,
          guidelinePantWaistV4, guidelinePantWaistV5, guidelinePantWaistV6, guidelinePantWaistV7,
          guidelineneckH1, guidelineneckH2, guidelineneckH3, guidelineneckV1, guidelineneckV2,
          guidelineneckV3, guidelineneckV4, guidelineneckV5, guidelineneckV6, guidelineneckV7,
          guidelineshirtSleeveH1, guidelineshirtSleeveH2, guidelineshirtSleeveH3,
          guidelineshirtSleeveV1, guidelineshirtSleeveV2, guidelineshirtSleeveV3,
          guidelineshirtSleeveV4, guidelineshirtSleeveV5, guidelineshirtSleeveV6,
          guidelineshirtSleeveV7, guidelinev1, guidelinev2, imageView2, imageView5, imageView6,
          imageView7, ivArrow, ivArrow1, ivArrow2, ivArrow3, ivArrow4, ivChestIcon, ivInseamIcon,
          ivItemDescription, ivItemTitle, ivItemTitle2, ivModel, ivNeckIcon, ivOnBoardingBackground,
          ivOnBoardingBackground3d, ivPantWaistIcon, ivShirtIcon, textView15, textView16,
          textView17, textView18, tvBtnStart, tvBtnStartShopping, tvDoNotSettleForTheRack,
          tvInseam, tvInseamValueOnb, tvMeasurementReportDate, tvMeasurementReportDes2,
          tvMeasurementReportDesc, tvMeasurementReportDesc1, tvMeasurementReportLL,
          tvMeasurementReportTitle, tvMeasurementReportTitleOnb, tvNeckSize, tvNeckSizeValueOnb,
          tvPantWaist, tvPantWaistValueOnb, tvShirtSleeve, tvShirtSleeveValueOnb, tvSuitSize,
          tvSuitSizeValueOnb);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, in
    // the form package:type/entry, so the message is readable without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException, not a custom type, so callers that catch failures need to
    // catch it. This also ends bind without creating a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
