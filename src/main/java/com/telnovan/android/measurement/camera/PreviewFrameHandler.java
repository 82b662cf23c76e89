/*
 * Receives camera preview frames through one reusable callback buffer and passes each frame to a
 * set of processors, each throttled to its own minimum interval. start() registers the callback,
 * supplies one buffer sized for an NV21 preview frame, resets the timestamps and calls each
 * processor's setup. stop() calls tearDown on each processor.
 */
package com.telnovan.android.measurement.camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import com.google.common.base.Ticker;

public final class PreviewFrameHandler implements Camera.PreviewCallback {

    private static final long NOT_YET_PROCESSED = -1;
    private final Ticker clock;
    private final Camera camera;
    private final Processor[] processors;
    private final long[] lastProcessedTime;
    private final int previewHeight;
    private final int previewWidth;
    private final int outputHeight;
    private final int outputWidth;
    private final int numPixels;
    private final int frameSizeBytes;

    /**
     * NV21 uses 12 bits per pixel, so this is 1.5.
     */
    static final double BYTES_PER_PIXEL = ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8.0;

    public interface Processor {

        /**
         * Given the array of bytes from some preview frame, process it according to some arbitrary
         * logic.
         */
        void process(byte[] bytes);

        /**
         * Set up necessary pre-requisites before frames are processed.
         */
        void setup(int previewWidth, int previewHeight, int outputWidth, int outputHeight, int numPixels, int sizeBytes);

        void tearDown();

        long getDesiredFrameFrequencyMillis();
    }

    public PreviewFrameHandler(int previewWidth, int previewHeight, int outputWidth, int outputHeight, Camera camera,
                               Ticker clock, Processor... processors) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.clock = clock;
        this.numPixels = this.previewWidth * this.previewHeight;
        // Example: a 640x480 preview has 307200 pixels * 1.5 = 460800 bytes, rounded up.
        this.frameSizeBytes = (int) Math.ceil(this.numPixels * BYTES_PER_PIXEL);

        this.camera = camera;
        this.processors = processors;
        this.lastProcessedTime = new long[processors.length];
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        long currentMillis = System.currentTimeMillis();

        // Processors run synchronously before the single buffer is returned, so the camera has
        // nowhere to write the next frame until all of them finish.
        for (int i = 0; i < processors.length; i++) {

            // The test is strict: with a 500 ms frequency and a last run at 1000, a frame at 1500
            // is skipped and one at 1501 is processed. The initial -1 lets the first frame
            // through, and the time is taken after process, so processing time counts toward the
            // interval.
            Processor processor = processors[i];

            // Only process a given processor if it has not been within its desired frequency
            if (lastProcessedTime[i] + processor.getDesiredFrameFrequencyMillis() < currentMillis) {
                processor.process(bytes);
                lastProcessedTime[i] = System.currentTimeMillis();
            }
        }

        // Hand the buffer back to the camera for the next frame
        camera.addCallbackBuffer(bytes);
    }

    public void start() {
        camera.setPreviewCallbackWithBuffer(this);
        camera.addCallbackBuffer(new byte[this.frameSizeBytes]);
        for (int i = 0; i < processors.length; i++) {
            lastProcessedTime[i] = NOT_YET_PROCESSED;
            processors[i].setup(
                    previewWidth, previewHeight, outputWidth, outputHeight, this.numPixels, this.frameSizeBytes);
        }
    }

    public void stop() {
        // Only the processors are torn down here; releaseCamera stops the preview right after
        // calling this.
        for (Processor processor : processors) {
            processor.tearDown();
        }
    }
}
