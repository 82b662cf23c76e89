/*
 * Holds direct references to the views of the sign-up layout so callers do not repeat id lookups.
 * Either inflate overload inflates R.layout.fragment_sign_up and passes its root to bind. bind
 * resolves each view under that root once, stops at the first required view that is absent, and
 * passes every reference to the private constructor. All fields are final and set once. Five
 * references (the CardView and four guidelines) may be null because bind accepts their absence;
 * every other reference is non-null once an instance exists.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telnovan.android.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the only state is the
 * view references fixed at construction.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind makes it the same object as
   * clSignUpRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the very instance held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clSignUpRoot;

  @NonNull
  public final TextView tvLoginHeader;

  @NonNull
  public final TextView textView3;

  /**
   * These text inputs, together with etFeet, are all required, so bind throws before construction
   * if any is absent and they are never null here.
   */
  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout flFirstName;

  @NonNull
  public final FrameLayout flLastName;

  @NonNull
  public final FrameLayout flPass;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditText etFeet;

  @NonNull
  public final FrameLayout flFeet;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvBtnLoginRegister;

  @NonNull
  public final TextView tvBtnSignUp;

  /**
   * Typed as plain View, so a view of any class carrying this id is accepted without a cast.
   */
  @NonNull
  public final View deviderSelectProfile;

  /**
   * Every guideline from here through glV9 is required; glH21, glH12, glV21 and glV13 further down
   * are optional.
   */
  @NonNull
  public final Guideline glH1;

  @NonNull
  public final Guideline glH10;

  @NonNull
  public final Guideline glH11;

  @NonNull
  public final Guideline glH13;

  @NonNull
  public final Guideline glH14;

  @NonNull
  public final Guideline glH15;

  @NonNull
  public final Guideline glH16;

  @NonNull
  public final Guideline glH17;

  @NonNull
  public final Guideline glH18;

  @NonNull
  public final Guideline glH19;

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

  @NonNull
  public final Guideline glV1;

  @NonNull
  public final Guideline glV10;

  @NonNull
  public final Guideline glV11;

  @NonNull
  public final Guideline glV12;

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
  public final Guideline glV7Details;

  @NonNull
  public final Guideline glV8;

  @NonNull
  public final Guideline glV9;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Found by id below the root, so although it is also a ConstraintLayout it is never the same
   * object as clSignUpRoot.
   */
  @NonNull
  public final ConstraintLayout tabParentLayout;

  /**
   * Material TabLayout; the cast in bind fails if the layout gives this id to a view of another
   * class.
   */
  @NonNull
  public final TabLayout tabLayout;

  public final CardView cvTabletContainer;

  /**
   * Nullable for the same reason as cvTabletContainer, as are glH12, glV21 and glV13: bind skips
   * the null check for all four.
   */
  public final Guideline glH21;

  public final Guideline glH12;

  public final Guideline glV21;

  public final Guideline glV13;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share the
   * Guideline type, so a misordered argument still compiles but binds the wrong guideline to a
   * field; keep this list and the call in bind aligned when adding a view.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSignUpRoot, @NonNull TextView tvLoginHeader,
      @NonNull TextView textView3, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etEmailAddress, @NonNull EditText etPassword,
      @NonNull FrameLayout flFirstName, @NonNull FrameLayout flLastName,
      @NonNull FrameLayout flPass, @NonNull TextView textView4, @NonNull EditText etFeet,
      @NonNull FrameLayout flFeet, @NonNull ImageView ivBtnClose,
      @NonNull TextView tvBtnLoginRegister, @NonNull TextView tvBtnSignUp,
      @NonNull View deviderSelectProfile, @NonNull Guideline glH1, @NonNull Guideline glH10,
      @NonNull Guideline glH11, @NonNull Guideline glH13, @NonNull Guideline glH14,
      @NonNull Guideline glH15, @NonNull Guideline glH16, @NonNull Guideline glH17,
      @NonNull Guideline glH18, @NonNull Guideline glH19, @NonNull Guideline glH2,
      @NonNull Guideline glH3, @NonNull Guideline glH4, @NonNull Guideline glH5,
      @NonNull Guideline glH6, @NonNull Guideline glH7, @NonNull Guideline glH8,
      @NonNull Guideline glH9, @NonNull Guideline glV1, @NonNull Guideline glV10,
      @NonNull Guideline glV11, @NonNull Guideline glV12, @NonNull Guideline glV2,
      @NonNull Guideline glV3, @NonNull Guideline glV4, @NonNull Guideline glV5,
      @NonNull Guideline glV6, @NonNull Guideline glV7Details, @NonNull Guideline glV8,
      @NonNull Guideline glV9, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout tabParentLayout,
      @NonNull TabLayout tabLayout, CardView cvTabletContainer, Guideline glH21, Guideline glH12,
      Guideline glV21, Guideline glV13) {
    // Only stores references and does no checks of its own; the @NonNull promises rest on bind
    // having checked every required view first.
    this.rootView = rootView;
    this.clSignUpRoot = clSignUpRoot;
    this.tvLoginHeader = tvLoginHeader;
    this.textView3 = textView3;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etEmailAddress = etEmailAddress;
    this.etPassword = etPassword;
    this.flFirstName = flFirstName;
    this.flLastName = flLastName;
    this.flPass = flPass;
    this.textView4 = textView4;
    this.etFeet = etFeet;
    this.flFeet = flFeet;
    this.ivBtnClose = ivBtnClose;
    this.tvBtnLoginRegister = tvBtnLoginRegister;
    this.tvBtnSignUp = tvBtnSignUp;
    this.deviderSelectProfile = deviderSelectProfile;
    this.glH1 = glH1;
    this.glH10 = glH10;
    this.glH11 = glH11;
    this.glH13 = glH13;
    this.glH14 = glH14;
    this.glH15 = glH15;
    this.glH16 = glH16;
    this.glH17 = glH17;
    this.glH18 = glH18;
    this.glH19 = glH19;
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
    this.glV11 = glV11;
    this.glV12 = glV12;
    this.glV2 = glV2;
    this.glV3 = glV3;
    this.glV4 = glV4;
    this.glV5 = glV5;
    this.glV6 = glV6;
    this.glV7Details = glV7Details;
    this.glV8 = glV8;
    this.glV9 = glV9;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.frameLayout = frameLayout;
    this.tabParentLayout = tabParentLayout;
    this.tabLayout = tabLayout;
    this.cvTabletContainer = cvTabletContainer;
    this.glH21 = glH21;
    this.glH12 = glH12;
    this.glV21 = glV21;
    this.glV13 = glV13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as clSignUpRoot, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params generated from a parent until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated view, and bind needs the layout's own root; passing parent still
    // lets the root get layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // Attaching happens by hand after inflation; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or the first cast throws ClassCastException before any
   * lookup; the layout's required ids must all sit below it.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below;
    // the tablet container and some guidelines are optional and may be null.
    int id;
    missingId: {
      // The root doubles as clSignUpRoot without an id search.
      ConstraintLayout clSignUpRoot = (ConstraintLayout) rootView;

      // Looked up without setting id and without a null check, so its absence neither stops
      // binding nor changes the error message.
      CardView cvTabletContainer = (CardView) ViewBindings.findChildViewById(R.id.cvTabletContainer, rootView);
      // Lookups run in alphabetical order of id name, and id is set before each one, so at a break
      // id holds exactly the view just found missing. Example: if etEmailAddress exists but etFeet
      // does not, id is R.id.etFeet at the break and flFeet and later views are never searched.
      id = R.id.deviderSelectProfile;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      View deviderSelectProfile = ViewBindings.findChildViewById(id, rootView);
      if (deviderSelectProfile == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      // The cast assumes the view with this id is an EditText; a widget of another class with the
      // same id throws ClassCastException instead of being reported as missing.
      EditText etEmailAddress = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etFeet;
      EditText etFeet = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etFeet == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.flFeet;
      FrameLayout flFeet = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (flFeet == null) {
        break missingId;
      }

      id = R.id.flFirstName;
      FrameLayout flFirstName = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (flFirstName == null) {
        break missingId;
      }

      id = R.id.flLastName;
      FrameLayout flLastName = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (flLastName == null) {
        break missingId;
      }

      id = R.id.flPass;
      FrameLayout flPass = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (flPass == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.glH1;
      Guideline glH1 = (Guideline) ViewBindings.findChildViewById(id, rootView);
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

      // Optional: id is reassigned but nothing breaks, so a null glH12 goes straight to the
      // constructor; the next required lookup overwrites id, keeping the error message correct.
      id = R.id.glH12;
      Guideline glH12 = (Guideline) ViewBindings.findChildViewById(id, rootView);

      id = R.id.glH13;
      Guideline glH13 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH13 == null) {
        break missingId;
      }

      id = R.id.glH14;
      Guideline glH14 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH14 == null) {
        break missingId;
      }

      id = R.id.glH15;
      Guideline glH15 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH15 == null) {
        break missingId;
      }

      id = R.id.glH16;
      Guideline glH16 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH16 == null) {
        break missingId;
      }

      id = R.id.glH17;
      Guideline glH17 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH17 == null) {
        break missingId;
      }

      id = R.id.glH18;
      Guideline glH18 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH18 == null) {
        break missingId;
      }

      id = R.id.glH19;
      Guideline glH19 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH19 == null) {
        break missingId;
      }

      id = R.id.glH2;
      Guideline glH2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glH2 == null) {
        break missingId;
      }

      // Optional like glH12 and may be null.
      id = R.id.glH21;
      Guideline glH21 = (Guideline) ViewBindings.findChildViewById(id, rootView);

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

      id = R.id.glV11;
      Guideline glV11 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV11 == null) {
        break missingId;
      }

      id = R.id.glV12;
      Guideline glV12 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV12 == null) {
        break missingId;
      }

      // Optional and may be null; the id set here is overwritten by glV2 before any break can use
      // it.
      id = R.id.glV13;
      Guideline glV13 = (Guideline) ViewBindings.findChildViewById(id, rootView);

      id = R.id.glV2;
      Guideline glV2 = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV2 == null) {
        break missingId;
      }

      // Optional and may be null.
      id = R.id.glV21;
      Guideline glV21 = (Guideline) ViewBindings.findChildViewById(id, rootView);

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

      id = R.id.glV7Details;
      Guideline glV7Details = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (glV7Details == null) {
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

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabParentLayout;
      // Required even though it shares the root's class; only views under the root are searched.
      ConstraintLayout tabParentLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (tabParentLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvBtnLoginRegister;
      TextView tvBtnLoginRegister = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnLoginRegister == null) {
        break missingId;
      }

      id = R.id.tvBtnSignUp;
      TextView tvBtnSignUp = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBtnSignUp == null) {
        break missingId;
      }

      id = R.id.tvLoginHeader;
      TextView tvLoginHeader = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLoginHeader == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The root is cast again for rootView,
      // the same object already held as clSignUpRoot, and the argument order follows the
      // constructor, not the lookup order above.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, clSignUpRoot, tvLoginHeader,
          textView3, etFirstName, etLastName, etEmailAddress, etPassword, flFirstName, flLastName,
          flPass, textView4, etFeet, flFeet, ivBtnClose, tvBtnLoginRegister, tvBtnSignUp,
          deviderSelectProfile, glH1, glH10, glH11, glH13, glH14, glH15, glH16, glH17, glH18,
          glH19, glH2, glH3, glH4, glH5, glH6, glH7, glH8, glH9, glV1, glV10, glV11,
          glV12, glV2, glV3, glV4, glV5, glV6, glV7Details, glV8, glV9, textView7, textView8,
          frameLayout, tabParentLayout, tabLayout,cvTabletContainer,glH21,glH12,glV21,glV13);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing required view; any later missing ones stay unreported until
    // that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
