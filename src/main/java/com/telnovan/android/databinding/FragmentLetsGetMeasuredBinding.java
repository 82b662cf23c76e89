/*
 * Binds the views of the fragment_lets_get_measured layout to typed final fields, so callers can
 * reach each one without calling findViewById themselves. Every instance comes from bind: both
 * inflate methods inflate the layout and pass its root to bind, which looks up each view by id,
 * checks the required ones and hands them all to the private constructor. If a required view is
 * absent, bind throws a NullPointerException that names the first missing id; absent @Nullable
 * views are stored as null. Views are looked up only inside bind, so the fields keep pointing at
 * the hierarchy that was bound.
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
 * Holds one reference per view of the layout. Because every field is final and set once by the
 * constructor, a binding never follows later changes to the view tree, such as views added or
 * replaced after bind returned. To reach the new views, call bind again on the same root.
 */
public final class FragmentLetsGetMeasuredBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. getRoot returns it, and clSignInRoot holds
   * the very same object, so code that compares or detaches the root can use either field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout cl12;

  @NonNull
  public final ConstraintLayout clContainerMeasurementReportOnBoarding;

  @NonNull
  public final ConstraintLayout clMeasurementReportLLMen;

  /**
   * Not searched for by id like the other fields: bind fills it by casting the root view itself.
   * It is therefore always identical to rootView and can never be null.
   */
  @NonNull
  public final ConstraintLayout clSignInRoot;

  @NonNull
  public final ConstraintLayout cv1;

  /**
   * The field name is cv1Line, but bind looks it up with R.id.cv1_line; renaming the id in the
   * layout requires changing that lookup as well.
   */
  @NonNull
  public final ImageView cv1Line;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @Nullable
  public final CardView cv4;

  @Nullable
  public final CardView cv5;

  @NonNull
  public final View deviderSelectProfile;

  @NonNull
  public final Guideline glh1;

  @NonNull
  public final Guideline glh2;

  @NonNull
  public final Guideline glh3;

  /**
   * Like glv1 and glv2, fetched without a required check, so it is null when the tree lacks this
   * id. The glh1 to glh3 fields just above are required.
   */
  @Nullable
  public final Guideline glh4;

  @Nullable
  public final Guideline glv1;

  @Nullable
  public final Guideline glv2;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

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
   * Maps to R.id.guideline_h_2, not to an id spelled like the field; guidelineH3 and guidelineH4
   * follow the same underscore pattern.
   */
  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineH4;

  /**
   * This field and the other guidelineInseam fields, H1 to H3 and V1 to V7, are all optional in
   * bind. Any of them can be null on its own, because each lookup stands alone.
   */
  @Nullable
  public final Guideline guidelineInseamH1;

  @Nullable
  public final Guideline guidelineInseamH2;

  @Nullable
  public final Guideline guidelineInseamH3;

  @Nullable
  public final Guideline guidelineInseamV1;

  @Nullable
  public final Guideline guidelineInseamV2;

  @Nullable
  public final Guideline guidelineInseamV3;

  @Nullable
  public final Guideline guidelineInseamV4;

  @Nullable
  public final Guideline guidelineInseamV5;

  @Nullable
  public final Guideline guidelineInseamV6;

  @Nullable
  public final Guideline guidelineInseamV7;

  /**
   * The guidelinePantWaist fields, H1 to H3 and V1 to V7, are optional just like the inseam group,
   * and each may be null independently of the others.
   */
  @Nullable
  public final Guideline guidelinePantWaistH1;

  @Nullable
  public final Guideline guidelinePantWaistH2;

  @Nullable
  public final Guideline guidelinePantWaistH3;

  @Nullable
  public final Guideline guidelinePantWaistV1;

  @Nullable
  public final Guideline guidelinePantWaistV2;

  @Nullable
  public final Guideline guidelinePantWaistV3;

  @Nullable
  public final Guideline guidelinePantWaistV4;

  @Nullable
  public final Guideline guidelinePantWaistV5;

  @Nullable
  public final Guideline guidelinePantWaistV6;

  @Nullable
  public final Guideline guidelinePantWaistV7;

  /**
   * Unlike the inseam and pant-waist groups, every guidelineneck field is required. If any one of
   * them is missing, bind throws instead of returning a binding.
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
   * The guidelineshirtSleeve fields, H1 to H3 and V1 to V7, are required too; bind checks them in
   * order from H1 to V7.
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

  @NonNull
  public final Guideline guidelinev1;

  @NonNull
  public final Guideline guidelinev2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  /**
   * ivArrow3 and ivArrow4 are optional, while ivArrow, ivArrow1 and ivArrow2 are required, so only
   * these two need null checks.
   */
  @Nullable
  public final ImageView ivArrow3;

  @Nullable
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivChestIcon;

  /**
   * Optional, and may be null. ivPantWaistIcon is optional as well, while the chest, neck and
   * shirt icons are required.
   */
  @Nullable
  public final ImageView ivInseamIcon;

  /**
   * Declared as a TextView even though the name starts with iv. bind looks it up as a TextView
   * too, so code that treats it as an ImageView will not compile.
   */
  @NonNull
  public final TextView ivItemTitle2;

  @NonNull
  public final ImageView ivNeckIcon;

  @Nullable
  public final ImageView ivPantWaistIcon;

  @NonNull
  public final ImageView ivShirtIcon;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvBtnGetMeasurement;

  @NonNull
  public final TextView tvCart;

  /**
   * Optional text views: this one, tvMeasurementReportDate, tvPantWaist and tvPantWaistValueLearn
   * can each be null, so setting their text needs a null check first.
   */
  @Nullable
  public final TextView tvInseam;

  @Nullable
  public final TextView tvMeasurementReportDate;

  @NonNull
  public final TextView tvMeasurementReportDesc;

  @NonNull
  public final TextView tvMeasurementReportTitle;

  @NonNull
  public final TextView tvNeckSize;

  @Nullable
  public final TextView tvPantWaist;

  @Nullable
  public final TextView tvPantWaistValueLearn;

  @NonNull
  public final TextView tvShirtSleeve;

  @NonNull
  public final TextView tvSuitSize;

  /**
   * Private so that only bind can build an instance, after it has checked every required view. The
   * constructor copies references and nothing else: it does no checks of its own and looks nothing
   * up. The argument order must match the call in bind position by position; many parameters share
   * a type, so swapping two of them still compiles but wires the wrong views to the fields.
   */
  private FragmentLetsGetMeasuredBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContainer, @NonNull ConstraintLayout cl12,
      @NonNull ConstraintLayout clContainerMeasurementReportOnBoarding,
      @NonNull ConstraintLayout clMeasurementReportLLMen, @NonNull ConstraintLayout clSignInRoot,
      @NonNull ConstraintLayout cv1, @NonNull ImageView cv1Line, @NonNull CardView cv2,
      @NonNull CardView cv3, @Nullable CardView cv4, @Nullable CardView cv5,
      @NonNull View deviderSelectProfile, @NonNull Guideline glh1, @NonNull Guideline glh2,
      @NonNull Guideline glh3, @Nullable Guideline glh4, @Nullable Guideline glv1,
      @Nullable Guideline glv2, @NonNull Guideline guideline1, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull Guideline guidelineChestH1,
      @NonNull Guideline guidelineChestH2, @NonNull Guideline guidelineChestH3,
      @NonNull Guideline guidelineChestV1, @NonNull Guideline guidelineChestV2,
      @NonNull Guideline guidelineChestV3, @NonNull Guideline guidelineChestV4,
      @NonNull Guideline guidelineChestV5, @NonNull Guideline guidelineChestV6,
      @NonNull Guideline guidelineChestV7, @NonNull Guideline guidelineH2,
      @NonNull Guideline guidelineH3, @NonNull Guideline guidelineH4,
      @Nullable Guideline guidelineInseamH1, @Nullable Guideline guidelineInseamH2,
      @Nullable Guideline guidelineInseamH3, @Nullable Guideline guidelineInseamV1,
      @Nullable Guideline guidelineInseamV2, @Nullable Guideline guidelineInseamV3,
      @Nullable Guideline guidelineInseamV4, @Nullable Guideline guidelineInseamV5,
      @Nullable Guideline guidelineInseamV6, @Nullable Guideline guidelineInseamV7,
      @Nullable Guideline guidelinePantWaistH1, @Nullable Guideline guidelinePantWaistH2,
      @Nullable Guideline guidelinePantWaistH3, @Nullable Guideline guidelinePantWaistV1,
      @Nullable Guideline guidelinePantWaistV2, @Nullable Guideline guidelinePantWaistV3,
      @Nullable Guideline guidelinePantWaistV4, @Nullable Guideline guidelinePantWaistV5,
      @Nullable Guideline guidelinePantWaistV6, @Nullable Guideline guidelinePantWaistV7,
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
      @NonNull Guideline guidelinev1, @NonNull Guideline guidelinev2, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @Nullable ImageView ivArrow3,
      @Nullable ImageView ivArrow4, @NonNull ImageView ivBtnClose, @NonNull ImageView ivChestIcon,
      @Nullable ImageView ivInseamIcon, @NonNull TextView ivItemTitle2,
      @NonNull ImageView ivNeckIcon, @Nullable ImageView ivPantWaistIcon,
      @NonNull ImageView ivShirtIcon, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView tvBtnGetMeasurement, @NonNull TextView tvCart, @Nullable TextView tvInseam,
      @Nullable TextView tvMeasurementReportDate, @NonNull TextView tvMeasurementReportDesc,
      @NonNull TextView tvMeasurementReportTitle, @NonNull TextView tvNeckSize,
      @Nullable TextView tvPantWaist, @Nullable TextView tvPantWaistValueLearn,
      @NonNull TextView tvShirtSleeve, @NonNull TextView tvSuitSize) {
    // Assignments run in declaration order with no side effects, so their order does not matter
    // beyond readability.
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cl12 = cl12;
    this.clContainerMeasurementReportOnBoarding = clContainerMeasurementReportOnBoarding;
    this.clMeasurementReportLLMen = clMeasurementReportLLMen;
    this.clSignInRoot = clSignInRoot;
    this.cv1 = cv1;
    this.cv1Line = cv1Line;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.cv5 = cv5;
    this.deviderSelectProfile = deviderSelectProfile;
    this.glh1 = glh1;
    this.glh2 = glh2;
    this.glh3 = glh3;
    this.glh4 = glh4;
    this.glv1 = glv1;
    this.glv2 = glv2;
    this.guideline1 = guideline1;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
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
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivBtnClose = ivBtnClose;
    this.ivChestIcon = ivChestIcon;
    this.ivInseamIcon = ivInseamIcon;
    this.ivItemTitle2 = ivItemTitle2;
    this.ivNeckIcon = ivNeckIcon;
    this.ivPantWaistIcon = ivPantWaistIcon;
    this.ivShirtIcon = ivShirtIcon;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvBtnGetMeasurement = tvBtnGetMeasurement;
    this.tvCart = tvCart;
    this.tvInseam = tvInseam;
    this.tvMeasurementReportDate = tvMeasurementReportDate;
    this.tvMeasurementReportDesc = tvMeasurementReportDesc;
    this.tvMeasurementReportTitle = tvMeasurementReportTitle;
    this.tvNeckSize = tvNeckSize;
    this.tvPantWaist = tvPantWaist;
    this.tvPantWaistValueLearn = tvPantWaistValueLearn;
    this.tvShirtSleeve = tvShirtSleeve;
    this.tvSuitSize = tvSuitSize;
  }

  /**
   * Returns the same root view that was passed to bind, typed as ConstraintLayout so callers get
   * that type without casting. It meets the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach. With no parent, the root gets no layout
   * params from a container; a caller that adds it to a container later supplies or generates them
   * then.
   */
  @NonNull
  public static FragmentLetsGetMeasuredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false is the only combination that avoids the
    // parent.addView call in the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. If attachToParent is true, parent must be non-null, because
   * parent.addView is called on it directly; calling with true and a null parent throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentLetsGetMeasuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater.inflate returns the parent
    // rather than the inflated layout root, and bind would then search and cast the wrong view.
    // Passing the parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_lets_get_measured, parent, false);
    // Attaching here, after inflating without attaching, gives the same end result as letting the
    // inflater attach, but keeps root pointing at the layout's own root view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if a required view is missing. When attachToParent was true, the root has
    // already been added to the parent by the time that happens.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree; both inflate methods use it, and callers can
   * use it for a view inflated elsewhere. rootView must be a ConstraintLayout, or the casts below
   * throw a ClassCastException. Required views are checked in declaration order, and the first one
   * missing ends the search. For example, if cv2 is absent, id holds R.id.cv2 when the break runs,
   * cv3 and everything after it is never searched, and the exception names cv2.
   */
  @NonNull
  public static FragmentLetsGetMeasuredBinding bind(@NonNull View rootView) {
    // Looks up each child view; a missing required one leaves the block with its id set.
    int id;
    // The labeled block works as a single exit for every failed check. Each break jumps straight
    // to the error code after the block, and the return inside the block is the only way to leave
    // with a binding.
    missingId: {
      // id is set before each required lookup so that, after a break, it always names the view
      // that was just found missing. A new required view needs both this assignment and the null
      // check after its lookup; without the assignment, a failure would report the previously
      // checked id instead.
      id = R.id.cardContainer;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has that id. The call is generic, so the result is assigned straight to the
      // declared type with no explicit cast.
      CardView cardContainer = ViewBindings.findChildViewById(R.id.cardContainer, rootView);
      // The pattern for every required view: a null result leaves the block with id already set,
      // so the method throws instead of building a binding with a missing non-null field.
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cl12;
      ConstraintLayout cl12 = ViewBindings.findChildViewById(R.id.cl12, rootView);
      if (cl12 == null) {
        break missingId;
      }

      id = R.id.clContainerMeasurementReportOnBoarding;
      ConstraintLayout clContainerMeasurementReportOnBoarding = ViewBindings.findChildViewById(R.id.clContainerMeasurementReportOnBoarding, rootView);
      if (clContainerMeasurementReportOnBoarding == null) {
        break missingId;
      }

      id = R.id.clMeasurementReportLLMen;
      ConstraintLayout clMeasurementReportLLMen = ViewBindings.findChildViewById(R.id.clMeasurementReportLLMen, rootView);
      if (clMeasurementReportLLMen == null) {
        break missingId;
      }

      // The root is taken by casting rather than by a lookup, because findChildViewById only looks
      // below rootView. No id is assigned at this step, since a cast cannot fail with a missing
      // view.
      ConstraintLayout clSignInRoot = (ConstraintLayout) rootView;

      id = R.id.cv1;
      ConstraintLayout cv1 = ViewBindings.findChildViewById(R.id.cv1, rootView);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv1_line;
      ImageView cv1Line = ViewBindings.findChildViewById(R.id.cv1_line, rootView);
      if (cv1Line == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = ViewBindings.findChildViewById(R.id.cv2, rootView);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = ViewBindings.findChildViewById(R.id.cv3, rootView);
      if (cv3 == null) {
        break missingId;
      }

      // Optional lookup: id is not updated and nothing is checked, so a null here simply flows
      // into the nullable cv4 field. To make this view required, add an id assignment before the
      // lookup and a null check after it, and change the field's annotation.
      CardView cv4 = ViewBindings.findChildViewById(R.id.cv4, rootView);

      CardView cv5 = ViewBindings.findChildViewById(R.id.cv5, rootView);

      id = R.id.deviderSelectProfile;
      View deviderSelectProfile = ViewBindings.findChildViewById(R.id.deviderSelectProfile, rootView);
      if (deviderSelectProfile == null) {
        break missingId;
      }

      id = R.id.glh1;
      Guideline glh1 = ViewBindings.findChildViewById(R.id.glh1, rootView);
      if (glh1 == null) {
        break missingId;
      }

      id = R.id.glh2;
      Guideline glh2 = ViewBindings.findChildViewById(R.id.glh2, rootView);
      if (glh2 == null) {
        break missingId;
      }

      id = R.id.glh3;
      Guideline glh3 = ViewBindings.findChildViewById(R.id.glh3, rootView);
      if (glh3 == null) {
        break missingId;
      }

      // glh4, glv1 and glv2 are fetched without checks, while glh1 to glh3 above are required.
      // That split matches the annotations on the fields.
      Guideline glh4 = ViewBindings.findChildViewById(R.id.glh4, rootView);

      Guideline glv1 = ViewBindings.findChildViewById(R.id.glv1, rootView);

      Guideline glv2 = ViewBindings.findChildViewById(R.id.glv2, rootView);

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(R.id.guideline1, rootView);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(R.id.guideline5, rootView);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(R.id.guideline6, rootView);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(R.id.guideline7, rootView);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(R.id.guideline8, rootView);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(R.id.guideline9, rootView);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.guidelineChestH1;
      Guideline guidelineChestH1 = ViewBindings.findChildViewById(R.id.guidelineChestH1, rootView);
      if (guidelineChestH1 == null) {
        break missingId;
      }

      id = R.id.guidelineChestH2;
      Guideline guidelineChestH2 = ViewBindings.findChildViewById(R.id.guidelineChestH2, rootView);
      if (guidelineChestH2 == null) {
        break missingId;
      }

      id = R.id.guidelineChestH3;
      Guideline guidelineChestH3 = ViewBindings.findChildViewById(R.id.guidelineChestH3, rootView);
      if (guidelineChestH3 == null) {
        break missingId;
      }

      id = R.id.guidelineChestV1;
      Guideline guidelineChestV1 = ViewBindings.findChildViewById(R.id.guidelineChestV1, rootView);
      if (guidelineChestV1 == null) {
        break missingId;
      }

      id = R.id.guidelineChestV2;
      Guideline guidelineChestV2 = ViewBindings.findChildViewById(R.id.guidelineChestV2, rootView);
      if (guidelineChestV2 == null) {
        break missingId;
      }

      id = R.id.guidelineChestV3;
      Guideline guidelineChestV3 = ViewBindings.findChildViewById(R.id.guidelineChestV3, rootView);
      if (guidelineChestV3 == null) {
        break missingId;
      }

      id = R.id.guidelineChestV4;
      Guideline guidelineChestV4 = ViewBindings.findChildViewById(R.id.guidelineChestV4, rootView);
      if (guidelineChestV4 == null) {
        break missingId;
      }

      id = R.id.guidelineChestV5;
      Guideline guidelineChestV5 = ViewBindings.findChildViewById(R.id.guidelineChestV5, rootView);
      if (guidelineChestV5 == null) {
        break missingId;
      }

      id = R.id.guidelineChestV6;
      Guideline guidelineChestV6 = ViewBindings.findChildViewById(R.id.guidelineChestV6, rootView);
      if (guidelineChestV6 == null) {
        break missingId;
      }

      id = R.id.guidelineChestV7;
      Guideline guidelineChestV7 = ViewBindings.findChildViewById(R.id.guidelineChestV7, rootView);
      if (guidelineChestV7 == null) {
        break missingId;
      }

      // The Java name is guidelineH2, and the resource id is guideline_h_2. When renaming, keep
      // the field and its id in step in both places.
      id = R.id.guideline_h_2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(R.id.guideline_h_2, rootView);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guideline_h_3;
      Guideline guidelineH3 = ViewBindings.findChildViewById(R.id.guideline_h_3, rootView);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guideline_h_4;
      Guideline guidelineH4 = ViewBindings.findChildViewById(R.id.guideline_h_4, rootView);
      if (guidelineH4 == null) {
        break missingId;
      }

      // Start of twenty unchecked lookups: the inseam guidelines here and the pant-waist
      // guidelines after them. None of them touches id, so if a later required check fails, the
      // error still names that later view, not one of these.
      Guideline guidelineInseamH1 = ViewBindings.findChildViewById(R.id.guideline_inseam_h1, rootView);

      Guideline guidelineInseamH2 = ViewBindings.findChildViewById(R.id.guideline_inseam_h2, rootView);

      Guideline guidelineInseamH3 = ViewBindings.findChildViewById(R.id.guideline_inseam_h3, rootView);

      Guideline guidelineInseamV1 = ViewBindings.findChildViewById(R.id.guideline_inseam_v1, rootView);

      Guideline guidelineInseamV2 = ViewBindings.findChildViewById(R.id.guideline_inseam_v2, rootView);

      Guideline guidelineInseamV3 = ViewBindings.findChildViewById(R.id.guideline_inseam_v3, rootView);

      Guideline guidelineInseamV4 = ViewBindings.findChildViewById(R.id.guideline_inseam_v4, rootView);

      Guideline guidelineInseamV5 = ViewBindings.findChildViewById(R.id.guideline_inseam_v5, rootView);

      Guideline guidelineInseamV6 = ViewBindings.findChildViewById(R.id.guideline_inseam_v6, rootView);

      Guideline guidelineInseamV7 = ViewBindings.findChildViewById(R.id.guideline_inseam_v7, rootView);

      Guideline guidelinePantWaistH1 = ViewBindings.findChildViewById(R.id.guideline_pant_waist_h1, rootView);

      Guideline guidelinePantWaistH2 = ViewBindings.findChildViewById(R.id.guideline_pant_waist_h2, rootView);

      Guideline guidelinePantWaistH3 = ViewBindings.findChildViewById(R.id.guideline_pant_waist_h3, rootView);

      Guideline guidelinePantWaistV1 = ViewBindings.findChildViewById(R.id.guideline_pant_waist_v1, rootView);

      Guideline guidelinePantWaistV2 = ViewBindings.findChildViewById(R.id.guideline_pant_waist_v2, rootView);

      Guideline guidelinePantWaistV3 = ViewBindings.findChildViewById(R.id.guideline_pant_waist_v3, rootView);

      Guideline guidelinePantWaistV4 = ViewBindings.findChildViewById(R.id.guideline_pant_waist_v4, rootView);

      Guideline guidelinePantWaistV5 = ViewBindings.findChildViewById(R.id.guideline_pant_waist_v5, rootView);

      Guideline guidelinePantWaistV6 = ViewBindings.findChildViewById(R.id.guideline_pant_waist_v6, rootView);

      Guideline guidelinePantWaistV7 = ViewBindings.findChildViewById(R.id.guideline_pant_waist_v7, rootView);

      // The required checks resume here. The last id set before this line was guideline_h_4, and
      // it is now replaced by this view's id.
      id = R.id.guidelineneck_h1;
      Guideline guidelineneckH1 = ViewBindings.findChildViewById(R.id.guidelineneck_h1, rootView);
      if (guidelineneckH1 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_h2;
      Guideline guidelineneckH2 = ViewBindings.findChildViewById(R.id.guidelineneck_h2, rootView);
      if (guidelineneckH2 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_h3;
      Guideline guidelineneckH3 = ViewBindings.findChildViewById(R.id.guidelineneck_h3, rootView);
      if (guidelineneckH3 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v1;
      Guideline guidelineneckV1 = ViewBindings.findChildViewById(R.id.guidelineneck_v1, rootView);
      if (guidelineneckV1 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v2;
      Guideline guidelineneckV2 = ViewBindings.findChildViewById(R.id.guidelineneck_v2, rootView);
      if (guidelineneckV2 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v3;
      Guideline guidelineneckV3 = ViewBindings.findChildViewById(R.id.guidelineneck_v3, rootView);
      if (guidelineneckV3 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v4;
      Guideline guidelineneckV4 = ViewBindings.findChildViewById(R.id.guidelineneck_v4, rootView);
      if (guidelineneckV4 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v5;
      Guideline guidelineneckV5 = ViewBindings.findChildViewById(R.id.guidelineneck_v5, rootView);
      if (guidelineneckV5 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v6;
      Guideline guidelineneckV6 = ViewBindings.findChildViewById(R.id.guidelineneck_v6, rootView);
      if (guidelineneckV6 == null) {
        break missingId;
      }

      id = R.id.guidelineneck_v7;
      Guideline guidelineneckV7 = ViewBindings.findChildViewById(R.id.guidelineneck_v7, rootView);
      if (guidelineneckV7 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_h1;
      Guideline guidelineshirtSleeveH1 = ViewBindings.findChildViewById(R.id.guidelineshirt_sleeve_h1, rootView);
      if (guidelineshirtSleeveH1 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_h2;
      Guideline guidelineshirtSleeveH2 = ViewBindings.findChildViewById(R.id.guidelineshirt_sleeve_h2, rootView);
      if (guidelineshirtSleeveH2 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_h3;
      Guideline guidelineshirtSleeveH3 = ViewBindings.findChildViewById(R.id.guidelineshirt_sleeve_h3, rootView);
      if (guidelineshirtSleeveH3 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v1;
      Guideline guidelineshirtSleeveV1 = ViewBindings.findChildViewById(R.id.guidelineshirt_sleeve_v1, rootView);
      if (guidelineshirtSleeveV1 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v2;
      Guideline guidelineshirtSleeveV2 = ViewBindings.findChildViewById(R.id.guidelineshirt_sleeve_v2, rootView);
      if (guidelineshirtSleeveV2 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v3;
      Guideline guidelineshirtSleeveV3 = ViewBindings.findChildViewById(R.id.guidelineshirt_sleeve_v3, rootView);
      if (guidelineshirtSleeveV3 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v4;
      Guideline guidelineshirtSleeveV4 = ViewBindings.findChildViewById(R.id.guidelineshirt_sleeve_v4, rootView);
      if (guidelineshirtSleeveV4 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v5;
      Guideline guidelineshirtSleeveV5 = ViewBindings.findChildViewById(R.id.guidelineshirt_sleeve_v5, rootView);
      if (guidelineshirtSleeveV5 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v6;
      Guideline guidelineshirtSleeveV6 = ViewBindings.findChildViewById(R.id.guidelineshirt_sleeve_v6, rootView);
      if (guidelineshirtSleeveV6 == null) {
        break missingId;
      }

      id = R.id.guidelineshirt_sleeve_v7;
      Guideline guidelineshirtSleeveV7 = ViewBindings.findChildViewById(R.id.guidelineshirt_sleeve_v7, rootView);
      if (guidelineshirtSleeveV7 == null) {
        break missingId;
      }

      id = R.id.guidelinev1;
      Guideline guidelinev1 = ViewBindings.findChildViewById(R.id.guidelinev1, rootView);
      if (guidelinev1 == null) {
        break missingId;
      }

      id = R.id.guidelinev2;
      Guideline guidelinev2 = ViewBindings.findChildViewById(R.id.guidelinev2, rootView);
      if (guidelinev2 == null) {
        break missingId;
      }

      // ivArrow, ivArrow1 and ivArrow2 are required. ivArrow3 and ivArrow4 below are optional and
      // are fetched without setting id.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(R.id.iv_arrow, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(R.id.iv_arrow1, rootView);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(R.id.iv_arrow2, rootView);
      if (ivArrow2 == null) {
        break missingId;
      }

      ImageView ivArrow3 = ViewBindings.findChildViewById(R.id.iv_arrow3, rootView);

      ImageView ivArrow4 = ViewBindings.findChildViewById(R.id.iv_arrow4, rootView);

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = ViewBindings.findChildViewById(R.id.ivBtnClose, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.iv_chest_icon;
      ImageView ivChestIcon = ViewBindings.findChildViewById(R.id.iv_chest_icon, rootView);
      if (ivChestIcon == null) {
        break missingId;
      }

      // Optional. id still holds R.id.iv_chest_icon from the check above, and that does no harm,
      // since the next required lookup replaces it before any break can happen.
      ImageView ivInseamIcon = ViewBindings.findChildViewById(R.id.iv_inseam_icon, rootView);

      // Looked up as a TextView. If a view with this id exists but is not a TextView, the generic
      // assignment throws a ClassCastException rather than taking the missing-view path.
      id = R.id.ivItemTitle2;
      TextView ivItemTitle2 = ViewBindings.findChildViewById(R.id.ivItemTitle2, rootView);
      if (ivItemTitle2 == null) {
        break missingId;
      }

      id = R.id.iv_neck_icon;
      ImageView ivNeckIcon = ViewBindings.findChildViewById(R.id.iv_neck_icon, rootView);
      if (ivNeckIcon == null) {
        break missingId;
      }

      ImageView ivPantWaistIcon = ViewBindings.findChildViewById(R.id.iv_pant_waist_icon, rootView);

      id = R.id.iv_shirt_icon;
      ImageView ivShirtIcon = ViewBindings.findChildViewById(R.id.iv_shirt_icon, rootView);
      if (ivShirtIcon == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(R.id.textView22, rootView);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(R.id.textView23, rootView);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tvBtnGetMeasurement;
      TextView tvBtnGetMeasurement = ViewBindings.findChildViewById(R.id.tvBtnGetMeasurement, rootView);
      if (tvBtnGetMeasurement == null) {
        break missingId;
      }

      id = R.id.tvCart;
      TextView tvCart = ViewBindings.findChildViewById(R.id.tvCart, rootView);
      if (tvCart == null) {
        break missingId;
      }

      // tvInseam and tvMeasurementReportDate are optional. They sit between required checks, and
      // neither of them changes id.
      TextView tvInseam = ViewBindings.findChildViewById(R.id.tv_inseam, rootView);

      TextView tvMeasurementReportDate = ViewBindings.findChildViewById(R.id.tvMeasurementReportDate, rootView);

      id = R.id.tvMeasurementReportDesc;
      TextView tvMeasurementReportDesc = ViewBindings.findChildViewById(R.id.tvMeasurementReportDesc, rootView);
      if (tvMeasurementReportDesc == null) {
        break missingId;
      }

      id = R.id.tvMeasurementReportTitle;
      TextView tvMeasurementReportTitle = ViewBindings.findChildViewById(R.id.tvMeasurementReportTitle, rootView);
      if (tvMeasurementReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_neck_size;
      TextView tvNeckSize = ViewBindings.findChildViewById(R.id.tv_neck_size, rootView);
      if (tvNeckSize == null) {
        break missingId;
      }

      TextView tvPantWaist = ViewBindings.findChildViewById(R.id.tv_pant_waist, rootView);

      TextView tvPantWaistValueLearn = ViewBindings.findChildViewById(R.id.tv_pant_waist_value_learn, rootView);

      id = R.id.tv_shirt_sleeve;
      TextView tvShirtSleeve = ViewBindings.findChildViewById(R.id.tv_shirt_sleeve, rootView);
      if (tvShirtSleeve == null) {
        break missingId;
      }

      // The last required check. Once it passes, every non-null field has a value and the
      // constructor call below cannot receive null for any of them.
      id = R.id.tv_suit_size;
      TextView tvSuitSize = ViewBindings.findChildViewById(R.id.tv_suit_size, rootView);
      if (tvSuitSize == null) {
        break missingId;
      }

      // Reached only when every required lookup has succeeded. Optional views that were not found
      // are passed as null. The argument order here must mirror the constructor's parameter list
      // exactly.
      return new FragmentLetsGetMeasuredBinding((ConstraintLayout) rootView, cardContainer, cl12,
          clContainerMeasurementReportOnBoarding, clMeasurementReportLLMen, clSignInRoot, cv1,
          cv1Line, cv2, cv3, cv4, cv5, deviderSelectProfile, glh1, glh2, glh3, glh4, glv1, glv2,
          guideline1, guideline5, guideline6, guideline7, guideline8, guideline9,
          guidelineChestH1, guidelineChestH2, guidelineChestH3, guidelineChestV1, guidelineChestV2,
          guidelineChestV3, guidelineChestV4, guidelineChestV5, guidelineChestV6, guidelineChestV7,
          guidelineH2, guidelineH3, guidelineH4, guidelineInseamH1, guidelineInseamH2,
          guidelineInseamH3, guidelineInseamV1, guidelineInseamV2, guidelineInseamV3,
          guidelineInseamV4, guidelineInseamV5, guidelineInseamV6, guidelineInseamV7,
          guidelinePantWaistH1, guidelinePantWaistH2, guidelinePantWaistH3, guidelinePantWaistV1,
          guidelinePantWaistV2, guidelinePantWaistV3, guidelinePantWaistV4, guidelinePantWaistV5,
          guidelinePantWaistV6, guidelinePantWaistV7, guidelineneckH1, guidelineneckH2,
          guidelineneckH3, guidelineneckV1, guidelineneckV2, guidelineneckV3, guidelineneckV4,
          guidelineneckV5, guidelineneckV6, guidelineneckV7, guidelineshirtSleeveH1,
          guidelineshirtSleeveH2, guidelineshirtSleeveH3, guidelineshirtSleeveV1,
          guidelineshirtSleeveV2, guidelineshirtSleeveV3, guidelineshirtSleeveV4,
          guidelineshirtSleeveV5, guidelineshirtSleeveV6, guidelineshirtSleeveV7, guidelinev1,
          guidelinev2, ivArrow, ivArrow1, ivArrow2, ivArrow3, ivArrow4, ivBtnClose, ivChestIcon,
          ivInseamIcon, ivItemTitle2, ivNeckIcon, ivPantWaistIcon, ivShirtIcon, textView22,
          textView23, tvBtnGetMeasurement, tvCart, tvInseam, tvMeasurementReportDate,
          tvMeasurementReportDesc, tvMeasurementReportTitle, tvNeckSize, tvPantWaist,
          tvPantWaistValueLearn, tvShirtSleeve, tvSuitSize);
    }
    // Reached only through a break, so id is the first required view found missing.
    // getResourceName gives the full name in package:type/entry form; if cl12 is missing, for
    // instance, the name ends in id/cl12.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message is the fixed prefix
    // followed by the resource name. Code that catches this should expect that type rather than a
    // custom exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
