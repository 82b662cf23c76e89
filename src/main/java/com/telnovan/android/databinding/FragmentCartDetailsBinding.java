/*
 * Builds a typed holder for the views in the cart details layout. Both inflate overloads inflate
 * R.layout.fragment_cart_details without attaching it, attach it by hand when asked, and pass the
 * root to bind. bind looks up each child by id in a fixed order and stops at the first required
 * view that is missing, throwing an exception that names that id. Seven lookups are optional and
 * may leave their fields null; the other twenty-four must succeed. Every field is final and set
 * once, so a binding reflects the view tree as it was when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class FragmentCartDetailsBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated tree has no R.id.cvTabletContainer child; bind never checks it, so
   * callers must.
   */
  public final @Nullable CardView cvTabletContainer;

  @NonNull
  public final Guideline glH1;

  /**
   * Filled from R.id.glH_1, not R.id.glH11. Renaming only one side breaks no build; the field just
   * stays null.
   */
  public final @Nullable Guideline glH11;

  @NonNull
  public final Guideline glH2;

  /**
   * Filled from R.id.glH_2.
   */
  public final @Nullable Guideline glH21;

  @NonNull
  public final Guideline glH3;

  @NonNull
  public final Guideline glH4;

  @NonNull
  public final Guideline glH5;

  @NonNull
  public final Guideline glH6;

  @NonNull
  public final Guideline glH7;

  @NonNull
  public final Guideline glH8;

  /**
   * Optional, like glV8: bind stores whatever the lookup returns, including null.
   */
  public final @Nullable Guideline glH9;

  @NonNull
  public final Guideline glV1;

  /**
   * Filled from R.id.glV_1.
   */
  public final @Nullable Guideline glV11;

  @NonNull
  public final Guideline glV2;

  /**
   * Filled from R.id.glV_2.
   */
  public final @Nullable Guideline glV21;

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

  public final @Nullable Guideline glV8;

  @NonNull
  public final Guideline glVCrossEnd;

  @NonNull
  public final Guideline glVCrossStart;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvCartDetails;

  @NonNull
  public final TextView tvBtnEdit;

  @NonNull
  public final TextView tvBtnRemove;

  @NonNull
  public final TextView tvLoginHeader;

  /**
   * Declared as a plain View, so any view type carrying R.id.view2 satisfies bind.
   */
  @NonNull
  public final View view2;

  /**
   * Only stores its arguments. The non-null guarantees on the fields come from the checks in bind,
   * not from this constructor.
   */
  private FragmentCartDetailsBinding(@NonNull ConstraintLayout rootView,
      @Nullable CardView cvTabletContainer, @NonNull Guideline glH1, @Nullable Guideline glH11,
      @NonNull Guideline glH2, @Nullable Guideline glH21, @NonNull Guideline glH3,
      @NonNull Guideline glH4, @NonNull Guideline glH5, @NonNull Guideline glH6,
      @NonNull Guideline glH7, @NonNull Guideline glH8, @Nullable Guideline glH9,
      @NonNull Guideline glV1, @Nullable Guideline glV11, @NonNull Guideline glV2,
      @Nullable Guideline glV21, @NonNull Guideline glV3, @NonNull Guideline glV4,
      @NonNull Guideline glV5, @NonNull Guideline glV6, @NonNull Guideline glV7,
      @Nullable Guideline glV8, @NonNull Guideline glVCrossEnd, @NonNull Guideline glVCrossStart,
      @NonNull ImageView ivBtnClose, @NonNull ImageView ivImage, @NonNull RecyclerView rvCartDetails,
      @NonNull TextView tvBtnEdit, @NonNull TextView tvBtnRemove, @NonNull TextView tvLoginHeader,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cvTabletContainer = cvTabletContainer;
    this.glH1 = glH1;
    this.glH11 = glH11;
    this.glH2 = glH2;
    this.glH21 = glH21;
    this.glH3 = glH3;
    this.glH4 = glH4;
    this.glH5 = glH5;
    this.glH6 = glH6;
    this.glH7 = glH7;
    this.glH8 = glH8;
    this.glH9 = glH9;
    this.glV1 = glV1;
    this.glV11 = glV11;
    this.glV2 = glV2;
    this.glV21 = glV21;
    this.glV3 = glV3;
    this.glV4 = glV4;
    this.glV5 = glV5;
    this.glV6 = glV6;
    this.glV7 = glV7;
    this.glV8 = glV8;
    this.glVCrossEnd = glVCrossEnd;
    this.glVCrossStart = glVCrossStart;
    this.ivBtnClose = ivBtnClose;
    this.ivImage = ivImage;
    this.rvCartDetails = rvCartDetails;
    this.tvBtnEdit = tvBtnEdit;
    this.tvBtnRemove = tvBtnRemove;
    this.tvLoginHeader = tvLoginHeader;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater has no container to build LayoutParams from, so layout_*
    // attributes on the XML root are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately. That way the parent still supplies
    // LayoutParams, and the returned view is the inflated root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_cart_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent required lookup, so that the code after the labeled block
    // can name the view that was not found.
    int id;
    // Each failed required lookup breaks out of this block to the throw below. The block is left
    // normally only through the return, so reaching the throw always means a required view was
    // absent.
    missingId: {
      CardView cvTabletContainer = (CardView) ViewBindings.findChildViewById(R.id.cvTabletContainer, rootView);
      // Example: if glH1 and glH2 are found but glH3 is not, id is R.id.glH3 when the break runs,
      // and only that first missing id is reported even if later ones are also absent.
      id = R.id.glH1;
      // The cast throws ClassCastException if a view with this id exists but is not a Guideline; a
      // missing view gives null and takes the break instead.
      Guideline glH1 = (Guideline) ViewBindings.findChildViewById(R.id.glH1, rootView);
      if (glH1 == null) {
        break missingId;
      }
      Guideline glH11 = (Guideline) ViewBindings.findChildViewById(R.id.glH_1, rootView);
      id = R.id.glH2;
      Guideline glH2 = (Guideline) ViewBindings.findChildViewById(R.id.glH2, rootView);
      if (glH2 == null) {
        break missingId;
      }
      Guideline glH21 = (Guideline) ViewBindings.findChildViewById(R.id.glH_2, rootView);
      id = R.id.glH3;
      Guideline glH3 = (Guideline) ViewBindings.findChildViewById(R.id.glH3, rootView);
      if (glH3 == null) {
        break missingId;
      }
      id = R.id.glH4;
      Guideline glH4 = (Guideline) ViewBindings.findChildViewById(R.id.glH4, rootView);
      if (glH4 == null) {
        break missingId;
      }
      id = R.id.glH5;
      Guideline glH5 = (Guideline) ViewBindings.findChildViewById(R.id.glH5, rootView);
      if (glH5 == null) {
        break missingId;
      }
      id = R.id.glH6;
      Guideline glH6 = (Guideline) ViewBindings.findChildViewById(R.id.glH6, rootView);
      if (glH6 == null) {
        break missingId;
      }
      id = R.id.glH7;
      Guideline glH7 = (Guideline) ViewBindings.findChildViewById(R.id.glH7, rootView);
      if (glH7 == null) {
        break missingId;
      }
      id = R.id.glH8;
      Guideline glH8 = (Guideline) ViewBindings.findChildViewById(R.id.glH8, rootView);
      if (glH8 == null) {
        break missingId;
      }
      // Optional lookups leave id unchanged. It still holds R.id.glH8 here, which is harmless
      // because no break can happen before the next assignment.
      Guideline glH9 = (Guideline) ViewBindings.findChildViewById(R.id.glH9, rootView);
      id = R.id.glV1;
      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(R.id.glV1, rootView);
      if (glV1 == null) {
        break missingId;
      }
      Guideline glV11 = (Guideline) ViewBindings.findChildViewById(R.id.glV_1, rootView);
      id = R.id.glV2;
      Guideline glV2 = (Guideline) ViewBindings.findChildViewById(R.id.glV2, rootView);
      if (glV2 == null) {
        break missingId;
      }
      Guideline glV21 = (Guideline) ViewBindings.findChildViewById(R.id.glV_2, rootView);
      id = R.id.glV3;
      Guideline glV3 = (Guideline) ViewBindings.findChildViewById(R.id.glV3, rootView);
      if (glV3 == null) {
        break missingId;
      }
      id = R.id.glV4;
      Guideline glV4 = (Guideline) ViewBindings.findChildViewById(R.id.glV4, rootView);
      if (glV4 == null) {
        break missingId;
      }
      id = R.id.glV5;
      Guideline glV5 = (Guideline) ViewBindings.findChildViewById(R.id.glV5, rootView);
      if (glV5 == null) {
        break missingId;
      }
      id = R.id.glV6;
      Guideline glV6 = (Guideline) ViewBindings.findChildViewById(R.id.glV6, rootView);
      if (glV6 == null) {
        break missingId;
      }
      id = R.id.glV7;
      Guideline glV7 = (Guideline) ViewBindings.findChildViewById(R.id.glV7, rootView);
      if (glV7 == null) {
        break missingId;
      }
      Guideline glV8 = (Guideline) ViewBindings.findChildViewById(R.id.glV8, rootView);
      id = R.id.glVCrossEnd;
      Guideline glVCrossEnd = (Guideline) ViewBindings.findChildViewById(R.id.glVCrossEnd, rootView);
      if (glVCrossEnd == null) {
        break missingId;
      }
      id = R.id.glVCrossStart;
      Guideline glVCrossStart = (Guideline) ViewBindings.findChildViewById(R.id.glVCrossStart, rootView);
      if (glVCrossStart == null) {
        break missingId;
      }
      id = R.id.ivBtnClose;
      ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(R.id.ivBtnClose, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(R.id.ivImage, rootView);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.rvCartDetails;
      RecyclerView rvCartDetails = (RecyclerView) ViewBindings.findChildViewById(R.id.rvCartDetails, rootView);
      if (rvCartDetails == null) {
        break missingId;
      }
      id = R.id.tvBtnEdit;
      TextView tvBtnEdit = (TextView) ViewBindings.findChildViewById(R.id.tvBtnEdit, rootView);
      if (tvBtnEdit == null) {
        break missingId;
      }
      id = R.id.tvBtnRemove;
      TextView tvBtnRemove = (TextView) ViewBindings.findChildViewById(R.id.tvBtnRemove, rootView);
      if (tvBtnRemove == null) {
        break missingId;
      }
      id = R.id.tvLoginHeader;
      TextView tvLoginHeader = (TextView) ViewBindings.findChildViewById(R.id.tvLoginHeader, rootView);
      if (tvLoginHeader == null) {
        break missingId;
      }
      id = R.id.view2;
      // No cast is needed because findChildViewById already returns View.
      View view2 = ViewBindings.findChildViewById(R.id.view2, rootView);
      if (view2 == null) {
        break missingId;
      }

      // This is reached only after all twenty-four required checks pass. The cast needs the bound
      // view to be a ConstraintLayout itself, not merely to contain one.
      return new FragmentCartDetailsBinding((ConstraintLayout) rootView, cvTabletContainer, glH1,
          glH11, glH2, glH21, glH3, glH4, glH5, glH6, glH7, glH8, glH9, glV1, glV11, glV2, glV21,
          glV3, glV4, glV5, glV6, glV7, glV8, glVCrossEnd, glVCrossStart, ivBtnClose, ivImage,
          rvCartDetails, tvBtnEdit, tvBtnRemove, tvLoginHeader, view2);
    }
    // Resources.getResourceName returns the full package:type/entry form, so the message
    // identifies the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare no throws clause; the message is the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
