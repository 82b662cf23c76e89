/*
 * Holds typed references into an inflated item_country_code layout: three text views and a plain
 * View under a ConstraintLayout root. The inflate overloads inflate the layout and pass its root
 * to bind, which finds each child by id and throws an exception naming the first absent one, so
 * any instance holds all four views.
 */
package com.telnovan.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnovan.android.R;

public final class ItemCountryCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView countryName;

    /**
     * Typed as plain View because bind stores it without a cast, so a view of any class with this
     * id is accepted.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final TextView flag;

    @NonNull
    public final TextView phoneCode;

    private ItemCountryCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView countryName, @NonNull View divider1, @NonNull TextView flag,
            @NonNull TextView phoneCode) {
        this.rootView = rootView;
        this.countryName = countryName;
        this.divider1 = divider1;
        this.flag = flag;
        this.phoneCode = phoneCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView is called on it; the
     * parent is also given to the inflater with attach false so the layout params suit it.
     */
    @NonNull
    public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_country_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryCodeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.countryName;
            TextView countryName = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.divider1;
            // No cast here, unlike the text views, so this step fails only when the view is
            // absent.
            View divider1 = ViewBindings.findChildViewById(id, rootView);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.flag;
            TextView flag = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (flag == null) {
                break missingId;
            }

            id = R.id.phoneCode;
            TextView phoneCode = (TextView) ViewBindings.findChildViewById(id, rootView);
            if (phoneCode == null) {
                break missingId;
            }

            // The root is cast here, so a layout whose top view is not a ConstraintLayout throws
            // ClassCastException.
            return new ItemCountryCodeBinding((ConstraintLayout) rootView, countryName, divider1,
                    flag, phoneCode);
        }
        // id still holds the id that broke out of the block, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
