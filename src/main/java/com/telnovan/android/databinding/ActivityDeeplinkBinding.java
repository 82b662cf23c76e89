/*
 * Holds just the root ConstraintLayout of its layout, with no child views bound. inflate builds
 * the view tree and hands it to bind, which checks the root for null and casts it.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnovan.android.R;

/**
 * Binding for <tt>R.layout.activity_deeplink</tt>.
 */
public final class ActivityDeeplinkBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private ActivityDeeplinkBinding(@NonNull
                                    androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes yield no layout params until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater never attaches. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_deeplink, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeeplinkBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at run time, and casting null would not fail; without
        // this check a null root would be stored silently.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivityDeeplinkBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
