/*
 * Wraps the dialog_measure_error layout, a ConstraintLayout with two plain Views, five guidelines
 * and four text views, and exposes each as a non-null public field. inflate builds the view tree
 * and hands it to bind, which looks up all eleven children in order, jumps out of the labelled
 * block at the first one missing and turns its id into a resource name for the exception; a full
 * set goes to the private constructor.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class DialogMeasureErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineL;

  @NonNull
  public final Guideline guidelineR;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final TextView tvRemeasureQ;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private DialogMeasureErrorBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull Guideline guideline1, @NonNull Guideline guidelineH2,
      @NonNull Guideline guidelineH3, @NonNull Guideline guidelineL, @NonNull Guideline guidelineR,
      @NonNull TextView tv2, @NonNull TextView tvOkay, @NonNull TextView tvRemeasureQ,
      @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.guideline1 = guideline1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineL = guidelineL;
    this.guidelineR = guidelineR;
    this.tv2 = tv2;
    this.tvOkay = tvOkay;
    this.tvRemeasureQ = tvRemeasureQ;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent means the root's layout_ attributes are dropped and the caller
    // must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_measure_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // A break skips the return and lands on the message code with id left at the failed lookup.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(id, rootView);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guideline1 == null) {
        break missingId;
      }

      // This id name also appears in the shop list binding; lookups are scoped to this root's
      // descendants, so the two do not clash.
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

      id = R.id.guidelineL;
      Guideline guidelineL = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineL == null) {
        break missingId;
      }

      id = R.id.guidelineR;
      Guideline guidelineR = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineR == null) {
        break missingId;
      }

      id = R.id.tv2;
      // Casts assume each id names a TextView in this layout; another class here throws
      // ClassCastException.
      TextView tv2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_okay;
      TextView tvOkay = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvOkay == null) {
        break missingId;
      }

      id = R.id.tv_remeasure_q;
      TextView tvRemeasureQ = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvRemeasureQ == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new DialogMeasureErrorBinding((ConstraintLayout) rootView, divider, divider2, guideline1,
          guidelineH2, guidelineH3, guidelineL, guidelineR, tv2, tvOkay, tvRemeasureQ, tvTryAgain);
    }
    // Example: without tv_okay, the earlier seven checks pass, id holds R.id.tv_okay, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
