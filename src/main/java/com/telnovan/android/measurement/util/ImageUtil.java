package com.telnovan.android.measurement.util;

public final class ImageUtil {

  private ImageUtil() {
  }

  public static byte[] realloc(byte[] buf, int len) {
    // Reuses the given buffer whenever it is long enough, so the result may be longer than len and
    // keeps its old contents.
    return buf == null || buf.length < len ? new byte[len] : buf;
  }

  /**
   * resizeYuv: resize a YUV image and interleave
   * 
   * This functions assumes the yuv data are stored
   * as one luminance plane followed by a chroma-plane
   * where chroma values are assumed to be stored as
   * (in a two-byte-group):
   *   [0]: U
   *   [1]: V
   */
  public static void resizeYuv(byte[] input, int iw, int ih, int ow, int oh, byte[] dest) {
    final int iLim = iw * ih;
    final double sx = (double) iw / ow;
    final double sy = (double) ih / oh;
    for(int cx = 0; cx < ow; cx++) {
      // Nearest-neighbour sampling truncates toward the lower source pixel, e.g. iw=640, ow=320
      // gives sx=2, so cx=5 reads ix=10.
      final int ix = (int) (sx * cx);
      for(int cy = 0; cy < oh; cy++) {
        final int iy = (int) (sy * cy);
        final int i = iy * iw + ix;
        final int j = cy * ow + cx;
        // One chroma row serves two luma rows, and clearing bit 0 aligns to the start of the U,V
        // pair; dest must hold ow*oh plus the chroma area.
        final int ic = iLim + (iy >> 1) * iw + (ix & ~ 1);
        final int jc = (ow * oh) + (cy >> 1) * ow + (cx & ~ 1);
        dest[j] = input[i];
        dest[jc    ] = input[ic    ];
        dest[jc + 1] = input[ic + 1];
      }
    }
  }

  /**
   * semiPlanarToPlanar: convert a YUV image from semi-planar to planar
   * 
   * This functions assumes the yuv data are stored
   * as one luminance plane followed by a chroma-plane
   * where chroma values are assumed to be stored as
   * (in a two-byte-group):
   *   [0]: U
   *   [1]: V
   * 
   * @param in data formatted as a semi-planar YUV image
   * @param w width of the image
   * @param h height of the image
   * @param out pre-allocated buffer or null
   */
  public static byte[] semiPlanarToPlanar(byte[] in, int w, int h, byte[] out) {
    int nLim = w * h;
    int n2 = nLim / 4;
    // out is only scratch for V and needs w*h/4 bytes, e.g. 76800 for 640x480.
    out = realloc(out, n2);
    // V is copied out first because compacting U in place overwrites the interleaved pairs.
    for(int c = 0; c < n2; c++) out[c] = in[nLim + 2*c + 1];
    // The write index nLim+c never runs ahead of the read index nLim+2c, so a forward pass never
    // overwrites a U value before reading it.
    for(int c = 0; c < n2; c++) in[nLim + c] = in[nLim + 2*c];
    for(int c = 0; c < n2; c++) in[nLim + n2 + c] = out[c];
    return out;
  }

  /**
   * swapColorSemiPlanes: swaps U and V colour planes of a YUV image
   * 
   * This functions assumes the yuv data are stored
   * as one luminance plane followed by a chroma-plane
   * where chroma values are assumed to be stored as
   * (in a two-byte-group):
   *   [0]: U
   *   [1]: V
   * 
   * @param in data formatted as a semi-planar YUV image
   * @param w width of the image
   * @param h height of the image
   */
  public static void swapColorSemiPlanes(byte[] in, int w, int h) {
    int nLim = w * h;
    // Stops before the last byte so a trailing odd byte is left as is.
    for(int c = nLim; c < in.length - 1; c += 2) {
      final byte tmp = in[c];
      in[c] = in[c + 1];
      in[c + 1] = tmp;
    }
  }

}
