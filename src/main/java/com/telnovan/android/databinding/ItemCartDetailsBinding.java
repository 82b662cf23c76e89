/*
 * Binds the item_cart_details layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the tree from R.layout.item_cart_details and passes its root to bind. bind fills
 * clCartItemDetail with the root itself and finds the six other views by id, throwing on the first
 * one missing, so a returned instance has every field set.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ItemCartDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clCartItemDetail;

  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glV3;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemCartDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCartItemDetail, @NonNull Guideline glV1, @NonNull Guideline glV2,
      @NonNull Guideline glV3, @NonNull ImageView icArrow, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clCartItemDetail = clCartItemDetail;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.icArrow = icArrow;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that addView below does the attaching. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root rather than searched for, so no id is recorded and this step cannot
      // end in the missing-view error. A root of another type fails here with ClassCastException.
      ConstraintLayout clCartItemDetail = (ConstraintLayout) rootView;

      id = R.id.glV1;
      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(R.id.glV1, rootView);
      if (glV1 == null) {
        break missingId;
      }

      id = R.id.glV2;
      Guideline glV2 = (Guideline) ViewBindings.findChildViewById(R.id.glV2, rootView);
      if (glV2 == null) {
        break missingId;
      }

      id = R.id.glV3;
      Guideline glV3 = (Guideline) ViewBindings.findChildViewById(R.id.glV3, rootView);
      if (glV3 == null) {
        break missingId;
      }

      id = R.id.icArrow;
      ImageView icArrow = (ImageView) ViewBindings.findChildViewById(R.id.icArrow, rootView);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(R.id.tvValue, rootView);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemCartDetailsBinding((ConstraintLayout) rootView, clCartItemDetail, glV1, glV2,
          glV3, icArrow, tvTitle, tvValue);
    }
    // If the glV1 lookup fails, for instance, id still holds R.id.glV1 and the message ends with
    // its resource name id/glV1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
