/*
 * Binds the six views of the fragment_decided_onboarding layout to typed fields and follows the
 * same route: inflate or bind, then the private constructor. bind checks every view, so each field
 * of a returned binding is non-null, and the first missing view ends the call with a
 * NullPointerException that names it.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnovan.android.R;

public final class FragmentDecidedOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH2;

  @NonNull
  public final Guideline glV1;

  /**
   * Typed as the Material TabLayout; bind casts the found view to it.
   */
  @NonNull
  public final TabLayout tlInidcator;

  @NonNull
  public final TextView tvOnBoardSkip;

  @NonNull
  public final ViewPager vpOnBoarding;

  private FragmentDecidedOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glH1, @NonNull Guideline glH2, @NonNull Guideline glV1,
      @NonNull TabLayout tlInidcator, @NonNull TextView tvOnBoardSkip,
      @NonNull ViewPager vpOnBoarding) {
    this.rootView = rootView;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.glV1 = glV1;
    this.tlInidcator = tlInidcator;
    this.tvOnBoardSkip = tvOnBoardSkip;
    this.vpOnBoarding = vpOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecidedOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecidedOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens manually below.
    View root = inflater.inflate(R.layout.fragment_decided_onboarding, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecidedOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so when several views are missing only the earliest is
      // reported; with both tlInidcator and vpOnBoarding absent, the message names tlInidcator.
      id = R.id.glH1;
      Guideline glH1 = (Guideline) ViewBindings.findChildViewById(R.id.glH1, rootView);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.glH2;
      Guideline glH2 = (Guideline) ViewBindings.findChildViewById(R.id.glH2, rootView);
      if (glH2 == null) {
        break missingId;
      }

      id = R.id.glV1;
      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(R.id.glV1, rootView);
      if (glV1 == null) {
        break missingId;
      }

      id = R.id.tlInidcator;
      TabLayout tlInidcator = (TabLayout) ViewBindings.findChildViewById(R.id.tlInidcator, rootView);
      if (tlInidcator == null) {
        break missingId;
      }

      id = R.id.tvOnBoardSkip;
      TextView tvOnBoardSkip = (TextView) ViewBindings.findChildViewById(R.id.tvOnBoardSkip, rootView);
      if (tvOnBoardSkip == null) {
        break missingId;
      }

      id = R.id.vpOnBoarding;
      ViewPager vpOnBoarding = (ViewPager) ViewBindings.findChildViewById(R.id.vpOnBoarding, rootView);
      if (vpOnBoarding == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentDecidedOnboardingBinding((ConstraintLayout) rootView, glH1, glH2, glV1,
          tlInidcator, tvOnBoardSkip, vpOnBoarding);
    }
    // Reached only through a break, with id left on the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
