/*
 * Wraps the botton_sheet_edit_single_size layout: a ConstraintLayout with text views, a run of
 * guidelines, a CardView, a NumberPicker and several plain Views. The inflate overloads produce
 * the view tree and defer to bind, which searches the root's children for each id in declaration
 * order and builds the holder only when every required one is found. Two guidelines, glV1 and
 * glV2, are looked up without a check and may be null; all other fields are guaranteed present.
 * getRoot returns the ConstraintLayout the layout starts with.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class BottonSheetEditSingleSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnRevert;

  @NonNull
  public final TextView btnSaveSize;

  public final Guideline glV1;

  /**
   * Same as glV1: may be null when the layout lacks this id.
   */
  public final Guideline glV2;

  /**
   * A separate id from glV1; this one is required, and bind throws if it is absent.
   */
  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final Guideline guidelineh2;

  @NonNull
  public final Guideline guidelineh3;

  @NonNull
  public final Guideline guidelineh4;

  @NonNull
  public final Guideline guidelineh5;

  @NonNull
  public final Guideline guidelineh6;

  @NonNull
  public final Guideline guidelineh7;

  @NonNull
  public final Guideline guidelineh8;

  @NonNull
  public final CardView ll1;

  @NonNull
  public final View selectedBackground;

  /**
   * The NumberPicker class comes from the com.shawnlin.numberpicker library, not the platform
   * widget of that name, so its API is that library's.
   */
  @NonNull
  public final NumberPicker sizePicker;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances only come from bind; the long positional list must stay in the same
   * order as the call in bind, since many adjacent parameters share the Guideline or View type and
   * a swap would still compile.
   */
  private BottonSheetEditSingleSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView btnRevert, @NonNull TextView btnSaveSize,
      Guideline glV1, Guideline glV2, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineh1,
      @NonNull Guideline guidelineh2, @NonNull Guideline guidelineh3,
      @NonNull Guideline guidelineh4, @NonNull Guideline guidelineh5,
      @NonNull Guideline guidelineh6, @NonNull Guideline guidelineh7,
      @NonNull Guideline guidelineh8, @NonNull CardView ll1, @NonNull View selectedBackground,
      @NonNull NumberPicker sizePicker, @NonNull TextView textView3, @NonNull View topLine,
      @NonNull View topView, @NonNull TextView tvCancel, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnRevert = btnRevert;
    this.btnSaveSize = btnSaveSize;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineh1 = guidelineh1;
    this.guidelineh2 = guidelineh2;
    this.guidelineh3 = guidelineh3;
    this.guidelineh4 = guidelineh4;
    this.guidelineh5 = guidelineh5;
    this.guidelineh6 = guidelineh6;
    this.guidelineh7 = guidelineh7;
    this.guidelineh8 = guidelineh8;
    this.ll1 = ll1;
    this.selectedBackground = selectedBackground;
    this.sizePicker = sizePicker;
    this.textView3 = textView3;
    this.topLine = topLine;
    this.topView = topView;
    this.tvCancel = tvCancel;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottonSheetEditSingleSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the result is detached and its root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottonSheetEditSingleSizeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand, so a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.botton_sheet_edit_single_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottonSheetEditSingleSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Checks follow field order, so the thrown message names the first missing id in that order,
      // bottomLine first.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(id, rootView);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnRevert;
      // Each cast assumes the found view has the declared class; a mismatch throws
      // ClassCastException rather than the missing-view error.
      TextView btnRevert = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnRevert == null) {
        break missingId;
      }

      id = R.id.btnSaveSize;
      TextView btnSaveSize = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnSaveSize == null) {
        break missingId;
      }

      // Optional guidelines, not present in every layout variant.
      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(R.id.glV1, rootView);

      // The optional lookups pass the id directly and leave id untouched, so a failure further
      // down still reports its own id.
      Guideline glV2 = (Guideline) ViewBindings.findChildViewById(R.id.glV2, rootView);

      // From here id is reassigned before every required lookup; example: if guidelineV1 exists
      // but guidelineh3 does not, id holds R.id.guidelineh3 when the break fires.
      id = R.id.guidelineV1;
      Guideline guidelineV1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guidelineh1;
      Guideline guidelineh1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineh1 == null) {
        break missingId;
      }

      id = R.id.guidelineh2;
      Guideline guidelineh2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineh2 == null) {
        break missingId;
      }

      id = R.id.guidelineh3;
      Guideline guidelineh3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineh3 == null) {
        break missingId;
      }

      id = R.id.guidelineh4;
      Guideline guidelineh4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineh4 == null) {
        break missingId;
      }

      id = R.id.guidelineh5;
      Guideline guidelineh5 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineh5 == null) {
        break missingId;
      }

      id = R.id.guidelineh6;
      Guideline guidelineh6 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineh6 == null) {
        break missingId;
      }

      id = R.id.guidelineh7;
      Guideline guidelineh7 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineh7 == null) {
        break missingId;
      }

      id = R.id.guidelineh8;
      Guideline guidelineh8 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineh8 == null) {
        break missingId;
      }

      id = R.id.ll1;
      // CardView from androidx, which the layout must declare for this id or the cast fails.
      CardView ll1 = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.selectedBackground;
      // Kept as a plain View, so no cast applies and only its absence can fail.
      View selectedBackground = ViewBindings.findChildViewById(id, rootView);
      if (selectedBackground == null) {
        break missingId;
      }

      id = R.id.sizePicker;
      // Found only among the root's descendants, never the root itself, since findChildViewById
      // searches children.
      NumberPicker sizePicker = (NumberPicker) ViewBindings.findChildViewById(id, rootView);
      if (sizePicker == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(id, rootView);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(id, rootView);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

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

      // Reached only when all required lookups succeeded; glV1 and glV2 may still be null here.
      return new BottonSheetEditSingleSizeBinding((ConstraintLayout) rootView, bottomLine, btnRevert,
          btnSaveSize, glV1, glV2, guidelineV1, guidelineV2, guidelineh1, guidelineh2, guidelineh3,
          guidelineh4, guidelineh5, guidelineh6, guidelineh7, guidelineh8, ll1, selectedBackground,
          sizePicker, textView3, topLine, topView, tvCancel, view1, view2, view3);
    }
    // Runs only after a break; getResourceName gives the package:type/entry form, so the message
    // reads Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
