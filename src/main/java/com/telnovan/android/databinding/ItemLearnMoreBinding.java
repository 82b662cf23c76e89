/*
 * Binds the views of the item_learn_more layout to typed fields, so callers can reach them without
 * repeated id lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * resolves each child by id and stops at the first required view that is absent, throwing with
 * that id's resource name; otherwise it passes every view it found to the private constructor. The
 * constructor only stores references, so a binding holds no state beyond the view tree it was
 * built from. Four guidelines are fetched without a null check and may be null, and every other
 * field is non-null once bind returns.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

/**
 * Implements ViewBinding so generic code can read the root through getRoot. Instances come only
 * from bind, because the constructor is private and both inflate overloads end in bind.
 */
public final class ItemLearnMoreBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. It is the same object as the
   * public clLearnMore, because bind passes the one root view into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields give direct access without getters. Callers may change a view's state, but
   * no field can be made to point at another view after construction.
   */
  @NonNull
  public final CardView cardContainer;

  /**
   * A nested ConstraintLayout that bind finds by id, unlike clLearnMore. bind throws if it is
   * absent.
   */
  @NonNull
  public final ConstraintLayout cl12;

  @NonNull
  public final ConstraintLayout clContainerLastOnBoardingMeasureUp;

  @NonNull
  public final ConstraintLayout clContainerLastOnBoardingTelnovan;

  @NonNull
  public final ConstraintLayout clContainerMeasurementReportOnBoarding;

  /**
   * Unlike the other containers, this one has no lookup: bind fills it with the root view itself,
   * so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clLearnMore;

  @NonNull
  public final ConstraintLayout clMeasurementReportLLMen;

  /**
   * cv1 to cv5 are required CardViews, checked by bind in numeric order. With both cv2 and cv4
   * absent, the error names cv2, because the break happens there and cv4 is never searched.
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

  @NonNull
  public final Guideline glH1;

  /**
   * May be null: bind looks this id up without a null check, so a layout lacking it still binds,
   * and callers must test the field before use.
   */
  @Nullable
  public final Guideline glH15;

  /**
   * Required, unlike its neighbour glH15. A null here never reaches the constructor, because bind
   * throws first.
   */
  @NonNull
  public final Guideline glH2;

  @NonNull
  public final Guideline glH3;

  @NonNull
  public final Guideline glH4;

  @NonNull
  public final Guideline glH5;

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
   * glV5, glV6 and glV7 follow the glH15 rule: fetched without a check, so any of them may be
   * null.
   */
  @Nullable
  public final Guideline glV5;

  @Nullable
  public final Guideline glV6;

  @Nullable
  public final Guideline glV7;

  /**
   * guideline, guideline1, guideline5 and guideline6 are bound from ids with the same names and
   * are all required. This class has no fields for guideline2 to guideline4.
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
   * The chest, inseam, pant-waist, neck and shirt-sleeve guideline groups each have three
   * H-suffixed and seven V-suffixed members, and bind requires every one of them.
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
   * Field names drop the underscores of their ids: this field is bound from guideline_h_2, so a
   * search of the layout needs the underscored id.
   */
  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineH4;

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
   * The lowercase neck after guideline mirrors the id guidelineneck_h1, not the camel case used by
   * the chest and inseam groups.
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
   * Lowercase v, separate from glV1 and guidelineInseamV1. The ids guidelinev1 and guidelinev2 are
   * distinct, so they name different views from every other guideline here.
   */
  @NonNull
  public final Guideline guidelinev1;

  @NonNull
  public final Guideline guidelinev2;

  /**
   * imageView2, imageView5, imageView6 and imageView7 are the only generically named image fields.
   * Each one must exist or bind throws.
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
   * ivArrow and ivArrow1 to ivArrow4 are bound from the iv_arrow ids, checked in that order.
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

  @NonNull
  public final ImageView ivChestIcon;

  @NonNull
  public final ImageView ivInseamIcon;

  /**
   * Despite the iv prefix, this field and the two ivItemTitle fields are TextViews. Code that
   * calls image setters on them would not compile.
   */
  @NonNull
  public final TextView ivItemDescription;

  @NonNull
  public final TextView ivItemTitle;

  @NonNull
  public final TextView ivItemTitle2;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final ImageView ivNeckIcon;

  @NonNull
  public final ImageView ivOnBoardingBackground;

  /**
   * Typed CardView, not ImageView, even though the id shares a prefix with ivOnBoardingBackground.
   * The view with this id must be a CardView or a subclass.
   */
  @NonNull
  public final CardView ivOnBoardingBackground3d;

  @NonNull
  public final ImageView ivPantWaistIcon;

  @NonNull
  public final ImageView ivShirtIcon;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * Declared as a TextView. This class attaches no listeners to it or to tvBtnStartShopping, so
   * any click handling is set up outside the binding.
   */
  @NonNull
  public final TextView tvBtnStart;

  @NonNull
  public final TextView tvBtnStartShopping;

  @NonNull
  public final TextView tvDoNotSettleForTheRack;

  /**
   * Label and value fields come in pairs, such as tvInseam and tvInseamValueLearn. The binding
   * only exposes them and never writes text into any of them.
   */
  @NonNull
  public final TextView tvInseam;

  @NonNull
  public final TextView tvInseamValueLearn;

  /**
   * Holds whatever text the layout gives it until other code writes to it. Nothing in this class
   * formats or fills in a date.
   */
  @NonNull
  public final TextView tvMeasurementReportDate;

  @NonNull
  public final TextView tvMeasurementReportDes2;

  @NonNull
  public final TextView tvMeasurementReportDesc;

  @NonNull
  public final TextView tvMeasurementReportDesc1;

  @NonNull
  public final TextView tvMeasurementReportTitleLearn;

  @NonNull
  public final TextView tvNeckSize;

  @NonNull
  public final TextView tvNeckSizeValueLearn;

  @NonNull
  public final TextView tvPantWaist;

  @NonNull
  public final TextView tvPantWaistValueLearn;

  @NonNull
  public final TextView tvShirtSleeve;

  @NonNull
  public final TextView tvShirtSleeveValueLearn;

  /**
   * The last field. A field added after it must also be appended, in the same position, to the
   * constructor parameters, to the assignments and to the constructor call at the end of bind.
   */
  @NonNull
  public final TextView tvSuitSize;

  @NonNull
  public final TextView tvSuitSizeValueLearn;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees the non-null
   * arguments. Parameters follow field declaration order, so adding or removing a view means
   * editing the field, this list, the assignments and the call in bind together.
   */
  private ItemLearnMoreBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardContainer,
      @NonNull ConstraintLayout cl12, @NonNull ConstraintLayout clContainerLastOnBoardingMeasureUp,
      @NonNull ConstraintLayout clContainerLastOnBoardingTelnovan,
      @NonNull ConstraintLayout clContainerMeasurementReportOnBoarding,
      @NonNull ConstraintLayout clLearnMore,
      @NonNull ConstraintLayout clMeasurementReportLLMen, @NonNull CardView cv1,
      @NonNull CardView cv2, @NonNull CardView cv3, @NonNull CardView cv4, @NonNull CardView cv5,
      @NonNull Guideline glH1, @Nullable Guideline glH15, @NonNull Guideline glH2,
      @NonNull Guideline glH3, @NonNull Guideline glH4, @NonNull Guideline glH5,
      @NonNull Guideline glHShadow, @NonNull Guideline glV1, @NonNull Guideline glV2,
      @NonNull Guideline glV3, @NonNull Guideline glV4, @Nullable Guideline glV5,
      @Nullable Guideline glV6, @Nullable Guideline glV7, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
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
      @NonNull CardView ivOnBoardingBackground3d, @NonNull ImageView ivPantWaistIcon,
      @NonNull ImageView ivShirtIcon, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView tvBtnStart,
      @NonNull TextView tvBtnStartShopping, @NonNull TextView tvDoNotSettleForTheRack,
      @NonNull TextView tvInseam, @NonNull TextView tvInseamValueLearn,
      @NonNull TextView tvMeasurementReportDate, @NonNull TextView tvMeasurementReportDes2,
      @NonNull TextView tvMeasurementReportDesc, @NonNull TextView tvMeasurementReportDesc1,
      @NonNull TextView tvMeasurementReportTitleLearn, @NonNull TextView tvNeckSize,
      @NonNull TextView tvNeckSizeValueLearn, @NonNull TextView tvPantWaist,
      @NonNull TextView tvPantWaistValueLearn, @NonNull TextView tvShirtSleeve,
      @NonNull TextView tvShirtSleeveValueLearn, @NonNull TextView tvSuitSize,
      @NonNull TextView tvSuitSizeValueLearn) {
    // Each argument is stored as given. No validation, copying or view mutation happens here, so
    // every check lives in bind.
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cl12 = cl12;
    this.clContainerLastOnBoardingMeasureUp = clContainerLastOnBoardingMeasureUp;
    this.clContainerLastOnBoardingTelnovan = clContainerLastOnBoardingTelnovan;
    this.clContainerMeasurementReportOnBoarding = clContainerMeasurementReportOnBoarding;
    // clLearnMore receives the root again, so this field and rootView name one object.
    this.clLearnMore = clLearnMore;
    this.clMeasurementReportLLMen = clMeasurementReportLLMen;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.cv5 = cv5;
    this.glH1 = glH1;
    // glH15 may arrive null and is stored without a check, which matches its @Nullable field.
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
    // glV5 through glV7 may also be null at this point, for the same reason as glH15.
    this.glV5 = glV5;
    this.glV6 = glV6;
    this.glV7 = glV7;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    // Each guideline group is stored in the order H1 to H3, then V1 to V7, matching the parameter
    // list.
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
    // Only references are kept, and the views stay in the root's hierarchy. If the layout is
    // inflated again, this binding still points at the old views, so a new tree needs a new call
    // to bind.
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
    this.tvInseamValueLearn = tvInseamValueLearn;
    this.tvMeasurementReportDate = tvMeasurementReportDate;
    this.tvMeasurementReportDes2 = tvMeasurementReportDes2;
    this.tvMeasurementReportDesc = tvMeasurementReportDesc;
    this.tvMeasurementReportDesc1 = tvMeasurementReportDesc1;
    this.tvMeasurementReportTitleLearn = tvMeasurementReportTitleLearn;
    this.tvNeckSize = tvNeckSize;
    this.tvNeckSizeValueLearn = tvNeckSizeValueLearn;
    this.tvPantWaist = tvPantWaist;
    this.tvPantWaistValueLearn = tvPantWaistValueLearn;
    this.tvShirtSleeve = tvShirtSleeve;
    this.tvShirtSleeveValueLearn = tvShirtSleeveValueLearn;
    this.tvSuitSize = tvSuitSize;
    this.tvSuitSizeValueLearn = tvSuitSizeValueLearn;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout rather than View. This narrows the
   * return type of ViewBinding's getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflated root gets no layout params from a
   * container. Use the three-argument overload when a container's params matter.
   */
  @NonNull
  public static ItemLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false keeps the three-argument overload away from its
    // addView call, which needs a non-null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_learn_more, adds it to parent only when asked, then binds the result. A non-null
   * parent lets the inflater build layout params for the root even when the root is not attached.
   */
  @NonNull
  public static ItemLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout's own root rather than
    // parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_learn_more, parent, false);
    // Precondition: parent must be non-null when attachToParent is true. Otherwise addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView. If a lookup in bind fails, the inflated view is already
    // attached to parent when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts a root view already inflated from item_learn_more and resolves every child by id. The
   * root must be a ConstraintLayout, because it is cast once for clLearnMore and once for
   * rootView.
   */
  @NonNull
  public static ItemLearnMoreBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup; its id is reported below.
    int id;
    // A labelled block: each required lookup breaks out of it on null, which skips the return
    // inside, so control falls through to the throw after the block.
    missingId: {
      // id is set before every lookup, so when a break fires it holds the view just searched. For
      // example, if cardContainer is present but cl12 is absent, id equals R.id.cl12 at the throw.
      id = R.id.cardContainer;
      // findChildViewById is generic, so its result is cast to the local's declared type. A view
      // with this id but a different class raises ClassCastException instead of the missing-view
      // error.
      CardView cardContainer = ViewBindings.findChildViewById(id, rootView);
      if (cardContainer == null) {
        break missingId;
      }

      // Each block repeats the same three steps: set id, look up, break on null. The pattern keeps
      // id accurate for the error message without a separate variable per view.
      id = R.id.cl12;
      ConstraintLayout cl12 = ViewBindings.findChildViewById(id, rootView);
      if (cl12 == null) {
        break missingId;
      }

      id = R.id.clContainerLastOnBoardingMeasureUp;
      ConstraintLayout clContainerLastOnBoardingMeasureUp = ViewBindings.findChildViewById(id, rootView);
      if (clContainerLastOnBoardingMeasureUp == null) {
        break missingId;
      }

      id = R.id.clContainerLastOnBoardingTelnovan;
      ConstraintLayout clContainerLastOnBoardingTelnovan = ViewBindings.findChildViewById(id, rootView);
      if (clContainerLastOnBoardingTelnovan == null) {
        break missingId;
      }

      id = R.id.clContainerMeasurementReportOnBoarding;
      ConstraintLayout clContainerMeasurementReportOnBoarding = ViewBindings.findChildViewById(id, rootView);
      if (clContainerMeasurementReportOnBoarding == null) {
        break missingId;
      }

      // No lookup: the container is the root itself, so there is no id to check. The cast throws
      // ClassCastException if the root is any other view type.
      ConstraintLayout clLearnMore = (ConstraintLayout) rootView;

      id = R.id.clMeasurementReportLLMen;
      ConstraintLayout clMeasurementReportLLMen = ViewBindings.findChildViewById(id, rootView);
      if (clMeasurementReportLLMen == null) {
        break missingId;
      }

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(id, rootView);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = ViewBindings.findChildViewById(id, rootView);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = ViewBindings.findChildViewById(id, rootView);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv4;
      CardView cv4 = ViewBindings.findChildViewById(id, rootView);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.cv5;
      CardView cv5 = ViewBindings.findChildViewById(id, rootView);
      if (cv5 == null) {
        break missingId;
      }

      id = R.id.glH1;
      Guideline glH1 = ViewBindings.findChildViewById(id, rootView);
      if (glH1 == null) {
        break missingId;
      }

      // Optional: no null check follows, so a missing glH15 leaves the local null and binding
      // continues. The next lookup overwrites id, so the error can never name this view.
      id = R.id.glH15;
      Guideline glH15 = ViewBindings.findChildViewById(id, rootView);

      // Checking resumes after the optional glH15. If glH2 is absent, id is R.id.glH2 at the
      // throw, whether or not glH15 was found.
      id = R.id.glH2;
      Guideline glH2 = ViewBindings.findChildViewById(id, rootView);
      if (glH2 == null) {
        break missingId;
      }

      id = R.id.glH3;
      Guideline glH3 = ViewBindings.findChildViewById(id, rootView);
      if (glH3 == null) {
        break missingId;
      }

      id = R.id.glH4;
      Guideline glH4 = ViewBindings.findChildViewById(id, rootView);
      if (glH4 == null) {
        break missingId;
      }

      id = R.id.glH5;
      Guideline glH5 = ViewBindings.findChildViewById(id, rootView);
      if (glH5 == null) {
        break missingId;
      }

      id = R.id.glHShadow;
      Guideline glHShadow = ViewBindings.findChildViewById(id, rootView);
      if (glHShadow == null) {
        break missingId;
      }

      id = R.id.glV1;
      Guideline glV1 = ViewBindings.findChildViewById(id, rootView);
      if (glV1 == null) {
        break missingId;
      }

      id = R.id.glV2;
      Guideline glV2 = ViewBindings.findChildViewById(id, rootView);
      if (glV2 == null) {
        break missingId;
      }

      id = R.id.glV3;
      Guideline glV3 = ViewBindings.findChildViewById(id, rootView);
      if (glV3 == null) {
        break missingId;
      }

      id = R.id.glV4;
      Guideline glV4 = ViewBindings.findChildViewById(id, rootView);
      if (glV4 == null) {
        break missingId;
      }

      // glV5, glV6 and glV7 are fetched in the same unchecked way, so any of them can reach the
      // constructor as null.
      id = R.id.glV5;
      Guideline glV5 = ViewBindings.findChildViewById(id, rootView);

      id = R.id.glV6;
      Guideline glV6 = ViewBindings.findChildViewById(id, rootView);

      id = R.id.glV7;
      Guideline glV7 = ViewBindings.findChildViewById(id, rootView);

      // Required lookups resume here. When several views are missing, the order of these blocks
      // decides which id is reported, since only the first failure is seen.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(id, rootView);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(id, rootView);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(id, rootView);
      if (guideline6 == null) {
        break missingId;
      }

      // From here the ids use underscores while the locals use camel case. The id names, not the
      // locals, must match the layout.
      id = R.id.guideline_chest_h1;
      Guideline guidelineChestH1 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestH1 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_h2;
      Guideline guidelineChestH2 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestH2 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_h3;
      Guideline guidelineChestH3 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestH3 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_v1;
      Guideline guidelineChestV1 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestV1 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_v2;
      Guideline guidelineChestV2 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestV2 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_v3;
      Guideline guidelineChestV3 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestV3 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_v4;
      Guideline guidelineChestV4 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestV4 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_v5;
      Guideline guidelineChestV5 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestV5 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_v6;
      Guideline guidelineChestV6 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestV6 == null) {
        break missingId;
      }

      id = R.id.guideline_chest_v7;
      Guideline guidelineChestV7 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineChestV7 == null) {
        break missingId;
      }

      id = R.id.guideline_h_2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guideline_h_3;
      Guideline guidelineH3 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guideline_h_4;
      Guideline guidelineH4 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineH4 == null) {
        break missingId;
      }

      // The inseam group has three H ids, then seven V ids, all required. A layout missing both
      // guideline_inseam_h2 and guideline_inseam_v4 reports h2, which is checked first.
      id = R.id.guideline_inseam_h1;
      Guideline guidelineInseamH1 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamH1 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_h2;
      Guideline guidelineInseamH2 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamH2 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_h3;
      Guideline guidelineInseamH3 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamH3 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_v1;
      Guideline guidelineInseamV1 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamV1 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_v2;
      Guideline guidelineInseamV2 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamV2 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_v3;
      Guideline guidelineInseamV3 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamV3 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_v4;
      Guideline guidelineInseamV4 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamV4 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_v5;
      Guideline guidelineInseamV5 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamV5 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_v6;
      Guideline guidelineInseamV6 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamV6 == null) {
        break missingId;
      }

      id = R.id.guideline_inseam_v7;
      Guideline guidelineInseamV7 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineInseamV7 == null) {
        break missingId;
      }

      // Pant-waist ids use underscores throughout, as in guideline_pant_waist_h1, unlike the neck
      // and shirt-sleeve groups below.
      id = R.id.guideline_pant_waist_h1;
      Guideline guidelinePantWaistH1 = ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistH1 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_h2;
      Guideline guidelinePantWaistH2 = ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistH2 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_h3;
      Guideline guidelinePantWaistH3 = ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistH3 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_v1;
      Guideline guidelinePantWaistV1 = ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistV1 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_v2;
      Guideline guidelinePantWaistV2 = ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistV2 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_v3;
      Guideline guidelinePantWaistV3 = ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistV3 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_v4;
      Guideline guidelinePantWaistV4 = ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistV4 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_v5;
      Guideline guidelinePantWaistV5 = ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistV5 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_v6;
      Guideline guidelinePantWaistV6 = ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistV6 == null) {
        break missingId;
      }

      id = R.id.guideline_pant_waist_v7;
      Guideline guidelinePantWaistV7 = ViewBindings.findChildViewById(id, rootView);
      if (guidelinePantWaistV7 == null) {
        break missingId;
      }

      // Neck ids have no underscore after guideline, as in guidelineneck_h1, so a search for
      // guideline_neck in the layout finds nothing.
      id = R.id.guidelineneck_h1;
      Guideline guidelineneckH1 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckH1 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_h2;
      Guideline guidelineneckH2 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckH2 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_h3;
      Guideline guidelineneckH3 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckH3 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v1;
      Guideline guidelineneckV1 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckV1 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v2;
      Guideline guidelineneckV2 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckV2 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v3;
      Guideline guidelineneckV3 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckV3 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v4;
      Guideline guidelineneckV4 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckV4 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v5;
      Guideline guidelineneckV5 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckV5 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v6;
      Guideline guidelineneckV6 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckV6 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v7;
      Guideline guidelineneckV7 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineneckV7 == null) {
        break missingId;
      }

      // Shirt-sleeve ids join guideline and shirt without an underscore, then use underscores, as
      // in guidelineshirt_sleeve_h1. The locals keep the same split, as in guidelineshirtSleeveH1.
      id = R.id.guidelineshirt_sleeve_h1;
      Guideline guidelineshirtSleeveH1 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveH1 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_h2;
      Guideline guidelineshirtSleeveH2 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveH2 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_h3;
      Guideline guidelineshirtSleeveH3 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveH3 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v1;
      Guideline guidelineshirtSleeveV1 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveV1 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v2;
      Guideline guidelineshirtSleeveV2 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveV2 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v3;
      Guideline guidelineshirtSleeveV3 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveV3 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v4;
      Guideline guidelineshirtSleeveV4 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveV4 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v5;
      Guideline guidelineshirtSleeveV5 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveV5 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v6;
      Guideline guidelineshirtSleeveV6 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveV6 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v7;
      Guideline guidelineshirtSleeveV7 = ViewBindings.findChildViewById(id, rootView);
      if (guidelineshirtSleeveV7 == null) {
        break missingId;
      }

      // guidelinev1 and guidelinev2 close the guideline lookups; only image, card and text views
      // remain after them.
      id = R.id.guidelinev1;
      Guideline guidelinev1 = ViewBindings.findChildViewById(id, rootView);
      if (guidelinev1 == null) {
        break missingId;
      }

      id = R.id.guidelinev2;
      Guideline guidelinev2 = ViewBindings.findChildViewById(id, rootView);
      if (guidelinev2 == null) {
        break missingId;
      }

      // Image lookups follow, and each is required. An image removed from the layout must also be
      // removed here and from the constructor, or every bind of the layout throws.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(id, rootView);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(id, rootView);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(id, rootView);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(id, rootView);
      if (imageView7 == null) {
        break missingId;
      }

      // Arrow ids use underscores and map to camel-case locals, for example iv_arrow3 to ivArrow3.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(id, rootView);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(id, rootView);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(id, rootView);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(id, rootView);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_chest_icon;
      ImageView ivChestIcon = ViewBindings.findChildViewById(id, rootView);
      if (ivChestIcon == null) {
        break missingId;
      }

      id = R.id.iv_inseam_icon;
      ImageView ivInseamIcon = ViewBindings.findChildViewById(id, rootView);
      if (ivInseamIcon == null) {
        break missingId;
      }

      // The local is a TextView, so the view with this id must be a TextView or a subclass. An
      // ImageView with this id would raise ClassCastException here.
      id = R.id.ivItemDescription;
      TextView ivItemDescription = ViewBindings.findChildViewById(id, rootView);
      if (ivItemDescription == null) {
        break missingId;
      }

      id = R.id.ivItemTitle;
      TextView ivItemTitle = ViewBindings.findChildViewById(id, rootView);
      if (ivItemTitle == null) {
        break missingId;
      }

      id = R.id.ivItemTitle2;
      TextView ivItemTitle2 = ViewBindings.findChildViewById(id, rootView);
      if (ivItemTitle2 == null) {
        break missingId;
      }

      id = R.id.ivModel;
      ImageView ivModel = ViewBindings.findChildViewById(id, rootView);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.iv_neck_icon;
      ImageView ivNeckIcon = ViewBindings.findChildViewById(id, rootView);
      if (ivNeckIcon == null) {
        break missingId;
      }

      id = R.id.ivOnBoardingBackground;
      ImageView ivOnBoardingBackground = ViewBindings.findChildViewById(id, rootView);
      if (ivOnBoardingBackground == null) {
        break missingId;
      }

      // A CardView local, so unlike ivOnBoardingBackground just above, this id must name a
      // CardView in the layout.
      id = R.id.ivOnBoardingBackground3d;
      CardView ivOnBoardingBackground3d = ViewBindings.findChildViewById(id, rootView);
      if (ivOnBoardingBackground3d == null) {
        break missingId;
      }

      id = R.id.iv_pant_waist_icon;
      ImageView ivPantWaistIcon = ViewBindings.findChildViewById(id, rootView);
      if (ivPantWaistIcon == null) {
        break missingId;
      }

      id = R.id.iv_shirt_icon;
      ImageView ivShirtIcon = ViewBindings.findChildViewById(id, rootView);
      if (ivShirtIcon == null) {
        break missingId;
      }

      // Text views are required as well. A layout edit that removes any of textView15 to
      // textView18 makes every bind fail with that id's name.
      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(id, rootView);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(id, rootView);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(id, rootView);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(id, rootView);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tvBtnStart;
      TextView tvBtnStart = ViewBindings.findChildViewById(id, rootView);
      if (tvBtnStart == null) {
        break missingId;
      }

      id = R.id.tvBtnStartShopping;
      TextView tvBtnStartShopping = ViewBindings.findChildViewById(id, rootView);
      if (tvBtnStartShopping == null) {
        break missingId;
      }

      id = R.id.tvDoNotSettleForTheRack;
      TextView tvDoNotSettleForTheRack = ViewBindings.findChildViewById(id, rootView);
      if (tvDoNotSettleForTheRack == null) {
        break missingId;
      }

      // Each value lookup comes right after its label, as with tv_inseam then
      // tv_inseam_value_learn, so a missing label is reported before a missing value.
      id = R.id.tv_inseam;
      TextView tvInseam = ViewBindings.findChildViewById(id, rootView);
      if (tvInseam == null) {
        break missingId;
      }

      id = R.id.tv_inseam_value_learn;
      TextView tvInseamValueLearn = ViewBindings.findChildViewById(id, rootView);
      if (tvInseamValueLearn == null) {
        break missingId;
      }

      // The four measurement report text views are checked in the order Date, Des2, Desc, Desc1,
      // which sets which one is named when several are absent.
      id = R.id.tvMeasurementReportDate;
      TextView tvMeasurementReportDate = ViewBindings.findChildViewById(id, rootView);
      if (tvMeasurementReportDate == null) {
        break missingId;
      }

      id = R.id.tvMeasurementReportDes2;
      TextView tvMeasurementReportDes2 = ViewBindings.findChildViewById(id, rootView);
      if (tvMeasurementReportDes2 == null) {
        break missingId;
      }

      id = R.id.tvMeasurementReportDesc;
      TextView tvMeasurementReportDesc = ViewBindings.findChildViewById(id, rootView);
      if (tvMeasurementReportDesc == null) {
        break missingId;
      }

      id = R.id.tvMeasurementReportDesc1;
      TextView tvMeasurementReportDesc1 = ViewBindings.findChildViewById(id, rootView);
      if (tvMeasurementReportDesc1 == null) {
        break missingId;
      }

      // Mixed id style: tvMeasurementReportTitle_learn becomes tvMeasurementReportTitleLearn, with
      // the underscore removed and the next letter capitalised.
      id = R.id.tvMeasurementReportTitle_learn;
      TextView tvMeasurementReportTitleLearn = ViewBindings.findChildViewById(id, rootView);
      if (tvMeasurementReportTitleLearn == null) {
        break missingId;
      }

      id = R.id.tv_neck_size;
      TextView tvNeckSize = ViewBindings.findChildViewById(id, rootView);
      if (tvNeckSize == null) {
        break missingId;
      }

      id = R.id.tv_neck_size_value_learn;
      TextView tvNeckSizeValueLearn = ViewBindings.findChildViewById(id, rootView);
      if (tvNeckSizeValueLearn == null) {
        break missingId;
      }

      id = R.id.tv_pant_waist;
      TextView tvPantWaist = ViewBindings.findChildViewById(id, rootView);
      if (tvPantWaist == null) {
        break missingId;
      }

      id = R.id.tv_pant_waist_value_learn;
      TextView tvPantWaistValueLearn = ViewBindings.findChildViewById(id, rootView);
      if (tvPantWaistValueLearn == null) {
        break missingId;
      }

      id = R.id.tv_shirt_sleeve;
      TextView tvShirtSleeve = ViewBindings.findChildViewById(id, rootView);
      if (tvShirtSleeve == null) {
        break missingId;
      }

      id = R.id.tv_shirt_sleeve_value_learn;
      TextView tvShirtSleeveValueLearn = ViewBindings.findChildViewById(id, rootView);
      if (tvShirtSleeveValueLearn == null) {
        break missingId;
      }

      id = R.id.tv_suit_size;
      TextView tvSuitSize = ViewBindings.findChildViewById(id, rootView);
      if (tvSuitSize == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required view was found.
      id = R.id.tv_suit_size_value_learn;
      TextView tvSuitSizeValueLearn = ViewBindings.findChildViewById(id, rootView);
      if (tvSuitSizeValueLearn == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, the same object passed as clLearnMore.
      // The arguments must match the constructor parameter by parameter; many share a type, so a
      // swap would compile and bind the wrong view to a field.
      return new ItemLearnMoreBinding((ConstraintLayout) rootView, cardContainer, cl12,
          clContainerLastOnBoardingMeasureUp, clContainerLastOnBoardingTelnovan,
          clContainerMeasurementReportOnBoarding, clLearnMore, clMeasurementReportLLMen, cv1, cv2,
          cv3, cv4, cv5, glH1, glH15, glH2, glH3, glH4, glH5, glHShadow, glV1, glV2, glV3, glV4,
          glV5, glV6, glV7, guideline, guideline1, guideline5, guideline6, guidelineChestH1,
          guidelineChestH2, guidelineChestH3, guidelineChestV1, guidelineChestV2, guidelineChestV3,
          guidelineChestV4, guidelineChestV5, guidelineChestV6, guidelineChestV7, guidelineH2,
          guidelineH3, guidelineH4, guidelineInseamH1, guidelineInseamH2, guidelineInseamH3,
          guidelineInseamV1, guidelineInseamV2, guidelineInseamV3, guidelineInseamV4,
          guidelineInseamV5, guidelineInseamV6, guidelineInseamV7, guidelinePantWaistH1,
          guidelinePantWaistH2, guidelinePantWaistH3, guidelinePantWaistV1, guidelinePantWaistV2,
          guidelinePantWaistV3, guidelinePantWaistV4, guidelinePantWaistV5, guidelinePantWaistV6,
          guidelinePantWaistV7, guidelineneckH1, guidelineneckH2, guidelineneckH3, guidelineneckV1,
          guidelineneckV2, guidelineneckV3, guidelineneckV4, guidelineneckV5, guidelineneckV6,
          guidelineneckV7, guidelineshirtSleeveH1, guidelineshirtSleeveH2, guidelineshirtSleeveH3,
          guidelineshirtSleeveV1, guidelineshirtSleeveV2, guidelineshirtSleeveV3,
          guidelineshirtSleeveV4, guidelineshirtSleeveV5, guidelineshirtSleeveV6,
          guidelineshirtSleeveV7, guidelinev1, guidelinev2, imageView2, imageView5, imageView6,
          imageView7, ivArrow, ivArrow1, ivArrow2, ivArrow3, ivArrow4, ivChestIcon, ivInseamIcon,
          ivItemDescription, ivItemTitle, ivItemTitle2, ivModel, ivNeckIcon, ivOnBoardingBackground,
          ivOnBoardingBackground3d, ivPantWaistIcon, ivShirtIcon, textView15, textView16,
          textView17, textView18, tvBtnStart, tvBtnStartShopping, tvDoNotSettleForTheRack,
          tvInseam, tvInseamValueLearn, tvMeasurementReportDate, tvMeasurementReportDes2,
          tvMeasurementReportDesc, tvMeasurementReportDesc1, tvMeasurementReportTitleLearn,
          tvNeckSize, tvNeckSizeValueLearn, tvPantWaist, tvPantWaistValueLearn, tvShirtSleeve,
          tvShirtSleeveValueLearn, tvSuitSize, tvSuitSizeValueLearn);
    }
    // Reached only through a break, so id is the failing lookup. getResourceName turns it into a
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view. This class has no non-throwing variant of
    // bind, so callers that can accept a partial layout must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
