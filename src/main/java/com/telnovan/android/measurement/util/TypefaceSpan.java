/*
 * Applies one typeface, fetched once in the constructor through SessionStore.getFont, to both
 * measuring and drawing, so measured widths match the drawn glyphs.
 */
package com.telnovan.android.measurement.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Sets text in a typeface loaded from the app's assets. */
public class TypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public TypefaceSpan(Context context, String typefaceAssetName) {
        typeface = SessionStore.getFont(context, typefaceAssetName);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    /**
     * Only the typeface changes; the size, colour and other settings already on the paint are
     * kept.
     */
    private void apply(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
