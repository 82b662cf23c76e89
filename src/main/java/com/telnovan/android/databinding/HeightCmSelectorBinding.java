/*
 * Holds typed references to the views of the height_cm_selector layout, whose root is a
 * ConstraintLayout, so callers reach them as fields instead of looking them up by id. Both inflate
 * methods build the view tree from R.layout.height_cm_selector and hand its root to bind, which is
 * also the entry point for a tree inflated elsewhere. bind looks up each view below the root in a
 * fixed order and calls the private constructor only after every required lookup has succeeded. A
 * returned instance therefore has all 23 required fields set, and only glV1 and glV2 may be null.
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

public final class HeightCmSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnSaveSize;

  public final Guideline glV1;

  /**
   * Nullable for the same reason as glV1, here from the R.id.glV_2 lookup.
   */
  public final Guideline glV2;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineh1;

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
  public final CardView ll1;

  @NonNull
  public final View selectedBackground;

  /**
   * This is the NumberPicker from the com.shawnlin.numberpicker library, not the platform widget,
   * so its API is that library's.
   */
  @NonNull
  public final NumberPicker sizePicker;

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

  private HeightCmSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView btnSaveSize, Guideline glV1, Guideline glV2,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull Guideline guidelineh1, @NonNull Guideline guidelineh10,
      @NonNull Guideline guidelineh2, @NonNull Guideline guidelineh3,
      @NonNull Guideline guidelineh4, @NonNull Guideline guidelineh5,
      @NonNull Guideline guidelineh6, @NonNull Guideline guidelineh7,
      @NonNull Guideline guidelineh8, @NonNull Guideline guidelineh9, @NonNull CardView ll1,
      @NonNull View selectedBackground, @NonNull NumberPicker sizePicker,
      @NonNull TextView textView3, @NonNull View topLine, @NonNull TextView tvCancel,
      @NonNull View view0, @NonNull View view1, @NonNull View view3) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnSaveSize = btnSaveSize;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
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
    this.ll1 = ll1;
    this.selectedBackground = selectedBackground;
    this.sizePicker = sizePicker;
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
    return rootView;
  }

  @NonNull
  public static HeightCmSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeightCmSelectorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.height_cm_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeightCmSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still holding the failed lookup's resource id, skips
    // the return and lands on the error code below. The block cannot fall through, since it ends
    // in return.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(R.id.bottomLine, rootView);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnSaveSize;
      TextView btnSaveSize = (TextView) ViewBindings.findChildViewById(R.id.btnSaveSize, rootView);
      if (btnSaveSize == null) {
        break missingId;
      }

      // These guidelines are optional and may be null.
      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(R.id.glV_1, rootView);
      // id is not updated for these two lookups, so the missing-view error can never name glV_1 or
      // glV_2.
      Guideline glV2 = (Guideline) ViewBindings.findChildViewById(R.id.glV_2, rootView);

      id = R.id.guidelineV1;
      Guideline guidelineV1 = (Guideline) ViewBindings.findChildViewById(R.id.guidelineV1, rootView);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = (Guideline) ViewBindings.findChildViewById(R.id.guidelineV2, rootView);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guidelineh1;
      Guideline guidelineh1 = (Guideline) ViewBindings.findChildViewById(R.id.guidelineh1, rootView);
      if (guidelineh1 == null) {
        break missingId;
      }

      id = R.id.guidelineh10;
      Guideline guidelineh10 = (Guideline) ViewBindings.findChildViewById(R.id.guidelineh10, rootView);
      if (guidelineh10 == null) {
        break missingId;
      }

      id = R.id.guidelineh2;
      Guideline guidelineh2 = (Guideline) ViewBindings.findChildViewById(R.id.guidelineh2, rootView);
      if (guidelineh2 == null) {
        break missingId;
      }

      id = R.id.guidelineh3;
      Guideline guidelineh3 = (Guideline) ViewBindings.findChildViewById(R.id.guidelineh3, rootView);
      if (guidelineh3 == null) {
        break missingId;
      }

      id = R.id.guidelineh4;
      Guideline guidelineh4 = (Guideline) ViewBindings.findChildViewById(R.id.guidelineh4, rootView);
      if (guidelineh4 == null) {
        break missingId;
      }

      id = R.id.guidelineh5;
      Guideline guidelineh5 = (Guideline) ViewBindings.findChildViewById(R.id.guidelineh5, rootView);
      if (guidelineh5 == null) {
        break missingId;
      }

      id = R.id.guidelineh6;
      Guideline guidelineh6 = (Guideline) ViewBindings.findChildViewById(R.id.guidelineh6, rootView);
      if (guidelineh6 == null) {
        break missingId;
      }

      id = R.id.guidelineh7;
      Guideline guidelineh7 = (Guideline) ViewBindings.findChildViewById(R.id.guidelineh7, rootView);
      if (guidelineh7 == null) {
        break missingId;
      }

      id = R.id.guidelineh8;
      Guideline guidelineh8 = (Guideline) ViewBindings.findChildViewById(R.id.guidelineh8, rootView);
      if (guidelineh8 == null) {
        break missingId;
      }

      id = R.id.guidelineh9;
      Guideline guidelineh9 = (Guideline) ViewBindings.findChildViewById(R.id.guidelineh9, rootView);
      if (guidelineh9 == null) {
        break missingId;
      }

      id = R.id.ll1;
      CardView ll1 = (CardView) ViewBindings.findChildViewById(R.id.ll1, rootView);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.selectedBackground;
      View selectedBackground = ViewBindings.findChildViewById(R.id.selectedBackground, rootView);
      if (selectedBackground == null) {
        break missingId;
      }

      id = R.id.sizePicker;
      NumberPicker sizePicker = (NumberPicker) ViewBindings.findChildViewById(R.id.sizePicker, rootView);
      if (sizePicker == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(R.id.textView3, rootView);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(R.id.topLine, rootView);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(R.id.tvCancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(R.id.view0, rootView);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(R.id.view1, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(R.id.view3, rootView);
      if (view3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, when the root view
      // is not a ConstraintLayout.
      return new HeightCmSelectorBinding((ConstraintLayout) rootView, bottomLine, btnSaveSize,
          glV1, glV2, guidelineV1, guidelineV2, guidelineh1, guidelineh10, guidelineh2, guidelineh3,
          guidelineh4, guidelineh5, guidelineh6, guidelineh7, guidelineh8, guidelineh9, ll1,
          selectedBackground, sizePicker, textView3, topLine, tvCancel, view0, view1, view3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing sizePicker leaves id at R.id.sizePicker, and the message ends in id/sizePicker.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to catch a missing
    // required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
