/*
 * Binds the view_device_angle_indicator layout by inflating it and finding its indicator image and
 * calibration bar by ID. These views are held as final fields next to the ConstraintLayout root.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * every instance has all three views non-null.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ViewDeviceAngleIndicatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imIndicator;

    @NonNull
    public final LinearLayout llCalibrationBar;

    private ViewDeviceAngleIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imIndicator, @NonNull LinearLayout llCalibrationBar) {
        this.rootView = rootView;
        this.imIndicator = imIndicator;
        this.llCalibrationBar = llCalibrationBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeviceAngleIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root afterwards only when attachToParent is true, so
     * parent must be non-null in that case or addView throws. The inflater still receives parent,
     * which lets it build layout params for the root.
     */
    @NonNull
    public static ViewDeviceAngleIndicatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_device_angle_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDeviceAngleIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends any failed lookup to one error path. id is set before each
        // lookup, so it names the first view not found: if only the calibration bar is absent, the
        // message reports ll_calibration_bar.
        missingId: {
            id = R.id.im_indicator;
            ImageView imIndicator = (ImageView) ViewBindings.findChildViewById(R.id.im_indicator, rootView);
            if (imIndicator != null) {
                id = R.id.ll_calibration_bar;
                LinearLayout llCalibrationBar = (LinearLayout) ViewBindings.findChildViewById(R.id.ll_calibration_bar, rootView);
                if (llCalibrationBar != null) {
                    // The cast assumes the layout's root element is a ConstraintLayout; any other
                    // root type gives a ClassCastException here.
                    return new ViewDeviceAngleIndicatorBinding((ConstraintLayout) rootView, imIndicator, llCalibrationBar);
                }
            }
            break missingId;
        }
        // Resolves the numeric ID to its full resource name for the message, and throws rather
        // than returning a partly bound object.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
