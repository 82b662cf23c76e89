/*
 * Inflates or wraps view_details_row_text_odd, a TableRow with TextViews under tv_label and
 * tv_value. Both inflate overloads hand the root to bind. bind checks the label, then the value,
 * and throws a NullPointerException with the first missing id's resource name. The other row
 * bindings share these ids, so bind succeeds on any TableRow that holds both.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ViewDetailsRowTextOddBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private ViewDetailsRowTextOddBinding(@NonNull TableRow rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailsRowTextOddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's XML layout parameters are dropped; a TableLayout adding it
    // later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailsRowTextOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_details_row_text_odd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailsRowTextOddBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    // A break skips construction and falls to the throw; both lookups must succeed before the cast
    // and the constructor run.
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(R.id.tv_label, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(R.id.tv_value, rootView);
      if (tvValue == null) {
        break missingId;
      }

      return new ViewDetailsRowTextOddBinding((TableRow) rootView, tvLabel, tvValue);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
