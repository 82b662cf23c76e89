/*
 * Exposes one configuration option's fields by reading keys from the wrapped JSON object,
 * returning absent, null or empty values when keys are missing. A few values (pants price, details
 * flag, filter, default button color) are read once at construction; the rest are recomputed from
 * the JSON on every access. The details text and both image lists depend on hasDetailsView, and
 * ConfigOptionUtil turns stored paths into Uris and prices into flavor text. Equality and hashing
 * use only the backend name from the base class.
 */
package com.telnovan.android.data.model.cdn

import android.net.Uri
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.telnovan.android.data.model.designer.ConfigOptionUtil
import com.telnovan.android.data.model.designer.IConfigOption
import com.telnovan.android.util.uiutil.GsonUtil
import java.util.Arrays
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet

class ConfigOption(
    o: JsonObject,
    override val optionType: String
) :
    WrapsCDNObject(o), IConfigOption {

    /**
     * Null when PANTS_PRICE is absent, per the default passed to GsonUtil.
     */
    override val pantsPriceInDollars: Int? = GsonUtil.getInteger(underlying, "PANTS_PRICE", null)

    override val hasDetailsView: Boolean = run {
        // Must have both keys
        underlying.has("DETAILS_TEXT") && underlying.has("DETAILS_IMAGES")
    }

    override val filter: String? = getString("FILTER")

    /**
     * Rebuilt on each access; a missing or non-array CATEGORIES yields an empty set, and duplicate
     * entries collapse to one.
     */
    override val categories: Set<String> get() {
        val categories = underlying["CATEGORIES"]
        val result = ImmutableSet.builder<String>()
        if (categories != null && categories.isJsonArray) {
            for (i in categories.asJsonArray) {
                result.add(i.asString)
            }
        }
        return result.build()
    }

    /**
     * Present only for a numeric primitive, so a PRICE stored as a quoted string like "5" gives
     * absent.
     */
    override val priceInDollars: Optional<Int>
        get() {
            return if (underlying.has("PRICE")) {
                val element = underlying["PRICE"]
                if (element is JsonPrimitive && (element as JsonPrimitive).isNumber) {
                    return Optional.of((element as JsonPrimitive).asInt)
                }
                return Optional.absent<Int>()
            } else {
                Optional.absent<Int>()
            }
        }

    /**
     * Same rule as priceInDollars, applied to VEST_PRICE.
     */
    override val vestPrice: Optional<Int>
        get() {
            return if (underlying.has("VEST_PRICE")) {
                val j = underlying["VEST_PRICE"]
                if (j is JsonPrimitive && (j as JsonPrimitive).isNumber) {
                    return Optional.of((j as JsonPrimitive).asInt)
                }
                return Optional.absent<Int>()
            } else {
                Optional.absent<Int>()
            }
        }

    override val flavorText: Optional<String>
        get() {
            // A price wins over FLAVOR_TEXT: with PRICE 5 the formatted price is returned even if
            // FLAVOR_TEXT is set.
            if (priceInDollars.isPresent) {
                return Optional.of(
                    ConfigOptionUtil.formatPriceAsFlavorText(
                        priceInDollars.get()
                    )
                )
            }
            return if (underlying["FLAVOR_TEXT"] == null) {
                Optional.absent<String>()
            } else
                Optional.of(underlying["FLAVOR_TEXT"].asString)
        }

    override val defaultButtonColor: String? = getString("DEFAULT_BUTTON_COLOR")

    /**
     * Null when hasDetailsView is false, even if DETAILS_TEXT alone exists.
     */
    override val detailsText: String? get() {
        return if (!hasDetailsView) {
            null
        } else underlying["DETAILS_TEXT"].asString
    }

    override val detailsImages: List<Uri>? get() {
        if (!hasDetailsView) {
            return null
        }
        val images = underlying["DETAILS_IMAGES"].asJsonArray
        // Collects the URIs into a growing array that backs an immutable list
        var elements = arrayOfNulls<Any>(4)
        var size = 0
        for (i in images) {
            val uri = ConfigOptionUtil.pathToUri(i.asString)
            // Grows by half plus one when full: capacity 4 becomes 7, then 11, so a fifth URI
            // triggers the first copy.
            if (elements.size < size + 1) {
                elements = Arrays.copyOf(elements, elements.size + (elements.size shr 1) + 1)
            }
            elements[size] = uri
            size++
        }
        // Trims the unused tail before copying, so the list holds exactly the URIs read, in JSON
        // order.
        return ImmutableList.copyOf(Arrays.copyOf(elements, size)) as List<Uri>
    }

    override val highResDetailsImages: List<Uri>? get() {
        if (!hasDetailsView) {
            return null
        }
        // Null stays reserved for no details view, so a missing high-res key returns an empty
        // list instead.
        if (!underlying.has("HIGHRES_DETAILS_IMAGES")) {
            return ImmutableList.of()
        }
        val images = underlying.getAsJsonArray("HIGHRES_DETAILS_IMAGES")
        // Collects the URIs into a growing array that backs an immutable list
        var elements = arrayOfNulls<Any>(4)
        var size = 0
        for (i in images) {
            val uri = ConfigOptionUtil.pathToUri(i.asString)
            if (elements.size < size + 1) {
                elements = Arrays.copyOf(elements, elements.size + (elements.size shr 1) + 1)
            }
            elements[size] = uri
            size++
        }
        return ImmutableList.copyOf(Arrays.copyOf(elements, size)) as List<Uri>
    }

    override fun getString(key: String): String? {
        return GsonUtil.getString(underlying, key, null)
    }

    /**
     * Converted through ConfigOptionUtil on every access rather than cached.
     */
    override val itemPreviewFile: Uri get() {
        return ConfigOptionUtil.pathToUri(underlying["ITEM_PREVIEW_FILE"].asString)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Requires the exact class, so a subclass instance never equals a ConfigOption.
        if (o == null || ConfigOption::class.java !== o.javaClass) return false
        val that = o as ConfigOption
        // Only backendName is compared; optionType and all other JSON fields are ignored, matching
        // hashCode.
        return backendName == that.backendName
    }

    override fun hashCode(): Int {
        return backendName.hashCode()
    }

}
