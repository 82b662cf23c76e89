/*
 * Binds the views of the fragment_account_details layout to typed fields so callers can reach them
 * without repeated id lookups. A binding is made either by inflate, which inflates the layout and
 * optionally attaches it to a parent, or by bind on an already inflated root, and both paths end
 * in bind. bind looks up each required id in a fixed order and calls the private constructor only
 * when all are found, so every field of a returned binding is non-null. If any lookup fails, bind
 * throws instead of returning a partial binding.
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

import com.google.android.material.tabs.TabLayout;
import com.telnovan.android.R;

public final class FragmentAccountDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts the given view to
   * ConstraintLayout only after every child lookup has succeeded, so a root of another type fails
   * with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is assigned once by the constructor and is non-null, because bind
   * builds the binding only after every lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout delete;

  @NonNull
  public final ImageView deleteAccountIcon;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final View deviderSelectProfile;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH2;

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

  @NonNull
  public final Guideline glH9;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glV3;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabParentLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvEarnDiscount;

  @NonNull
  public final TextView tvSetPhoneNumber;

  @NonNull
  public final TextView tvSignInOut;

  /**
   * Private, so bind is the only way to build a binding. Arguments are positional and many share a
   * type, such as the ten Guidelines, so swapping two in the call from bind would still compile
   * but tie a field to the wrong view; keep that call in the same order as this list.
   */
  private FragmentAccountDetailsBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout delete, @NonNull ImageView deleteAccountIcon,
                                        @NonNull TextView deleteAccountText,
                                        @NonNull View deviderSelectProfile, @NonNull View divider2, @NonNull View divider3,
                                        @NonNull View divider4, @NonNull Guideline glH1, @NonNull Guideline glH2,
                                        @NonNull Guideline glH4, @NonNull Guideline glH5, @NonNull Guideline glH6,
                                        @NonNull Guideline glH7, @NonNull Guideline glH8, @NonNull Guideline glH9,
                                        @NonNull Guideline glV2, @NonNull Guideline glV3, @NonNull ImageView ivBtnBack,
                                        @NonNull TabLayout tabLayout, @NonNull ConstraintLayout tabParentLayout,
                                        @NonNull TextView textView, @NonNull TextView tvEarnDiscount,
                                        @NonNull TextView tvSetPhoneNumber, @NonNull TextView tvSignInOut) {
    this.rootView = rootView;
    this.delete = delete;
    this.deleteAccountIcon = deleteAccountIcon;
    this.deleteAccountText = deleteAccountText;
    this.deviderSelectProfile = deviderSelectProfile;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.glH1 = glH1;
    this.glH2 = glH2;
    this.glH4 = glH4;
    this.glH5 = glH5;
    this.glH6 = glH6;
    this.glH7 = glH7;
    this.glH8 = glH8;
    this.glH9 = glH9;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.ivBtnBack = ivBtnBack;
    this.tabLayout = tabLayout;
    this.tabParentLayout = tabParentLayout;
    this.textView = textView;
    this.tvEarnDiscount = tvEarnDiscount;
    this.tvSetPhoneNumber = tvSetPhoneNumber;
    this.tvSignInOut = tvSignInOut;
  }

  /**
   * Returns the layout root given to bind, which stays the inflated root even when inflate
   * attached it to a parent, because inflate adds the root to the parent itself rather than
   * letting the inflater return the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent the inflater has no container
    // from which to build LayoutParams for the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root rather than the
    // parent; a non-null parent is still used to build the root's LayoutParams. Attaching happens
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same lookups as a direct bind call, so a layout missing a required
    // id fails here too.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup so that, on break, id names exactly the view that was
    // missing; lookups stop at the first failure, so only one missing id is reported even if
    // several are absent.
    missingId: {
      id = R.id.delete;
      // Each cast assumes the view with this id has that type; a view of another type throws
      // ClassCastException rather than reaching the missing-id path.
      ConstraintLayout delete = (ConstraintLayout)ViewBindings.findChildViewById(R.id.delete, rootView);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteAccountIcon;
      ImageView deleteAccountIcon = (ImageView)ViewBindings.findChildViewById(R.id.deleteAccountIcon, rootView);
      if (deleteAccountIcon == null) {
        break missingId;
      }

      id = R.id.deleteAccountText;
      TextView deleteAccountText = (TextView)ViewBindings.findChildViewById(R.id.deleteAccountText, rootView);
      if (deleteAccountText == null) {
        break missingId;
      }

      id = R.id.deviderSelectProfile;
      // Plain View lookups with no cast, so these ids may belong to a view of any type.
      View deviderSelectProfile = ViewBindings.findChildViewById(R.id.deviderSelectProfile, rootView);
      if (deviderSelectProfile == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(R.id.divider2, rootView);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(R.id.divider3, rootView);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(R.id.divider4, rootView);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.glH1;
      Guideline glH1 = (Guideline)ViewBindings.findChildViewById(R.id.glH1, rootView);
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.glH2;
      Guideline glH2 = (Guideline)ViewBindings.findChildViewById(R.id.glH2, rootView);
      if (glH2 == null) {
        break missingId;
      }

      id = R.id.glH4;
      Guideline glH4 = (Guideline)ViewBindings.findChildViewById(R.id.glH4, rootView);
      if (glH4 == null) {
        break missingId;
      }

      id = R.id.glH5;
      Guideline glH5 = (Guideline)ViewBindings.findChildViewById(R.id.glH5, rootView);
      if (glH5 == null) {
        break missingId;
      }

      id = R.id.glH6;
      Guideline glH6 = (Guideline)ViewBindings.findChildViewById(R.id.glH6, rootView);
      if (glH6 == null) {
        break missingId;
      }

      id = R.id.glH7;
      Guideline glH7 = (Guideline)ViewBindings.findChildViewById(R.id.glH7, rootView);
      if (glH7 == null) {
        break missingId;
      }

      id = R.id.glH8;
      Guideline glH8 = (Guideline)ViewBindings.findChildViewById(R.id.glH8, rootView);
      if (glH8 == null) {
        break missingId;
      }

      id = R.id.glH9;
      Guideline glH9 = (Guideline)ViewBindings.findChildViewById(R.id.glH9, rootView);
      if (glH9 == null) {
        break missingId;
      }

      id = R.id.glV2;
      Guideline glV2 = (Guideline)ViewBindings.findChildViewById(R.id.glV2, rootView);
      if (glV2 == null) {
        break missingId;
      }

      id = R.id.glV3;
      Guideline glV3 = (Guideline)ViewBindings.findChildViewById(R.id.glV3, rootView);
      if (glV3 == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      ImageView ivBtnBack = (ImageView)ViewBindings.findChildViewById(R.id.ivBtnBack, rootView);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(R.id.tabLayout, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabParentLayout;
      ConstraintLayout tabParentLayout = (ConstraintLayout)ViewBindings.findChildViewById(R.id.tabParentLayout, rootView);
      if (tabParentLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView)ViewBindings.findChildViewById(R.id.textView, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvEarnDiscount;
      TextView tvEarnDiscount = (TextView)ViewBindings.findChildViewById(R.id.tvEarnDiscount, rootView);
      if (tvEarnDiscount == null) {
        break missingId;
      }

      id = R.id.tvSetPhoneNumber;
      TextView tvSetPhoneNumber = (TextView)ViewBindings.findChildViewById(R.id.tvSetPhoneNumber, rootView);
      if (tvSetPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSignInOut;
      TextView tvSignInOut = (TextView)ViewBindings.findChildViewById(R.id.tvSignInOut, rootView);
      if (tvSignInOut == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast here needs the layout's top
      // view to be a ConstraintLayout.
      return new FragmentAccountDetailsBinding((ConstraintLayout) rootView, delete,
          deleteAccountIcon, deleteAccountText, deviderSelectProfile, divider2, divider3, divider4,
          glH1, glH2, glH4, glH5, glH6, glH7, glH8, glH9, glV2, glV3, ivBtnBack, tabLayout,
          tabParentLayout, textView, tvEarnDiscount, tvSetPhoneNumber, tvSignInOut);
    }
    // Reached only by break. The id is turned into its resource name; for example, if glH4 is
    // absent, id holds R.id.glH4 and the message ends in a name of the form package:id/glH4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
