/*
 * Writes encoded video from a MediaCodec into an MP4 file through a MediaMuxer. The calls must
 * come in order: openOutputs creates the muxer for the output file, handleOutputFormatChanged adds
 * the single track and starts it, writeBuffer writes samples to that track, and closeOutputs stops
 * the muxer if it was started and then releases it.
 */
package com.telnovan.android.measurement.camera;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import com.google.common.base.Ticker;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class API18MP4Recorder extends MP4Recorder {
    private final static String TAG = "API18-Recorder";

    private MediaMuxer mMuxer = null;
    private boolean mMuxerStarted = false;
    /**
     * Stays -1 until the encoder reports its output format.
     */
    private int mTrackIndex = -1;

    public API18MP4Recorder(Ticker session, File outputFile, int width, int height) {
        super(session, outputFile, width, height);
    }

    @Override
    public void makeMP4() {
        // Do nothing
    }

    @Override
    public void handleOutputFormatChanged(MediaCodec encoder) {
        // The muxer takes one track and is started only once, so a second format change throws.
        if (mMuxerStarted) {
            throw new RuntimeException("format changed twice");
        }
        MediaFormat newFormat = encoder.getOutputFormat();

        // now that we have the output format, start the muxer
        mTrackIndex = mMuxer.addTrack(newFormat);
        mMuxer.start();
        mMuxerStarted = true;
    }

    @Override
    public void writeBuffer(ByteBuffer encodedData, MediaCodec.BufferInfo bufferInfo) {
        // Valid only after handleOutputFormatChanged has started the muxer and set mTrackIndex.
        mMuxer.writeSampleData(mTrackIndex, encodedData, bufferInfo);
    }

    @Override
    public void openOutputs() throws IOException {
        mMuxer = new MediaMuxer(outputFile().getAbsolutePath(),
                MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        // Reset so that each opened muxer waits for its own format change.
        mMuxerStarted = false;
        mTrackIndex = -1;
    }

    @Override
    public void closeOutputs() {
        // Stop and release the muxer.
        if (mMuxerStarted) {
            // MediaMuxer.stop throws on a muxer that was never started, so it is stopped only when
            // started; release runs either way.
            mMuxer.stop();
        }
        mMuxer.release();
    }
}
