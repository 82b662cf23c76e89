/*
 * Binds the views of the fragment_country_code layout, including a RecyclerView, an EditText and a
 * CardView, into typed final fields. The inflate methods build the tree and delegate to bind,
 * which checks nine required children in a fixed order and constructs the binding only when all
 * are present, otherwise throwing a NullPointerException that names the first missing id.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class FragmentCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider1 is typed as plain View, so bind accepts any widget class under that id; every field
   * here is final and non-null once bind returns.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final RecyclerView rvCountryCode;

  @NonNull
  public final EditText searchCountry;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final ImageView slider;

  @NonNull
  public final TextView title;

  /**
   * Private so that only bind, after finding every view, can create an instance.
   */
  private FragmentCountryCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull Guideline glV1, @NonNull Guideline glV2, @NonNull RecyclerView rvCountryCode,
      @NonNull EditText searchCountry, @NonNull ImageView searchIcon,
      @NonNull CardView searchView, @NonNull ImageView slider, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.rvCountryCode = rvCountryCode;
    this.searchCountry = searchCountry;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.slider = slider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // to parent afterwards, which needs parent to be non-null, and bind runs on the root either
    // way.
    View root = inflater.inflate(R.layout.fragment_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryCodeBinding bind(@NonNull View rootView) {
    // Remembers the id of the last looked-up view so a missing one can be reported.
    int id;
    // Lookups run in field order and stop at the first null, so only the earliest missing view is
    // reported; with divider1 present but glV1 absent, id is left as R.id.glV1 and control resumes
    // after the block.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(R.id.divider1, rootView);
      if (divider1 == null) {
        break missingId;
      }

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

      id = R.id.rvCountryCode;
      // The cast throws ClassCastException rather than yielding null if the id resolves to a
      // different view class, for instance a plain View under rvCountryCode.
      RecyclerView rvCountryCode = (RecyclerView) ViewBindings.findChildViewById(R.id.rvCountryCode, rootView);
      if (rvCountryCode == null) {
        break missingId;
      }

      id = R.id.searchCountry;
      EditText searchCountry = (EditText) ViewBindings.findChildViewById(R.id.searchCountry, rootView);
      if (searchCountry == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(R.id.searchIcon, rootView);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchView;
      CardView searchView = (CardView) ViewBindings.findChildViewById(R.id.searchView, rootView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.slider;
      ImageView slider = (ImageView) ViewBindings.findChildViewById(R.id.slider, rootView);
      if (slider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top-level view must be a ConstraintLayout or this
      // throws ClassCastException.
      return new FragmentCountryCodeBinding((ConstraintLayout) rootView, divider1, glV1, glV2,
          rvCountryCode, searchCountry, searchIcon, searchView, slider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
