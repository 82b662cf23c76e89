/*
 * Copies camera preview frames into a small set of recycled buffers and encodes them on one
 * background thread into an MP4 recording. The preview thread takes an empty buffer from
 * framePool, copies the frame in, puts it on framesToWrite and queues a write task. The IOThread
 * task takes that buffer, resizes the frame, swaps its chroma planes, converts it to planar when
 * the codec needs that, returns the buffer to the pool and passes the result to the recorder.
 * setup() must run before startRecording(), and start, frame and stop tasks run in the order they
 * are submitted.
 */
package com.telnovan.android.measurement.camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.telnovan.android.measurement.util.ImageUtil;
import com.telnovan.android.measurement.util.MediaUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.google.common.base.Ticker;

/**
 * This class records the camera preview frames into an MP4 video on a background thread.
 */
public final class VideoRecorder implements PreviewFrameHandler.Processor {
  /**
   * Every recorder call and every use of the two scratch arrays happens inside tasks on a
   * single-thread executor, so they run one at a time in submission order.
   */
  public static class IOThread {
    /**
     * Filled frames queued by process(); each write task takes exactly one.
     */
    private final BlockingQueue<byte[]> framesToWrite;
    /**
     * Shared with VideoRecorder; the write task returns each buffer here once it has been resized,
     * so the preview thread can reuse it.
     */
    private final BlockingQueue<byte[]> framePool;
    private final File lastFrameFile;
    private final MP4Recorder recorder;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
      private final MediaUtil.MediaCodecConfig mediaCodecConfig;
    private      final int inWidth;private final int inHeight;
    private final int outWidth;
    private final int outHeight;
    private final int resizedFrameNumBytes;
    /**
     * Resized output reused across frames; realloc is given resizedFrameNumBytes before each
     * resize.
     */
    private byte[] mOutputTemporaryArray = null;
    /**
     * Planar copy, filled only when mediaCodecConfig is not semi-planar.
     */
    private byte[] mTemporaryBuffer = null;

      public IOThread(
          File outputDirectory,
          Ticker codecType,
          BlockingQueue<byte[]> framesToWrite,
          BlockingQueue<byte[]> framePool,
          int inWidth,
          int inHeight,
          int outWidth,
          int outHeight) {

        this.lastFrameFile = new File(outputDirectory, "last_frame.jpg");
        this.framesToWrite = framesToWrite;
        this.framePool = framePool;
        this.inWidth = inWidth;
        this.inHeight = inHeight;
        this.outWidth = outWidth;
        this.outHeight = outHeight;
        // The product is truncated to int and sizes the resized output buffer.
        this.resizedFrameNumBytes =
            (int) (outHeight * outWidth * PreviewFrameHandler.BYTES_PER_PIXEL);
        this.mediaCodecConfig = MediaUtil.findSupportedMediaCodec();
        this.recorder =
            MP4Recorder.createMP4Recorder(codecType, outputDirectory, outWidth, outHeight);
      }

      // Takes a frame back from the pool and saves it as a JPEG file.
      private void writeLastFrameAsPNG() {
        // Bounds the wait for a free buffer; on timeout frame stays null and no file is written.
        final int timeoutMS = 500;
        FileOutputStream ostream = null;
        byte[] frame = null;
        try {
          // Buffers in the pool keep the data of frames already written, so the image is a
          // previously recorded frame.
          frame = framePool.poll(timeoutMS, TimeUnit.MILLISECONDS);
          if (frame != null) {
            final YuvImage yuvImage = new YuvImage(frame, ImageFormat.NV21, inWidth, inHeight,
                null);
            ostream = new FileOutputStream(lastFrameFile);
            // Compresses the whole input-sized frame at JPEG quality 90.
            yuvImage.compressToJpeg(new Rect(0, 0, inWidth, inHeight), 90, ostream);
          }
        } catch (InterruptedException e) {
        } catch (FileNotFoundException e) {
        } finally {
          if (frame != null) {
            // The buffer always goes back to the pool, so the number of buffers in circulation
            // stays at QUEUE_SIZE.
            framePool.offer(frame);
          }
          if (ostream != null) {
            try {
              ostream.close();
            } catch (IOException e) {
            }
          }
        }
      }

      public void tearDown() {
        executor.shutdown();
        try {
          // shutdown() lets tasks already queued finish; this waits at most 500 ms for them.
          executor.awaitTermination(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }

      public void startRecording() {
        executor.execute(() -> recorder.start(mediaCodecConfig));
      }

      public void stopRecording() {
        executor.execute(
            () -> {
              recorder.stop();
              // Runs after stop on the same thread, so no later write task can take the buffer
              // first.
              writeLastFrameAsPNG();
            });
      }

      public void writeNextFrame() {
        executor.execute(
            () -> {
              try {
                // Blocks until process() has queued a frame; each write task is matched by one put
                // in process().
                byte[] frame = framesToWrite.take();
                mOutputTemporaryArray =
                    ImageUtil.realloc(mOutputTemporaryArray, resizedFrameNumBytes);
                ImageUtil.resizeYuv(
                    frame, inWidth, inHeight, outWidth, outHeight, mOutputTemporaryArray);
                ImageUtil.swapColorSemiPlanes(mOutputTemporaryArray, outWidth, outHeight);
                if (!mediaCodecConfig.isSemiPlanar) {
                  mTemporaryBuffer = ImageUtil.semiPlanarToPlanar(
                      mOutputTemporaryArray, outWidth, outHeight, mTemporaryBuffer);
                }
                // Released before encoding, because only the resized copy is needed from here on.
                framePool.put(frame);
              } catch (InterruptedException e) {
                throw new RuntimeException(e);  // Shouldn't get here.
              }
              recorder.next(mOutputTemporaryArray, false);
            });
      }
    }

    private final File cacheDir;
    private static final String TAG = "VideoRecorder";

    // How many frames to store in both the queue and
    // in the pool.
    private static final int QUEUE_SIZE = 2;

    private static final int FRAME_RATE = 2;

    // Frames written by the camera preview thread and read by the IO thread.
    private final BlockingQueue<byte[]> framesToWrite =
      new LinkedBlockingQueue<byte[]>(QUEUE_SIZE);

    // Frames unused by the IO thread and reclaimed by the camera preview thread.
    private final BlockingQueue<byte[]> framePool =
      new LinkedBlockingQueue<byte[]>(QUEUE_SIZE);

    private IOThread mIoThread;
    private boolean mIsRecording = false;

    public VideoRecorder(File cacheDir) {
      this.cacheDir = cacheDir;
    }

    @Override
    public void process(byte[] frame) {
      // Frames that arrive while not recording are dropped without touching the pool.
      if (!mIsRecording) return;

      try {
        byte[] currentFrame = framePool.take();
        // Copies frame.length bytes, so setup's numBytes must be at least the size of every frame.
        System.arraycopy(frame, 0, currentFrame, 0, frame.length);
        framesToWrite.put(currentFrame);

        // Write the frames in a parallel IO thread
        mIoThread.writeNextFrame();
      } catch (InterruptedException ex) {
        throw new RuntimeException(ex);  // Shouldn't get here.
      }
    }

    @Override
    public void setup(
            int inWidth, int inHeight, int outWidth, int outHeight, int pixels, int numBytes) {
      this.mIoThread =
        new IOThread(cacheDir, Ticker.systemTicker(), framesToWrite, framePool,
        inWidth, inHeight, outWidth, outHeight);
      for (int i = 0; i < QUEUE_SIZE; ++i) {
        // These are the only frame buffers; process() and the IO thread pass them back and forth.
        framePool.add(new byte[numBytes]);
      }
    }

    public void startRecording() {
      // The start task is queued before the flag is set, so it runs ahead of every frame task.
      mIoThread.startRecording();
      mIsRecording = true;
    }

    public void stopRecording() {
        // The flag is cleared before the stop task is queued, so frames that arrive afterwards are
        // not queued behind stop.
        mIsRecording = false;
        mIoThread.stopRecording();
    }

    @Override
    public void tearDown() {
        if (mIoThread != null) {
            mIoThread.tearDown();
            mIoThread = null;
        }
    }

    @Override
    public long getDesiredFrameFrequencyMillis() {
        // FRAME_RATE of 2 gives 1000 / 2 = 500 ms between frames.
        return 1000 / FRAME_RATE;
    }
}
