/*
 * Enables unbuffered I/O detection on a StrictMode thread policy builder supplied by the caller,
 * changing that builder in place.
 */
package com.parse;

import android.os.StrictMode;

public final class v2 {

  public static void i(StrictMode.ThreadPolicy.Builder builder) {
    builder.detectUnbufferedIo();
  }

}
