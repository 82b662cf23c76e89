// Stand-in for com.hbb20:ccp's CountryCodePicker view: the app only holds it in a binding and
// calls none of its members, while the served AAR (2.7.3) brings hundreds of flag and
// translation resources and libphonenumber-android. A plain RelativeLayout.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CountryCodePicker extends RelativeLayout {
    public CountryCodePicker(Context context) {
        super(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
