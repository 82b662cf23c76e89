// Stand-in for PhotoView's com.github.chrisbanes.photoview.PhotoViewAttacher (not served): makes
// an ImageView pinch-zoomable (scaling the view, 1x to 3x) and reports taps, long presses and
// scale changes.
package com.github.chrisbanes.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {
    public interface OnPhotoTapListener {
        void onPhotoTap(ImageView view, float x, float y);
    }

    public interface OnScaleChangedListener {
        void onScaleChange(float scaleFactor, float focusX, float focusY);
    }

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnPhotoTapListener photoTapListener;
    private OnScaleChangedListener scaleChangeListener;
    private View.OnLongClickListener longClickListener;
    private ImageView.ScaleType scaleType;
    private float scale = 1f;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        scaleType = imageView.getScaleType();
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null) {
                    // Tap coordinates here are fractions of the view's size, and a tap anywhere on
                    // the view counts; the real attacher measures them against the displayed
                    // photo.
                    photoTapListener.onPhotoTap(imageView, e.getX() / imageView.getWidth(), e.getY() / imageView.getHeight());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longClickListener != null) {
                    longClickListener.onLongClick(imageView);
                }
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Zoom here scales the whole view within 1x to 3x; the real attacher scales the
                // drawable through the image matrix and also pans and zooms on double tap.
                float newScale = Math.max(1f, Math.min(3f, scale * factor));
                if (newScale != scale) {
                    scale = newScale;
                    imageView.setScaleX(scale);
                    imageView.setScaleY(scale);
                    if (scaleChangeListener != null) {
                        scaleChangeListener.onScaleChange(factor, detector.getFocusX(), detector.getFocusY());
                    }
                }
                return true;
            }
        });
        imageView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        scaleChangeListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        update();
    }

    public void update() {
        scale = 1f;
        imageView.setScaleX(1f);
        imageView.setScaleY(1f);
        imageView.setScaleType(scaleType);
    }
}
