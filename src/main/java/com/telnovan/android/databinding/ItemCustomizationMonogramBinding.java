/*
 * Holds direct references to the views of the item_customization_monogram layout, so callers can
 * reach them without repeated lookups. The static inflate methods build the view tree from that
 * layout and hand it to bind. bind finds each required child by ID, casts it to its expected type
 * and passes them all to the private constructor. If any child is absent, binding stops with a
 * NullPointerException naming that ID. The root is a NestedScrollView, and the nsvMonogram field
 * refers to that same root object rather than to a separately found child.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads end in
 * bind. After construction every field is final and holds a non-null view.
 */
public final class ItemCustomizationMonogramBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to NestedScrollView; getRoot returns it, and nsvMonogram holds
   * the same reference.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clMonogramContainer;

  @NonNull
  public final ConstraintLayout clMonogramContainerBody;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references, so a caller can show or hide a set of views in one call instead of touching each
   * one.
   */
  @NonNull
  public final Group elements;

  @NonNull
  public final EditText etMonogramInitials;

  @NonNull
  public final FrameLayout flBtnMonogramColor;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Group gFonts;

  @NonNull
  public final Group gLocation;

  @NonNull
  public final Group gThreadColorState;

  /**
   * Guidelines are invisible positioning anchors inside a ConstraintLayout; holding them lets code
   * read or move their position at run time, for example with setGuidelinePercent, which shifts
   * every view constrained to them.
   */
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
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivMonogramColorCircle;

  @NonNull
  public final ImageView ivMonogramLocationIcon;

  /**
   * Not a child of the root but the root itself: bind assigns it from the cast rootView instead of
   * searching, so it is the same object getRoot returns.
   */
  @NonNull
  public final NestedScrollView nsvMonogram;

  @NonNull
  public final TextView tvBtnChooseLocation;

  @NonNull
  public final TextView tvMonogramAddLetters;

  @NonNull
  public final TextView tvMonogramColor;

  @NonNull
  public final TextView tvMonogramColorName;

  @NonNull
  public final TextView tvMonogramFont;

  @NonNull
  public final TextView tvMonogramFontLeft;

  @NonNull
  public final TextView tvMonogramFontRight;

  @NonNull
  public final TextView tvMonogramHeadQuestion;

  @NonNull
  public final TextView tvMonogramLocation;

  @NonNull
  public final TextView tvMonogramNo;

  @NonNull
  public final TextView tvMonogramThreadColor1;

  @NonNull
  public final TextView tvMonogramYes;

  /**
   * Stores each reference unchanged and does no checks of its own; it relies on bind having
   * rejected every null lookup before calling it.
   */
  private ItemCustomizationMonogramBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clMonogramContainer,
      @NonNull ConstraintLayout clMonogramContainerBody, @NonNull Group elements,
      @NonNull EditText etMonogramInitials, @NonNull FrameLayout flBtnMonogramColor,
      @NonNull FrameLayout frameLayout, @NonNull Group gFonts, @NonNull Group gLocation,
      @NonNull Group gThreadColorState, @NonNull Guideline glV1, @NonNull Guideline glV2,
      @NonNull Guideline glV3, @NonNull Guideline glV4, @NonNull Guideline glV5,
      @NonNull ImageView imageView12, @NonNull ImageView imageView9,
      @NonNull ImageView ivMonogramColorCircle, @NonNull ImageView ivMonogramLocationIcon,
      @NonNull NestedScrollView nsvMonogram, @NonNull TextView tvBtnChooseLocation,
      @NonNull TextView tvMonogramAddLetters, @NonNull TextView tvMonogramColor,
      @NonNull TextView tvMonogramColorName, @NonNull TextView tvMonogramFont,
      @NonNull TextView tvMonogramFontLeft, @NonNull TextView tvMonogramFontRight,
      @NonNull TextView tvMonogramHeadQuestion, @NonNull TextView tvMonogramLocation,
      @NonNull TextView tvMonogramNo, @NonNull TextView tvMonogramThreadColor1,
      @NonNull TextView tvMonogramYes) {
    this.rootView = rootView;
    this.clMonogramContainer = clMonogramContainer;
    this.clMonogramContainerBody = clMonogramContainerBody;
    this.elements = elements;
    this.etMonogramInitials = etMonogramInitials;
    this.flBtnMonogramColor = flBtnMonogramColor;
    this.frameLayout = frameLayout;
    this.gFonts = gFonts;
    this.gLocation = gLocation;
    this.gThreadColorState = gThreadColorState;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.glV4 = glV4;
    this.glV5 = glV5;
    this.imageView12 = imageView12;
    this.imageView9 = imageView9;
    this.ivMonogramColorCircle = ivMonogramColorCircle;
    this.ivMonogramLocationIcon = ivMonogramLocationIcon;
    this.nsvMonogram = nsvMonogram;
    this.tvBtnChooseLocation = tvBtnChooseLocation;
    this.tvMonogramAddLetters = tvMonogramAddLetters;
    this.tvMonogramColor = tvMonogramColor;
    this.tvMonogramColorName = tvMonogramColorName;
    this.tvMonogramFont = tvMonogramFont;
    this.tvMonogramFontLeft = tvMonogramFontLeft;
    this.tvMonogramFontRight = tvMonogramFontRight;
    this.tvMonogramHeadQuestion = tvMonogramHeadQuestion;
    this.tvMonogramLocation = tvMonogramLocation;
    this.tvMonogramNo = tvMonogramNo;
    this.tvMonogramThreadColor1 = tvMonogramThreadColor1;
    this.tvMonogramYes = tvMonogramYes;
  }

  /**
   * Returns the NestedScrollView type rather than plain View, so callers can use scrolling methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the returned root gets no layout params from a
   * container and is not attached, so the caller must add it somewhere before it is shown.
   */
  @NonNull
  public static ItemCustomizationMonogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizationMonogramBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, even when attachToParent is true, so the inflater
    // returns the layout's own root and not the parent. A non-null parent only supplies layout
    // params here. Attaching is done separately by addView, so passing true with a null parent
    // throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_customization_monogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen right after inflation, so a layout that lacks any required child fails here
    // rather than later when a field is used.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, not only one from inflate. The root must be a
   * NestedScrollView, or the root casts further down throw ClassCastException.
   */
  @NonNull
  public static ItemCustomizationMonogramBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it. id is assigned
    // before each lookup, so at a break it still holds the ID that returned null. For example, if
    // glV3 is missing, the loop of checks stops there with id equal to R.id.glV3. Reaching the end
    // of the block means every lookup succeeded, and the method returns from inside it.
    missingId: {
      id = R.id.clMonogramContainer;
      // findChildViewById searches the views under rootView. Each cast assumes the layout gives
      // that ID the declared type; a view of another type throws ClassCastException instead of
      // reaching the missing-view error.
      ConstraintLayout clMonogramContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clMonogramContainer == null) {
        break missingId;
      }

      id = R.id.clMonogramContainerBody;
      ConstraintLayout clMonogramContainerBody = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (clMonogramContainerBody == null) {
        break missingId;
      }

      id = R.id.elements;
      Group elements = (Group) ViewBindings.findChildViewById(id, rootView);
      if (elements == null) {
        break missingId;
      }

      id = R.id.etMonogramInitials;
      EditText etMonogramInitials = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etMonogramInitials == null) {
        break missingId;
      }

      id = R.id.flBtnMonogramColor;
      FrameLayout flBtnMonogramColor = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (flBtnMonogramColor == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gFonts;
      Group gFonts = (Group) ViewBindings.findChildViewById(id, rootView);
      if (gFonts == null) {
        break missingId;
      }

      id = R.id.gLocation;
      Group gLocation = (Group) ViewBindings.findChildViewById(id, rootView);
      if (gLocation == null) {
        break missingId;
      }

      id = R.id.gThreadColorState;
      Group gThreadColorState = (Group) ViewBindings.findChildViewById(id, rootView);
      if (gThreadColorState == null) {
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

      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivMonogramColorCircle;
      ImageView ivMonogramColorCircle = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivMonogramColorCircle == null) {
        break missingId;
      }

      id = R.id.ivMonogramLocationIcon;
      ImageView ivMonogramLocationIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivMonogramLocationIcon == null) {
        break missingId;
      }

      // The scroll view is the root itself, so no lookup or null check is needed. If rootView is
      // not a NestedScrollView, this cast throws ClassCastException, but only after all the
      // lookups before it have passed.
      NestedScrollView nsvMonogram = (NestedScrollView) rootView;

      id = R.id.tvBtnChooseLocation;
      TextView tvBtnChooseLocation = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnChooseLocation == null) {
        break missingId;
      }

      id = R.id.tvMonogramAddLetters;
      TextView tvMonogramAddLetters = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMonogramAddLetters == null) {
        break missingId;
      }

      id = R.id.tvMonogramColor;
      TextView tvMonogramColor = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMonogramColor == null) {
        break missingId;
      }

      id = R.id.tvMonogramColorName;
      TextView tvMonogramColorName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMonogramColorName == null) {
        break missingId;
      }

      id = R.id.tvMonogramFont;
      TextView tvMonogramFont = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMonogramFont == null) {
        break missingId;
      }

      id = R.id.tvMonogramFontLeft;
      TextView tvMonogramFontLeft = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMonogramFontLeft == null) {
        break missingId;
      }

      id = R.id.tvMonogramFontRight;
      TextView tvMonogramFontRight = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMonogramFontRight == null) {
        break missingId;
      }

      id = R.id.tvMonogramHeadQuestion;
      TextView tvMonogramHeadQuestion = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMonogramHeadQuestion == null) {
        break missingId;
      }

      id = R.id.tvMonogramLocation;
      TextView tvMonogramLocation = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMonogramLocation == null) {
        break missingId;
      }

      id = R.id.tvMonogramNo;
      TextView tvMonogramNo = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMonogramNo == null) {
        break missingId;
      }

      id = R.id.tvMonogramThreadColor1;
      TextView tvMonogramThreadColor1 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMonogramThreadColor1 == null) {
        break missingId;
      }

      id = R.id.tvMonogramYes;
      TextView tvMonogramYes = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMonogramYes == null) {
        break missingId;
      }

      // The root argument and nsvMonogram are the same view, so getRoot() and the nsvMonogram
      // field return one object.
      return new ItemCustomizationMonogramBinding((NestedScrollView) rootView, clMonogramContainer,
          clMonogramContainerBody, elements, etMonogramInitials, flBtnMonogramColor, frameLayout,
          gFonts, gLocation, gThreadColorState, glV1, glV2, glV3, glV4, glV5, imageView12,
          imageView9, ivMonogramColorCircle, ivMonogramLocationIcon, nsvMonogram,
          tvBtnChooseLocation, tvMonogramAddLetters, tvMonogramColor, tvMonogramColorName,
          tvMonogramFont, tvMonogramFontLeft, tvMonogramFontRight, tvMonogramHeadQuestion,
          tvMonogramLocation, tvMonogramNo, tvMonogramThreadColor1, tvMonogramYes);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form. A missing glV3
    // therefore yields a message ending in :id/glV3, not a bare integer. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true on every path that
    // returns. Callers that want to handle a bad layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
