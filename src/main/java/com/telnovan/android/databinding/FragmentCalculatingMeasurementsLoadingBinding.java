/*
 * Binds the fragment_calculating_measurements_loading layout: three guidelines, an animated GIF
 * view and a text view under a ConstraintLayout root. inflate builds the view tree and passes its
 * root to bind; bind looks up the five required children in a fixed order, throws a
 * NullPointerException naming the first id it cannot find, and otherwise builds an instance
 * holding final references to each view.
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

import pl.droidsonroids.gif.GifImageView;

public final class FragmentCalculatingMeasurementsLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH2;

  @NonNull
  public final Guideline glH3;

  /**
   * Typed as GifImageView from the android-gif-drawable library; the layout element with this id
   * must be of that class or the cast in bind fails.
   */
  @NonNull
  public final GifImageView loadingAnimation;

  @NonNull
  public final TextView text1;

  /**
   * Private; argument order must match the single call in bind, where the three guideline
   * parameters share a type.
   */
  private FragmentCalculatingMeasurementsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glH1, @NonNull Guideline glH2, @NonNull Guideline glH3,
      @NonNull GifImageView loadingAnimation, @NonNull TextView text1) {
    this.rootView = rootView;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.loadingAnimation = loadingAnimation;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatingMeasurementsLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatingMeasurementsLoadingBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_calculating_measurements_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatingMeasurementsLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the volume binding, this root is not checked for its own type until the final cast in
    // the return statement.
    missingId: {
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

      id = R.id.glH3;
      Guideline glH3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH3 == null) {
        break missingId;
      }

      // The resource id is written with an underscore while the field uses camel case; the lookup
      // depends only on the R.id constant.
      id = R.id.loading_animation;
      GifImageView loadingAnimation = (GifImageView) ViewBindings.findChildViewById(id, rootView);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all children have been found, so a wrong
      // root type surfaces only once every lookup has passed.
      return new FragmentCalculatingMeasurementsLoadingBinding((ConstraintLayout) rootView, glH1,
          glH2, glH3, loadingAnimation, text1);
    }
    // id still holds the lookup that failed; for example, a layout without text1 yields the full
    // resource name of text1 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
