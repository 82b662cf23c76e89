/*
 * Builds prepared MediaPlayer instances from a raw resource or a Uri, and scans the device codec
 * list for an H.264 (AVC) encoder that offers a YUV 420 colour format this code can handle. Both
 * creation paths release a half-built player on failure and wrap I/O, argument and security
 * failures in MediaLoadException. The codec scan returns a MediaCodecConfig with the codec name,
 * the chosen colour format and whether it is semi-planar, or null when no encoder matches.
 */
package com.telnovan.android.measurement.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.IOException;
import timber.log.Timber;


public final class MediaUtil {

    private static final String TAG = "MediaUtil";

    /**
     * Encoders are matched against this MIME type, the H.264/AVC one.
     */
    public static final String VIDEO_MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC;

    /**
     * Checked wrapper for a failed player creation; the cause keeps the original exception.
     */
    public static final class MediaLoadException extends Exception {

        public MediaLoadException(Exception cause) {
            super(cause);
        }

    }

    /**
     * Opens the raw resource as a file descriptor range, hands that range to a new player and
     * prepares it synchronously; the caller owns the returned player and must release it.
     */
    public static MediaPlayer createMediaPlayer(
        @NonNull Context context, @RawRes int resId
    ) throws MediaLoadException {
        try {
            final AssetFileDescriptor afd = context.getResources().openRawResourceFd(resId);
            // A null descriptor becomes IllegalArgumentException so that the outer catch wraps it
            // as MediaLoadException.
            if (afd == null) throw new IllegalArgumentException("Asset not found");

            final MediaPlayer mp = new MediaPlayer();
            try {
                mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                } finally {
                    // The descriptor is closed whether or not setDataSource succeeds, before
                    // prepare runs.
                    afd.close();
                }
                mp.prepare();
            } catch (IOException | RuntimeException e) {
                mp.release();
                throw e;
            }

            return mp;
        } catch (IOException ioe) {
            Timber.tag(TAG);
            Timber.w(ioe, "create failed:");
            throw new MediaLoadException(ioe);
        } catch (IllegalArgumentException | SecurityException rte) {
            rte.printStackTrace();
            Timber.tag(TAG);
            Timber.w(rte, "create failed:");
            throw new MediaLoadException(rte);
        }
    }

    /**
     * Same pattern for a Uri resolved through the context; no descriptor needs closing here.
     */
    public static MediaPlayer createMediaPlayer(
        @NonNull Context context,
        @NonNull Uri uri
    ) throws MediaLoadException {
        try {
            final MediaPlayer mp = new MediaPlayer();
            try {
                mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mp.setDataSource(context, uri);
                mp.prepare();
            } catch (IOException | RuntimeException e) {
                mp.release();
                throw e;
            }

            return mp;
        } catch (IOException | IllegalArgumentException | SecurityException rte) {
            Timber.w(rte, "create failed:");
            rte.printStackTrace();
            throw new MediaLoadException(rte);
        }
    }

    /**
     * Walks codecs in MediaCodecList order, skipping decoders and codecs without the AVC type, and
     * returns on the first recognised colour format of the first matching encoder, in the codec's
     * own format order; later codecs and formats are not examined.
     */
    @SuppressLint({"StringFormatInTimber", "DefaultLocale"})
    @Nullable
    public static MediaCodecConfig findSupportedMediaCodec() {
        final int nCodecs = MediaCodecList.getCodecCount();
        Timber.tag(TAG);
        Timber.d("Media codecs count: %s", nCodecs);

        for(int idx = 0; idx < nCodecs; idx++) {
            final MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(idx);
            if(!codecInfo.isEncoder()) continue;
            Timber.tag(TAG);
            Timber.d("Checking codec: %s", codecInfo.getName());

            for(String type : codecInfo.getSupportedTypes()) {
                if(!VIDEO_MIME_TYPE.equals(type)) continue;
                final MediaCodecInfo.CodecCapabilities caps =
                    codecInfo.getCapabilitiesForType(VIDEO_MIME_TYPE);

                final int nColorFormatsOfCodec = caps.colorFormats.length;
                Timber.tag(TAG);
                Timber.d(String.format(
                    "%s supports %d color formats", codecInfo.getName(), nColorFormatsOfCodec
                ));

                for (int i = 0; i < nColorFormatsOfCodec; i++) {
                    int colorFormat = caps.colorFormats[i];
                    if(!isRecognizedFormat(colorFormat)) {
                        continue;
                    }

                    return new MediaCodecConfig(
                        codecInfo.getName(),
                        colorFormat,
                        isSemiPlanarYUV(colorFormat)
                    );
                }
            }
        }
        return null;
    }

    /**
     * Accepts only the planar and semi-planar YUV 420 variants; isSemiPlanarYUV must cover the
     * same set, or it throws for a format accepted here.
     */
    private static boolean isRecognizedFormat(int colorFormat) {
        switch (colorFormat) {
            // These are the formats we know how to handle.
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
                return true;
            default:
                return false;
        }
    }

    /**
     * Planar formats keep U and V in separate planes and give false; the semi-planar ones
     * interleave them and give true. Called only after isRecognizedFormat passed, so the default
     * throw is not reached from the codec scan.
     */
    private static boolean isSemiPlanarYUV(int colorFormat) {
        switch (colorFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
                return false;

            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
                return true;

            default:
                throw new RuntimeException("unknown format " + colorFormat);
        }
    }

    /**
     * Immutable result of the codec scan; only MediaUtil can build one through the private
     * constructor.
     */
    public static class MediaCodecConfig {

        public final String name;
        public final int colorFormat;
        public final boolean isSemiPlanar;

        private MediaCodecConfig(String name, int colorFormat, boolean isSemiPlanar) {
            this.name = name;
            this.colorFormat = colorFormat;
            this.isSemiPlanar = isSemiPlanar;
        }

        @NonNull
        @Override
        public String toString() {
            return "MediaCodecConfig{" +
                "name='" + name + '\'' +
                ", colorFormat=" + colorFormat +
                ", isSemiPlanar=" + isSemiPlanar +
                '}';
        }
    }   // MediaCodecConfig

}   // MediaUtil
