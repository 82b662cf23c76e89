/*
 * Stores and reads app settings through a DataStorageInterface, pairing each public key constant
 * with typed getters and setters. Boolean getters pass a default to get, and the stored flags are
 * written by matching set, put or unset methods. Object values use a Gson TypeToken or a Class to
 * describe their type. Shipping notices use keys built per currency code. The nullable getters
 * wrap their results in Guava Optional, so a missing value comes back as absent.
 */
package com.telnovan.android.util;

import android.app.Application;

import com.google.gson.reflect.TypeToken;

import com.telnovan.android.data.DataStorageInterface;
import com.telnovan.android.data.model.cdn.Contact;
import com.telnovan.android.util.uiutil.Size;

import java.util.List;

import com.google.common.base.Optional;

public class MyDataStore {
    /**
     * Public so other code can refer to the same storage keys; changing a key string stops the old
     * stored value from being found.
     */
    public static final String KEY_HAS_GENDER = "com.telnovan.android.HasGender";
    public static final String KEY_HAS_FINISHED_ONBOARDING
            = "com.telnovan.android.HasFinishedOnboarding";
    public static final String KEY_HAS_MERGED_ANONYMOUS_WEB_ID
            = "com.telnovan.android.HasMergedAnonymousWebId";

    /**
     * Shipping notices are stored per currency: '.' and the code are appended, so "USD" gives
     * "com.telnovan.android.shirt_config.domestic_shipping_notice.USD". A null code appends "null".
     * A getter finds a value only when given the same code as its setter.
     */
    public static final String KEY_DOMESTIC_SHIPPING_NOTICE
            = "com.telnovan.android.shirt_config.domestic_shipping_notice";
    /**
     * The international and Canada notice keys are suffixed with '.' and the currency code in the
     * same way as the domestic key.
     */
    public static final String KEY_INTERNATIONAL_SHIPPING_NOTICE
            = "com.telnovan.android.shirt_config.international_shipping_notice";
    public static final String KEY_CANADA_SHIPPING_NOTICE
            = "com.telnovan.android.shirt_config.canada_shipping_notice";
    public static final String KEY_CONTACT = "com.telnovan.android.shirt_config.contact";
    public static final String KEY_PREVIEW_SIZE =
            "com.telnovan.android.measurementVideo.PreviewSize";

    public static final String KEY_LOAD_ALL_PRODUCT_LINES =
            "com.telnovan.android.HasLoadAllProductLines";

    public static final String KEY_MEASURED_CAMERA_HEIGHT="com.telnovan.android.MeasuredCameraHeight";
    public static final String KEY_HAS_SENT_FIRST_RUN_TRACKING_LOADED = "com.telnovan.android.HasSentFirstRunTrackingLoaded";
    public static final String KEY_HAS_SENT_FIRST_RUN = "com.telnovan.android.HasSentFirstRun";

    public static final String KEY_SHOULD_SHOW_APP_RATING_REQUEST =
            "com.telnovan.android.ShouldShowAppRatingRequest";

    public static final String KEY_ORIGIN_SOURCES =
            "com.telnovan.android.OriginSources";

    /**
     * Anonymous TypeToken subclasses keep the full generic type, such as List<String>, which a
     * plain Class literal loses to erasure.
     */
    public static class Helper {
        static final TypeToken<Contact> TT_CONTACT = new TypeToken<Contact>() {};
        static final TypeToken<List<String>> TT_LIST_STRING
                = new TypeToken<List<String>>() {};

        private Helper() {
            // Cannot be instantiated from outside
        }
    }


    /**
     * Each MyDataStore creates its own DataStorageInterface from the Application, and the create
     * factory only delegates to the constructor.
     */
    private final DataStorageInterface dataStorageInterface;

    public static MyDataStore create(final Application application) {
        return new MyDataStore(application);
    }

    public MyDataStore(final Application application) {
        dataStorageInterface = new DataStorageInterface(application);
    }

    /**
     * Reads the flag that only putOptionsLoaded writes, passing false as the default for the case
     * where it was never set.
     */
    public final boolean areOptionsLoaded(){
        return dataStorageInterface.get(KEY_LOAD_ALL_PRODUCT_LINES,false);
    }

    public final Contact getContact(){
        return dataStorageInterface.get(KEY_CONTACT,Helper.TT_CONTACT);
    }

    /**
     * Passes -1.0f as the default, so callers can tell a missing measurement apart from a real
     * height.
     */
    public float getMeasuredCameraHeightInches(){
        return dataStorageInterface.get(KEY_MEASURED_CAMERA_HEIGHT,-1.0f);
    }

    /**
     * Unlike the preview-size and shipping-notice getters, this result is not wrapped in Optional,
     * so callers must handle a null if getNullOk returns one.
     */
    public List<String> getOriginSources() {
        return dataStorageInterface.getNullOk(KEY_ORIGIN_SOURCES, Helper.TT_LIST_STRING);
    }

    public Optional<Size> getPreviewSize() {
        return Optional.fromNullable(dataStorageInterface.getNullOk(KEY_PREVIEW_SIZE, Size.class));
    }

    /**
     * The currency code must match the one given to putDomesticShippingNotice; "USD" and "usd"
     * produce different keys.
     */
    public final Optional<String> getDomesticShippingNotice(final String currencyCode) {
        final String value = dataStorageInterface
                .getNullOk(KEY_DOMESTIC_SHIPPING_NOTICE + '.' + currencyCode, String.class);
        return Optional.fromNullable(value);
    }

    public final Optional<String> getInternationalShippingNotice(final String currencyCode) {
        final String value = dataStorageInterface
                .getNullOk(KEY_INTERNATIONAL_SHIPPING_NOTICE + '.' + currencyCode, String.class);
        return Optional.fromNullable(value);
    }

    public final Optional<String> getCanadaShippingNotice(final String currencyCode) {
        final String value = dataStorageInterface
                .getNullOk(KEY_CANADA_SHIPPING_NOTICE + '.' + currencyCode, String.class);
        return Optional.fromNullable(value);
    }

    public boolean hasFinishedOnboarding() {
        return dataStorageInterface.get(KEY_HAS_FINISHED_ONBOARDING, false);
    }

    public boolean hasGender() {
        // Passes true as the default, so a user with no stored flag counts as having a gender
        // until setHasGender(false) is called.
        return dataStorageInterface.get(KEY_HAS_GENDER, true);
    }

    public boolean hasMergedAnonymousWebId() {
        return dataStorageInterface.get(KEY_HAS_MERGED_ANONYMOUS_WEB_ID, false);
    }

    public boolean shouldShowAppRatingRequest(){
        // Defaults to true; unsetShouldShowAppRatingRequest is the only method here that writes
        // this key, and it writes false.
        return dataStorageInterface.get(KEY_SHOULD_SHOW_APP_RATING_REQUEST, true);
    }

    /**
     * This method, together with setHasFinishedOnboarding, setHasMergedAnonymousWebId,
     * setHasSentFirstRun and setHasSentFirstRunTrackingLoaded, only ever writes true, so within
     * this class those flags never go back to false.
     */
    public final void putOptionsLoaded(){
        dataStorageInterface.put(KEY_LOAD_ALL_PRODUCT_LINES, true);
    }

    public final void putContact(final Contact contact){
        dataStorageInterface.put(KEY_CONTACT, contact);
    }

    public final void putDomesticShippingNotice(final String currencyCode,final String domesticShippingNotice) {
        dataStorageInterface
                .put(KEY_DOMESTIC_SHIPPING_NOTICE + '.' + currencyCode,domesticShippingNotice);
    }

    public final void putInternationalShippingNotice(final String currencyCode,
            final String internationalShippingNotice) {
        dataStorageInterface.put(
                KEY_INTERNATIONAL_SHIPPING_NOTICE + '.' + currencyCode, internationalShippingNotice
        );
    }

    public final void putCanadaShippingNotice(final String currencyCode, final String canadaShippingNotice) {
        dataStorageInterface.put(
                KEY_CANADA_SHIPPING_NOTICE + '.' + currencyCode, canadaShippingNotice
        );
    }

    public boolean hasSentFirstRun() {
        return dataStorageInterface.get(KEY_HAS_SENT_FIRST_RUN, false);
    }

    public boolean hasSentFirstRunTrackingLoaded() {
        return dataStorageInterface.get(KEY_HAS_SENT_FIRST_RUN_TRACKING_LOADED, false);
    }

    public void setHasFinishedOnboarding() {
        dataStorageInterface.put(KEY_HAS_FINISHED_ONBOARDING, true);
    }

    /**
     * The only boolean key here that a caller can set to either value.
     */
    public void setHasGender(boolean hasGender) {
        dataStorageInterface.put(KEY_HAS_GENDER, hasGender);
    }

    public void setHasMergedAnonymousWebId() {
        dataStorageInterface.put(KEY_HAS_MERGED_ANONYMOUS_WEB_ID, true);
    }

    public void setPreviewSize(Size previewSize) {
        dataStorageInterface.put(KEY_PREVIEW_SIZE, previewSize);
    }

    public void setHasSentFirstRun() {
        dataStorageInterface.put(KEY_HAS_SENT_FIRST_RUN, true);
    }

    public void setHasSentFirstRunTrackingLoaded() {
        dataStorageInterface.put(KEY_HAS_SENT_FIRST_RUN_TRACKING_LOADED, true);
    }

    public void setMeasuredCameraHeightInches(float measuredCameraHeightInches){
        dataStorageInterface.put(KEY_MEASURED_CAMERA_HEIGHT, measuredCameraHeightInches);
    }

    public void setOriginSources(final List<String> originSources) {
        dataStorageInterface.put(KEY_ORIGIN_SOURCES, originSources);
    }

    public void unsetShouldShowAppRatingRequest(){
        dataStorageInterface.put(KEY_SHOULD_SHOW_APP_RATING_REQUEST, false);
    }
}
