/*
 * Binds the views of the fragment_edit_height layout to typed final fields, including two
 * NumberPicker views from the com.shawnlin.numberpicker library. inflate builds the tree from the
 * layout resource and hands its root to bind. bind looks up each child by id, fails on the first
 * absent required one, and passes the results in field order to the private constructor. Only glV1
 * and glV2 may be null. After a successful bind, every other view field is non-null.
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

/**
 * Instances come only from bind, because the constructor is private. getRoot from ViewBinding
 * gives generic callers the root without knowing this layout.
 */
public final class FragmentEditHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnSave;

  /**
   * feetPicker and inchPicker use the library's NumberPicker, not android.widget.NumberPicker, so
   * the methods available on them are the library's.
   */
  @NonNull
  public final NumberPicker feetPicker;

  /**
   * Bound from the id glV_1 with no null check, so it is null when the inflated tree lacks that
   * id.
   */
  public final Guideline glV1;

  /**
   * Bound from the id glV_2 and may be null in the same way as glV1.
   */
  public final Guideline glV2;

  /**
   * Separate from glV1: this comes from the id guidelineV1, and bind requires it.
   */
  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final Guideline guidelineh1;

  /**
   * The guideline fields follow string order, so guidelineh10 sits between guidelineh1 and
   * guidelineh2 here, in the constructor and in bind.
   */
  @NonNull
  public final Guideline guidelineh10;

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
  public final Guideline guidelineh9;

  @NonNull
  public final NumberPicker inchPicker;

  @NonNull
  public final View line1;

  /**
   * Typed as CardView, so bind throws ClassCastException if the ll1 id belongs to a view of
   * another type.
   */
  @NonNull
  public final CardView ll1;

  /**
   * Like bottomLine, line1, topLine, view0, view1 and view3, this is a plain View, so only generic
   * View methods are available without a cast.
   */
  @NonNull
  public final View selectedBackground;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Takes the views by position, in field order. Most arguments share the Guideline or View type,
   * so bind must keep this exact order, because a swap still compiles but binds the wrong view.
   */
  private FragmentEditHeightBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView btnSave, @NonNull NumberPicker feetPicker, Guideline glV1, Guideline glV2,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull Guideline guidelineV4, @NonNull Guideline guidelineh1,
      @NonNull Guideline guidelineh10, @NonNull Guideline guidelineh2, @NonNull Guideline guidelineh3,
      @NonNull Guideline guidelineh4, @NonNull Guideline guidelineh5, @NonNull Guideline guidelineh6,
      @NonNull Guideline guidelineh7, @NonNull Guideline guidelineh8, @NonNull Guideline guidelineh9,
      @NonNull NumberPicker inchPicker, @NonNull View line1, @NonNull CardView ll1,
      @NonNull View selectedBackground, @NonNull TextView textView3, @NonNull View topLine,
      @NonNull TextView tvCancel, @NonNull View view0, @NonNull View view1, @NonNull View view3) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnSave = btnSave;
    this.feetPicker = feetPicker;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.guidelineh1 = guidelineh1;
    this.guidelineh10 = guidelineh10;
    this.guidelineh2 = guidelineh2;
    this.guidelineh3 = guidelineh3;
    this.guidelineh4 = guidelineh4;
    this.guidelineh5 = guidelineh5;
    this.guidelineh6 = guidelineh6;
    this.guidelineh7 = guidelineh7;
    this.guidelineh8 = guidelineh8;
    this.guidelineh9 = guidelineh9;
    this.inchPicker = inchPicker;
    this.line1 = line1;
    this.ll1 = ll1;
    this.selectedBackground = selectedBackground;
    this.textView3 = textView3;
    this.topLine = topLine;
    this.tvCancel = tvCancel;
    this.view0 = view0;
    this.view1 = view1;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the top of the whole bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentEditHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditHeightBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build the root's layout params. The attach
    // flag is always false, and attaching happens through the explicit addView below. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_edit_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the tree after any addView, so a missing required view throws with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each child of rootView by id and stops at the first required view that is absent, so
   * only that one is reported. A root that is not a ConstraintLayout fails the cast at the end
   * with ClassCastException.
   */
  @NonNull
  public static FragmentEditHeightBinding bind(@NonNull View rootView) {
    // Optional views are looked up without a null check; a missing required view
    // leaves the block with its id in "id".
    int id;
    // A failed check breaks out of this labeled block to the throw below, with id still holding
    // the failing id. A complete tree leaves only through the return.
    missingId: {
      // id is assigned before every required lookup so the throw can report exactly which view was
      // missing.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(id, rootView);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.feetPicker;
      NumberPicker feetPicker = (NumberPicker) ViewBindings.findChildViewById(id, rootView);
      if (feetPicker == null) {
        break missingId;
      }

      // Both optional guidelines are read without assigning id, so id keeps feetPicker's id until
      // guidelineV1 resets it. Nothing reads id in between, so the report stays correct.
      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(R.id.glV_1, rootView);
      Guideline glV2 = (Guideline) ViewBindings.findChildViewById(R.id.glV_2, rootView);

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

      id = R.id.guidelineV3;
      Guideline guidelineV3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineV3 == null) {
        break missingId;
      }

      id = R.id.guidelineV4;
      Guideline guidelineV4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineV4 == null) {
        break missingId;
      }

      id = R.id.guidelineh1;
      Guideline guidelineh1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineh1 == null) {
        break missingId;
      }

      // Checked right after guidelineh1, so if guidelineh10 and guidelineh2 are both absent, the
      // exception names guidelineh10.
      id = R.id.guidelineh10;
      Guideline guidelineh10 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineh10 == null) {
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

      id = R.id.guidelineh9;
      Guideline guidelineh9 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineh9 == null) {
        break missingId;
      }

      id = R.id.inchPicker;
      // Cast to the library's NumberPicker type. A view of any other class under this id throws
      // ClassCastException rather than being reported as missing.
      NumberPicker inchPicker = (NumberPicker) ViewBindings.findChildViewById(id, rootView);
      if (inchPicker == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(id, rootView);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      CardView ll1 = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.selectedBackground;
      View selectedBackground = ViewBindings.findChildViewById(id, rootView);
      if (selectedBackground == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(id, rootView);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(id, rootView);
      if (view3 == null) {
        break missingId;
      }

      // All required references are non-null here, and the constructor receives them in the same
      // order as its parameter list.
      return new FragmentEditHeightBinding((ConstraintLayout) rootView, bottomLine, btnSave,
          feetPicker, glV1, glV2, guidelineV1, guidelineV2, guidelineV3, guidelineV4, guidelineh1,
          guidelineh10, guidelineh2, guidelineh3, guidelineh4, guidelineh5, guidelineh6,
          guidelineh7, guidelineh8, guidelineh9, inchPicker, line1, ll1, selectedBackground,
          textView3, topLine, tvCancel, view0, view1, view3);
    }
    // Reached only through a break. getResourceName yields the "package:type/entry" form, e.g.
    // "com.telnovan.android:id/inchPicker" when inchPicker is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The same NullPointerException reaches callers of both inflate overloads, since each ends in
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
