package com.telnovan.android.measurement.camera;

import android.graphics.Point;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * This class listens to frames from the camera and computes a value,
 * difference between "old" frame data and "new" frame data, that can
 * be used as proxy for the stillness of the device (since the current
 * frame gets compared to an old frame from a fixed number of frames ago).
 */
public final class StillnessDetector implements PreviewFrameHandler.Processor {
    private static final String TAG = "StillnessDetector";

    private static final int NUM_SAMPLES = 10000;   // Number of pixel samples taken.
    private static final int NUM_FRAMES = 10;       // Keep track of this number of frames.

    public static interface Listener {
        /**
         * Listens to events from StillnessDetector.
         */
        public void onFrameProcessed(float mean, float median);
    }

    public static class Point3F {
        public float x, y, z;

        private Point3F() {}
    }

    private static final Point[] OFFSETS = new Point[] {
        new Point(-1, 1), new Point(0, 1), new Point(1, 1),
        new Point(-1, 0),  new Point(0, 0), new Point(1, 0),
        new Point(-1, -1), new Point(0, -1), new Point(1,-1)
    };

    private final float[] pixelDifferences = new float[NUM_SAMPLES];

    private final LinkedBlockingDeque<Point3F[]> frameData =
        new LinkedBlockingDeque<Point3F[]>(NUM_FRAMES);
    private final Point[] sampleCoordinates = new Point[NUM_SAMPLES];
    private final Listener listener;

    private int mNumFramesProcessed = 0;

    private int mHeight = 0;
    private int mWidth = 0;
    private int mPixels = 0;

    public StillnessDetector(Listener listener) {
        this.listener = listener;
    }

    /**
     * Loops over all the sampled pixels in two aligned frames and computes the squared
     * distance between their r, g, b values, then reports the mean and the median of
     * those distances to the listener.
     *
     * @param a The first frame.
     * @param b The second frame.
     */
    private void compareFrames(Point3F[] a, Point3F[] b) {
        final float[] diffs = pixelDifferences;
        for (int i = 0; i < NUM_SAMPLES; ++i) {
            final Point3F aV = a[i];
            final Point3F bV = b[i];

            final float dx = aV.x - bV.x;
            final float dy = aV.y - bV.y;
            final float dz = aV.z - bV.z;

            // The squared distance ranges from 0 to 3 × 255² = 195075.
            diffs[i] = dx * dx + dy * dy + dz * dz;
        }

        // This sorts the shared array in place; the mean below does not depend on order.
        Arrays.sort(diffs);
        // With an even count this takes the upper middle value, index 5000 of 10000.
        float median = diffs[NUM_SAMPLES/2];

        float sum = 0;
        for (float d : diffs) {
            sum += d;
        }

        listener.onFrameProcessed(sum / (float) NUM_SAMPLES, median);
    }

    /**
     * Take the camera frame and convert into a pixel data.
     */
    private void frameToData(byte[] frame, Point3F[] dst) {
        for (int i = 0; i < NUM_SAMPLES; ++i) {
            Point coord = sampleCoordinates[i];
            getSmoothedPixelValue(frame, coord.x, coord.y, dst[i]);
        }
    }

    /**
     * Get a blurred pixel value for the specified coordinates in the provided frame array.
     */
    private void getSmoothedPixelValue(final byte[] frame,
                                       final int x, final int y,
                                       Point3F dst) {
        final int w = mWidth;
        final int h = mHeight;
        final int p = mPixels;

        int r = 0, g = 0, b = 0;
        for (Point offset : OFFSETS) {
            int curX = x + offset.x;
            int curY = y + offset.y;

            // A neighbour outside the frame falls back to the centre pixel, which then counts
            // twice. Samples from setup() stay one pixel inside, so this only happens in frames
            // under three pixels wide or high.
            if (curX < 0 || curX >= w || curY < 0 || curY >= h) {
                curX = x;
                curY = y;
            }

            // Luma plane first, then interleaved chroma pairs at half vertical resolution.
            final int yVal = (frame[curY * w + curX]) & 0xFF;
            // mPixels is the offset where chroma data starts. Each chroma row spans w bytes and
            // serves two luma rows.
            final int uvRow = p + (curY >> 1) * w;
            // Clearing the low bit keeps a pixel on its chroma pair: columns 4 and 5 both read
            // bytes 4 and 5 of the chroma row.
            final int uvCol = curX & ~1;
            final int u = (frame[uvRow + uvCol + 1]) & 0xFF;
            final int v = (frame[uvRow + uvCol]) & 0xFF;

            // Luma below 16 is clamped to 0 before scaling.
            final float tmp = 1.164f * (Math.max(yVal, 16) - 16);
            final float tmpU = u - 128.0f;
            final float tmpV = v - 128.0f;

            r += clip((int) (tmp + 1.596f * tmpV));
            g += clip((int) (tmp - 0.813f * tmpV - 0.391f * tmpU));
            b += clip((int) (tmp + 2.018f * tmpU));
        }
        // This is integer division. Each channel sum is at most 9 × 255 = 2295, so the average
        // stays in 0..255.
        dst.x = r / OFFSETS.length;
        dst.y = g / OFFSETS.length;
        dst.z = b / OFFSETS.length;
    }

    @Override
    public void process(byte[] frame) {
        try {
            // Buffers rotate so the first holds the newest frame and the last the oldest. Each
            // call puts back the buffer it took, so the deque returns to full and putFirst never
            // blocks. Before setup() the deque is empty and takeLast blocks forever.
            Point3F[] frameBuffer = frameData.takeLast();
            frameToData(frame, frameBuffer);
            frameData.putFirst(frameBuffer);
        } catch (InterruptedException ex) {
            throw new RuntimeException(ex);  // Shouldn't get here.
        }
        ++mNumFramesProcessed;
        // Ten buffers rotate, so the last one was filled nine calls before the first. Waiting for
        // NUM_FRAMES calls keeps never-filled buffers out of the comparison.
        if (mNumFramesProcessed >= NUM_FRAMES) {
            compareFrames(frameData.peekLast(), frameData.peekFirst());
        }
    }

    @Override
    public void setup(
            int width, int height, int rotWidth, int rotHeight, int pixels, int numBytes) {
        mWidth = width;
        mHeight = height;
        mPixels = pixels;

        // LinkedBlockingDeque.add throws IllegalStateException when the deque is full, so buffers
        // from an earlier setup() on the same instance are cleared first.
        frameData.clear();
        mNumFramesProcessed = 0;
        for (int i = 0; i < NUM_FRAMES; ++i) {
            Point3F[] frameBuffer = new Point3F[NUM_SAMPLES];
            for (int j = 0; j < NUM_SAMPLES; ++j) {
                frameBuffer[j] = new Point3F();
            }
            frameData.add(frameBuffer);
        }

        // For example, a width of 640 gives x in 1..638, so all nine neighbours lie inside the
        // frame. Coordinates are random and may repeat.
        for (int i = 0; i < NUM_SAMPLES; ++i) {
            // Sample coordinates keep one pixel away from the frame border.
            sampleCoordinates[i] = new Point(
                    1 + (int) (Math.random() * (width - 2)),
                    1 + (int) (Math.random() * (height - 2)));
        }
    }

    @Override
    public void tearDown() {}

    @Override
    public long getDesiredFrameFrequencyMillis() {
        return 100;
    }

    /**
     * Clamps one colour channel to 0..255.
     */
    private static int clip(int v) {
        if (v < 0) {
            return 0;
        }
        return Math.min(v, 255);
    }
}
