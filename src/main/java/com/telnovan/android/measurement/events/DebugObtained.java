/*
 * Wraps debug values from the measurement screen in typed event objects: screen dimensions, a
 * preview rectangle, a camera angle and camera data. Callers build events through the static
 * factories and read them back with getValue, whose return type is set by each nested subclass.
 */
package com.telnovan.android.measurement.events;

import com.telnovan.android.data.model.debug.CameraData;
import com.telnovan.android.util.uiutil.IPoint2I;
import com.telnovan.android.util.uiutil.IRectF;

public abstract class DebugObtained<T> {
    /**
     * Being private, this constructor can only be called by classes declared inside this file, so
     * the four nested subclasses below are the whole set a receiver has to handle.
     */
    private DebugObtained() {}

    public abstract T getValue();

    public static DebugObtained screenDimensions(IPoint2I value) {
        return new ScreenDimensions(value);
    }

    public static DebugObtained virtualPreviewRectangle(IRectF value) {
        return new VirtualPreviewRectangle(value);
    }

    public static DebugObtained cameraAngle(float value) {
        return new CameraAngle(value);
    }

    public static DebugObtained cameraDebug(CameraData value) {
        return new CameraDebug(value);
    }

    /**
     * Stores the primitive float, so getValue boxes it into a Float on each call.
     */
    public static class CameraAngle extends DebugObtained<Float> {
        private final float value;

        private CameraAngle(float value) {
            this.value = value;
        }

        @Override
        public Float getValue() { return value; }
    }

    public static class VirtualPreviewRectangle extends DebugObtained<IRectF> {
        private final IRectF value;

        private VirtualPreviewRectangle(IRectF value) {
            this.value = value;
        }

        @Override
        public IRectF getValue() { return value; }
    }

    public static class ScreenDimensions extends DebugObtained<IPoint2I> {
        private final IPoint2I value;

        private ScreenDimensions(IPoint2I value) {
            this.value = value;
        }

        @Override
        public IPoint2I getValue() { return value; }
    }

    public static class CameraDebug extends DebugObtained<CameraData> {
        private final CameraData value;

        private CameraDebug(CameraData value) {
            this.value = value;
        }

        @Override
        public CameraData getValue() { return value; }
    }
}
