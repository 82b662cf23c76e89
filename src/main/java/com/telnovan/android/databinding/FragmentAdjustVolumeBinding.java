/*
 * Binds the views of the fragment_adjust_volume layout to typed final fields, so callers reach
 * them without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, both of which end in bind, or hands an already inflated root to bind directly. bind
 * looks up each required child by resource id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. Only when every lookup succeeds
 * does it call the private constructor, so an instance never holds a null view.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class FragmentAdjustVolumeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set in bind from a cast of the root itself, so this field and rootView are the same object,
   * not a separate child.
   */
  @NonNull
  public final ConstraintLayout clSignInRoot;

  /**
   * The guideline fields are only held here; nothing in this class reads or moves them.
   */
  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH10;

  @NonNull
  public final Guideline glH11;

  @NonNull
  public final Guideline glH2;

  @NonNull
  public final Guideline glH3;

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

  /**
   * The vertical guideline ids do not run consecutively; each field matches one id that bind looks
   * up, and a field can only be added together with its lookup and constructor argument.
   */
  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV10;

  @NonNull
  public final Guideline glV12;

  @NonNull
  public final Guideline glV14;

  @NonNull
  public final Guideline glV15;

  @NonNull
  public final Guideline glV2;

  @NonNull
  public final Guideline glV3;

  @NonNull
  public final Guideline glV4;

  @NonNull
  public final Guideline glV5;

  @NonNull
  public final Guideline glV6;

  @NonNull
  public final Guideline glV7;

  @NonNull
  public final Guideline glV8;

  @NonNull
  public final Guideline glV9;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView ivProgressLeft;

  @NonNull
  public final ImageView ivProgressRight;

  /**
   * Only the reference is held; any listener or progress handling has to be attached by the code
   * that owns this binding.
   */
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvBtnBack;

  /**
   * Last in the lookup order, so it is only checked once every earlier view has been found.
   */
  @NonNull
  public final TextView tvPerfect;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate; it
   * relies on bind having already rejected nulls.
   */
  private FragmentAdjustVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSignInRoot, @NonNull Guideline glH1, @NonNull Guideline glH10,
      @NonNull Guideline glH11, @NonNull Guideline glH2, @NonNull Guideline glH3,
      @NonNull Guideline glH4, @NonNull Guideline glH5, @NonNull Guideline glH6,
      @NonNull Guideline glH7, @NonNull Guideline glH8, @NonNull Guideline glH9,
      @NonNull Guideline glV1, @NonNull Guideline glV10, @NonNull Guideline glV12,
      @NonNull Guideline glV14, @NonNull Guideline glV15, @NonNull Guideline glV2,
      @NonNull Guideline glV3, @NonNull Guideline glV4, @NonNull Guideline glV5,
      @NonNull Guideline glV6, @NonNull Guideline glV7, @NonNull Guideline glV8,
      @NonNull Guideline glV9, @NonNull ImageView imageView13, @NonNull ImageView ivProgressLeft,
      @NonNull ImageView ivProgressRight, @NonNull SeekBar sbProgress,
      @NonNull TextView textView13, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvBtnBack, @NonNull TextView tvPerfect) {
    // Plain assignments with no checks; argument order must match the call at the end of bind,
    // since most parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.clSignInRoot = clSignInRoot;
    this.glH1 = glH1;
    this.glH10 = glH10;
    this.glH11 = glH11;
    this.glH2 = glH2;
    this.glH3 = glH3;
    this.glH4 = glH4;
    this.glH5 = glH5;
    this.glH6 = glH6;
    this.glH7 = glH7;
    this.glH8 = glH8;
    this.glH9 = glH9;
    this.glV1 = glV1;
    this.glV10 = glV10;
    this.glV12 = glV12;
    this.glV14 = glV14;
    this.glV15 = glV15;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.glV4 = glV4;
    this.glV5 = glV5;
    this.glV6 = glV6;
    this.glV7 = glV7;
    this.glV8 = glV8;
    this.glV9 = glV9;
    this.imageView13 = imageView13;
    this.ivProgressLeft = ivProgressLeft;
    this.ivProgressRight = ivProgressRight;
    this.sbProgress = sbProgress;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvBtnBack = tvBtnBack;
    this.tvPerfect = tvPerfect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAdjustVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustVolumeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: the parent is still used to build the
    // root's layout params, and attaching is done by hand below so that the inflated layout's own
    // root is what gets returned to bind.
    View root = inflater.inflate(R.layout.fragment_adjust_volume, parent, false);
    // When attaching is requested, parent must be a real container; the root is added only after
    // inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, for example by a fragment, and checks it for every
   * required child.
   */
  @NonNull
  public static FragmentAdjustVolumeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is what the error message reports.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the throw, so
    // each failed lookup shares one error path.
    missingId: {
      // The root itself must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException before any child is looked up.
      ConstraintLayout clSignInRoot = (ConstraintLayout) rootView;

      // Each lookup searches the views under rootView for this id and casts the result; a view
      // with the right id but a different class would fail the cast instead of returning null.
      id = R.id.glH1;
      Guideline glH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      // Example: if glH1 is found but glH10 is not, id still equals R.id.glH10 when the break
      // runs, and the exception message names glH10.
      if (glH1 == null) {
        break missingId;
      }

      id = R.id.glH10;
      Guideline glH10 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH10 == null) {
        break missingId;
      }

      id = R.id.glH11;
      Guideline glH11 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH11 == null) {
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

      id = R.id.glH4;
      Guideline glH4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH4 == null) {
        break missingId;
      }

      id = R.id.glH5;
      Guideline glH5 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH5 == null) {
        break missingId;
      }

      id = R.id.glH6;
      Guideline glH6 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH6 == null) {
        break missingId;
      }

      id = R.id.glH7;
      Guideline glH7 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH7 == null) {
        break missingId;
      }

      id = R.id.glH8;
      Guideline glH8 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH8 == null) {
        break missingId;
      }

      id = R.id.glH9;
      Guideline glH9 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH9 == null) {
        break missingId;
      }

      // The vertical guidelines are checked after all horizontal ones, so a layout missing one of
      // each reports the horizontal one.
      id = R.id.glV1;
      Guideline glV1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV1 == null) {
        break missingId;
      }

      id = R.id.glV10;
      Guideline glV10 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV10 == null) {
        break missingId;
      }

      id = R.id.glV12;
      Guideline glV12 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV12 == null) {
        break missingId;
      }

      id = R.id.glV14;
      Guideline glV14 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV14 == null) {
        break missingId;
      }

      id = R.id.glV15;
      Guideline glV15 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV15 == null) {
        break missingId;
      }

      id = R.id.glV2;
      Guideline glV2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV2 == null) {
        break missingId;
      }

      id = R.id.glV3;
      Guideline glV3 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV3 == null) {
        break missingId;
      }

      id = R.id.glV4;
      Guideline glV4 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV4 == null) {
        break missingId;
      }

      id = R.id.glV5;
      Guideline glV5 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV5 == null) {
        break missingId;
      }

      id = R.id.glV6;
      Guideline glV6 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV6 == null) {
        break missingId;
      }

      id = R.id.glV7;
      Guideline glV7 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV7 == null) {
        break missingId;
      }

      id = R.id.glV8;
      Guideline glV8 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV8 == null) {
        break missingId;
      }

      id = R.id.glV9;
      Guideline glV9 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV9 == null) {
        break missingId;
      }

      // The image, seek bar and text views follow the guidelines in the same pattern, and each is
      // required just as strictly.
      id = R.id.imageView13;
      ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.ivProgressLeft;
      ImageView ivProgressLeft = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivProgressLeft == null) {
        break missingId;
      }

      id = R.id.ivProgressRight;
      ImageView ivProgressRight = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivProgressRight == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      SeekBar sbProgress = (SeekBar) ViewBindings.findChildViewById(id, rootView);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvBtnBack;
      TextView tvBtnBack = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnBack == null) {
        break missingId;
      }

      id = R.id.tvPerfect;
      TextView tvPerfect = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPerfect == null) {
        break missingId;
      }

      // Reached only when all lookups above returned a view; the root is cast again here to fill
      // the private field typed as ConstraintLayout.
      return new FragmentAdjustVolumeBinding((ConstraintLayout) rootView, clSignInRoot, glH1,
          glH10, glH11, glH2, glH3, glH4, glH5, glH6, glH7, glH8, glH9, glV1, glV10, glV12, glV14,
          glV15, glV2, glV3, glV4, glV5, glV6, glV7, glV8, glV9, imageView13, ivProgressLeft,
          ivProgressRight, sbProgress, textView13, textView2, textView3, tvBtnBack, tvPerfect);
    }
    // Turns the numeric id into its full resource name so the message points at the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The null case is reported as a NullPointerException rather than returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
