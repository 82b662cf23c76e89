/*
 * Encodes raw frames to AVC with MediaCodec and passes the encoded output to subclass hooks that
 * write and assemble the MP4. start() creates the codec named in the config, configures it at the
 * output size and opens the outputs. Each next() queues one frame and drains whatever output is
 * ready. stop() queues an empty end-of-stream frame and drains until the codec reports end of
 * stream. It then releases the codec, closes the outputs, builds the MP4 and queues an
 * UploadVideoJob for it; start must come before next and stop.
 */
package com.telnovan.android.measurement.camera;

import android.media.MediaCodec;
import android.media.MediaCodec.BufferInfo;
import android.media.MediaFormat;

import com.telnovan.android.measurement.jobs.UploadVideoJob;
import com.telnovan.android.measurement.util.MediaUtil;
import com.telnovan.android.ui.App;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.google.common.base.Ticker;

abstract class MP4Recorder {

    private static final String TAG = "MP4Recorder";

    static final int FRAME_RATE = 2;

    /**
     * KEY_I_FRAME_INTERVAL is in seconds, so at 2 fps a key frame is requested about every 32
     * frames.
     */
    private static final int I_FRAME_INTERVAL = 16;
    private static final int TARGET_BITRATE = 600000; // bits per second

    final File cacheDir;
    private final BufferInfo bufferInfo = new BufferInfo();
    private final Ticker clock;
    private final int outWidth;
    private final int outHeight;
    private final int resizedFrameNumBytes;

    private MediaCodec mMediaCodec;
    private ByteBuffer[] mInputBuffers, mOutputBuffers;
    private long mStartTimeMillis = -1;

    public MP4Recorder(Ticker clock, File cacheDir, int width, int height) {
        this.clock = clock;
        this.cacheDir = cacheDir;
        this.outWidth = width;
        this.outHeight = height;
        // Bytes per output frame; for example, 640x480 gives 307200 * 1.5 = 460800. Frames passed
        // to next must hold at least this many bytes.
        this.resizedFrameNumBytes = (int) (outHeight * outWidth * PreviewFrameHandler.BYTES_PER_PIXEL);
    }

    public File outputFile() {
        return new File(cacheDir, "video.mp4");
    }

    private MediaFormat createMediaFormat(MediaUtil.MediaCodecConfig config) {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, outWidth, outHeight);

        // Set some properties. Failing to specify some of these can cause the MediaCodec configure() call to throw an
        // unhelpful exception.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);
        format.setInteger(MediaFormat.KEY_BIT_RATE, TARGET_BITRATE);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, config.colorFormat);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);

        return format;
    }

    private void queueInputBytes(byte[] data, boolean endOfStream) {
        // Presentation time is wall-clock microseconds since start(); for example, a frame 1500 ms
        // after start gets 1,500,000.
        long presentationTimeUs = (System.currentTimeMillis() - mStartTimeMillis) * 1000;

        // Blocks until an input buffer is available
        int inputBufIndex = mMediaCodec.dequeueInputBuffer(-1);

        // Fill the codec's input buffer with the frame data
        ByteBuffer inputBuf = mMediaCodec.getInputBuffer(inputBufIndex);

        ((Buffer) inputBuf).clear();

        // End of stream queues no data, so the empty array from stop() is enough; a normal frame
        // copies exactly resizedFrameNumBytes from the start of data.
        int dataNumBytes = endOfStream ? 0 : resizedFrameNumBytes;
        inputBuf.put(data, 0, dataNumBytes);

        int flags = endOfStream ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0;
        mMediaCodec.queueInputBuffer(
                inputBufIndex, 0, dataNumBytes, presentationTimeUs, flags);
    }

    private void setStartTime() {
        // Only the first start records the time, so timestamps keep counting from it.
        if (mStartTimeMillis < 0) {
            mStartTimeMillis = System.currentTimeMillis();
        }
    }

    private void streamOutputBytes(boolean isEnd) {
        long TIMEOUT_US = 1000;

        // With isEnd false the loop leaves as soon as no output is ready; with isEnd true it keeps
        // polling every 1 ms until a buffer carries the end-of-stream flag.
        while (true) {
            int idx = mMediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);

            if (idx == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!isEnd) {
                    // No output available yet, lets get out
                    break;
                }
            } else if (idx == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                mOutputBuffers = mMediaCodec.getOutputBuffers();
            } else if (idx == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                handleOutputFormatChanged(mMediaCodec);
            } else if (idx < 0) {
                if (!isEnd) {
                    break;
                }
            } else {
                // We've got an output buffer

                if (bufferInfo.size != 0) {

                    ByteBuffer outputBuf = mMediaCodec.getOutputBuffer(idx);

                    try {
                        writeBuffer(outputBuf, bufferInfo);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }

                // Every dequeued buffer is released, including empty ones such as a bare
                // end-of-stream marker.
                mMediaCodec.releaseOutputBuffer(idx, false);

                // Stop once the encoder has emitted end-of-stream

                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
        }
    }

    public void next(byte[] data, boolean isEnd) {
        queueInputBytes(data, isEnd);
        streamOutputBytes(isEnd);
    }

    public void start(MediaUtil.MediaCodecConfig config) {
        setStartTime();

        // Setup all the MediaCodec stuff

        try {
            mMediaCodec = MediaCodec.createByCodecName(config.name);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        MediaFormat mediaFormat = createMediaFormat(config);
        mMediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mMediaCodec.start();

        try {
            openOutputs();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void stop() {
        try {
            // The end-of-stream frame drains all remaining output before the codec stops, so the
            // last frames reach writeBuffer.
            next(new byte[0], true);

            mMediaCodec.stop();
            mMediaCodec.release();
            closeOutputs();
            // closeOutputs runs before makeMP4, and the upload job is added only after the MP4 is
            // built; an IOException escapes as a RuntimeException and skips the upload.
            makeMP4();

            // Queue the mp4 file for upload
            App.getInstance();
            App.getJobManager().addJob(new UploadVideoJob(outputFile().getAbsolutePath()));

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public abstract void openOutputs() throws IOException;

    public abstract void writeBuffer(ByteBuffer outputBuf, BufferInfo bufferInfo)
            throws IOException;

    public abstract void handleOutputFormatChanged(MediaCodec mediaCodec);

    public abstract void makeMP4() throws IOException;

    public abstract void closeOutputs() throws IOException;

    public static MP4Recorder createMP4Recorder(
            Ticker clock, File cacheDir, int outWidth, int outHeight) {
        // This factory returns an API18MP4Recorder in every case.
        return new API18MP4Recorder(clock, cacheDir, outWidth, outHeight);
    }
}
