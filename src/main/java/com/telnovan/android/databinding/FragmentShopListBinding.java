/*
 * Binds the views of the fragment_shop_list layout to typed fields; callers create a binding
 * through the inflate overloads or by passing an inflated root to bind. bind checks six child
 * views in order and throws with the resource name of the first one missing. The four glv
 * guidelines are looked up without any check and may be null in the returned binding. The root is
 * cast to ConstraintLayout and returned by getRoot.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class FragmentShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Typed as a plain View, so bind needs no cast and accepts any kind of view with this id.
   */
  @NonNull
  public final View flFabricContainer;

  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH2;

  public final Guideline glv1;

  public final Guideline glv2;

  public final Guideline glv3;

  public final Guideline glv4;

  @NonNull
  public final RecyclerView rvProductLines;

  @NonNull
  public final TextView tvLoginHeader;

  private FragmentShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull View flFabricContainer,
      @NonNull Guideline glH1, @NonNull Guideline glH2, Guideline glv1,
      Guideline glv2, Guideline glv3, Guideline glv4,
      @NonNull RecyclerView rvProductLines, @NonNull TextView tvLoginHeader) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.flFabricContainer = flFabricContainer;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.glv1 = glv1;
    this.glv2 = glv2;
    this.glv3 = glv3;
    this.glv4 = glv4;
    this.rvProductLines = rvProductLines;
    this.tvLoginHeader = tvLoginHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id;
    // the glv guidelines are optional.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fl_fabric_container;
      View flFabricContainer = ViewBindings.findChildViewById(id, rootView);
      if (flFabricContainer == null) {
        break missingId;
      }

      id = R.id.glH1;
      Guideline glH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.glH2;
      Guideline glH2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH2 == null) {
        break missingId;
      }

      // These four lookups pass the id directly instead of through id, so a missing guideline
      // leaves id unchanged and never reaches the throw.
      Guideline glv1 = (Guideline) ViewBindings.findChildViewById(R.id.glv1, rootView);

      Guideline glv2 = (Guideline) ViewBindings.findChildViewById(R.id.glv2, rootView);

      Guideline glv3 = (Guideline) ViewBindings.findChildViewById(R.id.glv3, rootView);

      Guideline glv4 = (Guideline) ViewBindings.findChildViewById(R.id.glv4, rootView);

      id = R.id.rvProductLines;
      RecyclerView rvProductLines = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvProductLines == null) {
        break missingId;
      }

      id = R.id.tvLoginHeader;
      TextView tvLoginHeader = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLoginHeader == null) {
        break missingId;
      }

      // Only the six required views are known to be non-null here; glv1 to glv4 are passed on as
      // found, possibly null.
      return new FragmentShopListBinding((ConstraintLayout) rootView, constraintLayout2,
          flFabricContainer, glH1, glH2, glv1, glv2, glv3, glv4, rvProductLines, tvLoginHeader);
    }
    // After a break, id still holds the last required id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
