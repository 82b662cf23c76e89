/*
 * Fetches two JSON configuration documents over HTTP and parses them into typed results. Both
 * public getters pass a URL built from TelnoVanConfig and a Translator to jsonGet. jsonGet runs a
 * blocking GET on one shared OkHttpClient and returns Optional.absent() on an HTTP error status or
 * a parse failure, while I/O errors are thrown to the caller.
 */
package com.telnovan.android.measurement.common;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telnovan.android.config.TelnoVanConfig;
import com.telnovan.android.config.PreferencesDotJsonResponse;
import com.telnovan.android.measurement.model.SupportedVersionInfo;

import functions.Translator;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.google.common.base.Optional;

final public class TelnoVanAPI {
  public static class APITranslateException extends Exception {
    public APITranslateException(Throwable err) {
      super(err);
    }
  }

  /**
   * Shared by every request so that connections are pooled across calls.
   */
  private static final OkHttpClient CLIENT = new OkHttpClient();

  private static <T> Optional<T> jsonGet(String url, Translator<String, T, APITranslateException> fn)
      throws IOException {
    final Request request = new Request.Builder()
        .url(url)
        .get()
        .build();

    final Call call = CLIENT.newCall(request);
    // execute() is synchronous and blocks the calling thread until the response arrives; network
    // failures surface as IOException.
    final Response response = call.execute();

    // A non-success status returns Optional.absent() without reading the body.
    if (!response.isSuccessful()) {
      response.close();
      return Optional.absent();
    }

    // string() reads the whole body into memory and closes the response.
    String bodyString = response.body().string();

    // A translator failure returns the same Optional.absent() as an HTTP failure, so callers cannot tell
    // the two apart.
    try {
      return Optional.of(fn.apply(bodyString));
    } catch (APITranslateException ex) {
      return Optional.absent();
    }
  }

  private TelnoVanAPI() {}

  private static final Translator<String, PreferencesDotJsonResponse, APITranslateException> SHIRT_CONFIG_FN =
      json -> {
        try {
          // JsonParseException is wrapped so that jsonGet can turn it into Optional.absent().
          return new Gson().fromJson(json, PreferencesDotJsonResponse.class);
        } catch (JsonParseException ex) {
          throw new APITranslateException(ex);
        }
      };

  /**
   * Wraps parse failures in the same way as SHIRT_CONFIG_FN, so jsonGet maps them to absent.
   */
  private static final Translator<String, SupportedVersionInfo, APITranslateException> SUPPORTED_VERSION_INFO_FN =
      TelnoVanAPI::parseVersionInfo;

  private static SupportedVersionInfo parseVersionInfo(String jsonString) throws APITranslateException {
    try {
      return SupportedVersionInfo.parse(jsonString);
    } catch (JsonParseException ex) {
      throw new APITranslateException(ex);
    }
  }

  private static String getShirtConfigUrl() {
    return TelnoVanConfig.getPreferencesDotJsonUrl();
  }

  private static String getSupportedVersionInfoUrl() {
    // The relative path is appended directly with no separator, so the base value alone decides
    // whether the full URL is well formed.
    return TelnoVanConfig.getBaseCdnUrl() + "config/acceptable_versions.json";
  }

  public static Optional<PreferencesDotJsonResponse> getShirtConfig() throws IOException {
    return jsonGet(getShirtConfigUrl(), SHIRT_CONFIG_FN);
  }

  public static Optional<SupportedVersionInfo> getSupportedVersions() throws IOException {
    return jsonGet(getSupportedVersionInfoUrl(), SUPPORTED_VERSION_INFO_FN);
  }
}
