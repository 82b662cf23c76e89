/*
 * Binds the views of the choice dialog layout: a RecyclerView, a cancel text view and two
 * guidelines, plus the root itself. inflate produces the root, and bind finds the four children by
 * id, throwing a NullPointerException at the first one absent.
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

public final class FragmentChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogChoiceRoot;

  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final TextView tvBtnCancel;

  private FragmentChoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogChoiceRoot, @NonNull Guideline glV1,
      @NonNull Guideline glV2, @NonNull RecyclerView rvDialog, @NonNull TextView tvBtnCancel) {
    this.rootView = rootView;
    this.clDialogChoiceRoot = clDialogChoiceRoot;
    this.glV1 = glV1;
    this.glV2 = glV2;
    this.rvDialog = rvDialog;
    this.tvBtnCancel = tvBtnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as clDialogChoiceRoot. It is cast rather than looked up, so no id is
      // recorded and this step cannot reach the error path.
      ConstraintLayout clDialogChoiceRoot = (ConstraintLayout) rootView;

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

      id = R.id.rvDialog;
      RecyclerView rvDialog = (RecyclerView) ViewBindings.findChildViewById(R.id.rvDialog, rootView);
      if (rvDialog == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      TextView tvBtnCancel = (TextView) ViewBindings.findChildViewById(R.id.tvBtnCancel, rootView);
      if (tvBtnCancel == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and clDialogChoiceRoot return the same object.
      return new FragmentChoiceDialogBinding((ConstraintLayout) rootView, clDialogChoiceRoot, glV1,
          glV2, rvDialog, tvBtnCancel);
    }
    // id holds the last attempted lookup, for example R.id.rvDialog when the list is missing, and
    // the message shows it as a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
