/*
 * Binds the views of the account deletion confirmation layout: the title, description, cancel and
 * confirmDelete text views and two guidelines. bind checks the children by id in order and throws
 * a NullPointerException at the first one missing. The root is stored both as the private root and
 * as mainLayout.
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

public final class FragmentConfirmDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirmDelete;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glV3;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView title;

  private FragmentConfirmDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirmDelete, @NonNull TextView description,
      @NonNull Guideline glV2, @NonNull Guideline glV3, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirmDelete = confirmDelete;
    this.description = description;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.mainLayout = mainLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the optional parent only shapes layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_confirm_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor-argument order, so with cancel present and description absent
      // the error names description even if title is missing too.
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(R.id.cancel, rootView);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirmDelete;
      TextView confirmDelete = (TextView) ViewBindings.findChildViewById(R.id.confirmDelete, rootView);
      if (confirmDelete == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(R.id.description, rootView);
      if (description == null) {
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

      // Taken from the root rather than looked up, so this step records no id and cannot fail with
      // the missing-view error; the cast throws ClassCastException if the root is another type.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // mainLayout and the private root are one object, so getRoot() == mainLayout holds on every
      // instance.
      return new FragmentConfirmDeleteAccountBinding((ConstraintLayout) rootView, cancel,
          confirmDelete, description, glV2, glV3, mainLayout, title);
    }
    // Reached only by a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
