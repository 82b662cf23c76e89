/*
 * Wraps the activity_shop_list layout, a ConstraintLayout holding a plain View, a fragment
 * container, two FrameLayouts, a guideline, a BottomNavigationView and a ViewPager2. The inflate
 * overloads inflate the layout and pass it to bind, which looks up each of the seven children in a
 * fixed order and throws naming the first one absent. Only a full set reaches the private
 * constructor, so every public field is non-null once a binding exists.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnovan.android.R;

public final class ActivityShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so any widget type under this id is accepted without a cast.
   */
  @NonNull
  public final View devide13;

  @NonNull
  public final FragmentContainerView fcvDialog;

  @NonNull
  public final FrameLayout flShopContainer;

  @NonNull
  public final FrameLayout flShopContainerCorner;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ViewPager2 vpShop;

  private ActivityShopListBinding(@NonNull ConstraintLayout rootView, @NonNull View devide13,
      @NonNull FragmentContainerView fcvDialog, @NonNull FrameLayout flShopContainer,
      @NonNull FrameLayout flShopContainerCorner, @NonNull Guideline guidelineH2,
      @NonNull BottomNavigationView navigation, @NonNull ViewPager2 vpShop) {
    this.rootView = rootView;
    this.devide13 = devide13;
    this.fcvDialog = fcvDialog;
    this.flShopContainer = flShopContainer;
    this.flShopContainerCorner = flShopContainerCorner;
    this.guidelineH2 = guidelineH2;
    this.navigation = navigation;
    this.vpShop = vpShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-typed layout parameters; the add is
    // done separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The checks run in this order, so when several views are missing the error names the
      // earliest one, here devide13.
      id = R.id.devide13;
      View devide13 = ViewBindings.findChildViewById(id, rootView);
      if (devide13 == null) {
        break missingId;
      }

      id = R.id.fcv_dialog;
      // A view with this id but another class throws ClassCastException instead of the
      // missing-view error.
      FragmentContainerView fcvDialog = (FragmentContainerView) ViewBindings.findChildViewById(id, rootView);
      if (fcvDialog == null) {
        break missingId;
      }

      id = R.id.fl_shop_container;
      FrameLayout flShopContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (flShopContainer == null) {
        break missingId;
      }

      id = R.id.fl_shop_container_corner;
      FrameLayout flShopContainerCorner = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (flShopContainerCorner == null) {
        break missingId;
      }

      id = R.id.guideline_h_2;
      Guideline guidelineH2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = (BottomNavigationView) ViewBindings.findChildViewById(id, rootView);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.vpShop;
      ViewPager2 vpShop = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (vpShop == null) {
        break missingId;
      }

      // Casting the root here requires the layout root to be a ConstraintLayout.
      return new ActivityShopListBinding((ConstraintLayout) rootView, devide13, fcvDialog,
          flShopContainer, flShopContainerCorner, guidelineH2, navigation, vpShop);
    }
    // id still holds the failed lookup; getResourceName turns it into package:type/entry text, and
    // throws NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
