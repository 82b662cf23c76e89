/*
 * Holds the catalogue JSON as Gson binds it, using SerializedName to map keys that contain spaces;
 * product lines are kept as a raw JsonArray, and contact details as a raw JsonObject until asked
 * for.
 */
package com.telnovan.android.config;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.telnovan.android.data.model.cdn.Contact;

import java.util.List;

/** The catalogue ("preferences.json") as read by the job that updates the shirt config. */
public class PreferencesDotJsonResponse {

    @SerializedName("Product Lines")
    private JsonArray productLines;

    @SerializedName("Contact")
    private JsonObject contact;

    @SerializedName("Sources")
    private List<String> originSurveySources;

    public JsonArray getProductLines() {
        return productLines;
    }

    /**
     * Builds a new Contact on each call from the EMAIL_ADDRESS and PHONE_NUMBER strings of the raw
     * object, so both keys must be present.
     */
    public Contact getContact() {
        return new Contact(contact.get("EMAIL_ADDRESS").getAsString(), contact.get("PHONE_NUMBER").getAsString());
    }

    public List<String> getOriginSurveySources() {
        return originSurveySources;
    }
}
