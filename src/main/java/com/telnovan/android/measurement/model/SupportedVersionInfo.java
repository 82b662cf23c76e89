/*
 * Reads a lenient JSON object from a string and keeps two Android version numbers from it, the
 * lowest acceptable and the recommended one, as final ints.
 */
package com.telnovan.android.measurement.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

public class SupportedVersionInfo {

  public final int lastAcceptableVersion;
  public final int lastRecommendedVersion;

  public SupportedVersionInfo(int lastAcceptableVersion, int lastRecommendedVersion) {
    this.lastAcceptableVersion = lastAcceptableVersion;
    this.lastRecommendedVersion = lastRecommendedVersion;
  }

  private static final JsonParser JSON_PARSER = new JsonParser();

  public static SupportedVersionInfo parse(String string) {

    JsonReader jsonReader = new JsonReader(new StringReader(string));
    jsonReader.setLenient(true);

    JsonObject object = JSON_PARSER.parseReader(jsonReader)
      .getAsJsonObject();

    // Both keys must be present and numeric; a missing key makes get return null and so throws
    // NullPointerException.
    return new SupportedVersionInfo(
      object.get("lastAcceptableVersionAndroid").getAsInt(),
      object.get("lastRecommendedVersionAndroid").getAsInt()
    );
  }
}
