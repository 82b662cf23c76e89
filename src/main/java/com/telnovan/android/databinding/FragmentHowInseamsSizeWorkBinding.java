/*
 * Gives typed access to the fragment_how_inseams_size_work views: a close icon, a card and six
 * value texts under a LinearLayout root. inflate builds the tree and calls bind. bind looks up all
 * eight views in a fixed order and builds the holder only when every one is found; otherwise it
 * throws, naming the first id it could not find. The root stays private and is reached through
 * getRoot.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telnovan.android.R;

/**
 * Holds the views of the fragment_how_inseams_size_work layout.
 */
public final class FragmentHowInseamsSizeWorkBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its type matches the cast in bind, so the layout's root
   * must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final CardView cvInseam;

  @NonNull
  public final TextView tvInseamValue;

  @NonNull
  public final TextView tvOutseamValue;

  @NonNull
  public final TextView tvThighValue;

  @NonNull
  public final TextView tvHipValue;

  @NonNull
  public final TextView tvCalfValue;

  @NonNull
  public final TextView tvTotalRiseValue;

  private FragmentHowInseamsSizeWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtnClose, @NonNull CardView cvInseam, @NonNull TextView tvInseamValue, @NonNull TextView tvOutseamValue, @NonNull TextView tvThighValue, @NonNull TextView tvHipValue, @NonNull TextView tvCalfValue, @NonNull TextView tvTotalRiseValue) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.cvInseam = cvInseam;
    this.tvInseamValue = tvInseamValue;
    this.tvOutseamValue = tvOutseamValue;
    this.tvThighValue = tvThighValue;
    this.tvHipValue = tvHipValue;
    this.tvCalfValue = tvCalfValue;
    this.tvTotalRiseValue = tvTotalRiseValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This class offers inflation only with an explicit parent and flag; pass null and false for an
   * unattached view.
   */
  @NonNull
  public static FragmentHowInseamsSizeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so the view is added to parent at most once, by the branch
    // below. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_how_inseams_size_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowInseamsSizeWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was missing. For example,
    // if the layout lacks tvThighValue, the lookups stop there and the error names that resource.
    // Later ids are never checked.
    missingId: {
      id = R.id.ivBtnClose;
      ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.cvInseam;
      CardView cvInseam = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (cvInseam == null) {
        break missingId;
      }

      // This id is snake case while the field is camel case, so renaming it in the layout changes
      // only this lookup, not the field name.
      id = R.id.tv_inseam_value;
      TextView tvInseamValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInseamValue == null) {
        break missingId;
      }

      id = R.id.tvOutseamValue;
      TextView tvOutseamValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvOutseamValue == null) {
        break missingId;
      }

      id = R.id.tvThighValue;
      TextView tvThighValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvThighValue == null) {
        break missingId;
      }

      id = R.id.tvHipValue;
      TextView tvHipValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvHipValue == null) {
        break missingId;
      }

      id = R.id.tvCalfValue;
      TextView tvCalfValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCalfValue == null) {
        break missingId;
      }

      id = R.id.tvTotalRiseValue;
      TextView tvTotalRiseValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTotalRiseValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FragmentHowInseamsSizeWorkBinding((LinearLayout) rootView, ivBtnClose, cvInseam, tvInseamValue, tvOutseamValue, tvThighValue, tvHipValue, tvCalfValue, tvTotalRiseValue);
    }
    // Turns the numeric id into its resource name for the error message, such as the package, type
    // and entry of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
