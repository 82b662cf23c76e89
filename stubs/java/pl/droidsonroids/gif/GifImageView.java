// Stand-in for android-gif-drawable's pl.droidsonroids.gif.GifImageView: the served library
// (1.2.29) decodes through its bundled native code, built for Android devices only, which the
// Robolectric host can't load. A plain ImageView: it shows the first frame of its image.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
