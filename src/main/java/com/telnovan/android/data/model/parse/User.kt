/*
 * Wraps the Parse "_User" record with typed access to the shopper's cart, addresses, measurements,
 * gender, display units and preferences, each stored under its own key on the same object. Most
 * cart operations follow one pattern: read the cartItems property, which rebuilds CartEntry
 * objects from the stored JSON, change the list, then assign it back so the setter serializes it
 * under "cartItems". Addresses are kept as one ordered list in which the last entry counts as the
 * preferred one. None of the shown methods calls save, so every change stays on the local object
 * until the user is saved. The nested Defaults and Preferences classes are immutable and
 * round-trip through plain maps.
 */
package com.telnovan.android.data.model.parse

import android.app.Activity
import android.content.Context
import com.google.common.base.Optional
import com.google.common.collect.ImmutableSet
import com.google.common.collect.Ordering
import com.google.common.hash.Hashing
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.telnovan.android.config.TelnoVanConfig
import com.telnovan.android.data.event.ShirtsRemovedFromCart
import com.telnovan.android.data.model.Item
import com.telnovan.android.data.model.Measurement
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.custom.ProductLines
import com.telnovan.android.data.model.pojo.CartEntry
import com.telnovan.android.data.model.pojo.MyAddress
import com.telnovan.android.ui.App
import com.telnovan.android.ui.common.Blazer
import com.telnovan.android.ui.common.Chinos
import com.telnovan.android.ui.common.Jeans
import com.telnovan.android.ui.common.LongSleevePolo
import com.telnovan.android.ui.common.LongTee
import com.telnovan.android.ui.common.Mask
import com.telnovan.android.ui.common.Pants
import com.telnovan.android.ui.common.Shirt
import com.telnovan.android.ui.common.ShortSleevePolo
import com.telnovan.android.ui.common.ShortSleeveShirt
import com.telnovan.android.ui.common.Shorts
import com.telnovan.android.ui.common.Suit
import com.telnovan.android.ui.common.Tee
import com.telnovan.android.ui.common.WFHPantsChino
import com.telnovan.android.ui.common.WFHPantsFivePocket
import com.telnovan.android.ui.common.WFHShortsChino
import com.telnovan.android.ui.common.WomanJeans
import com.telnovan.android.ui.common.WomanMask
import com.telnovan.android.util.Serializer
import com.parse.ParseAnonymousUtils
import com.parse.ParseClassName
import com.parse.ParseUser
import org.json.JSONObject
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.math.max

@ParseClassName("_User")
class User : ParseUser() {
    /**
     * disValue is the suffix shown after a measured number: an inch mark for IU, " cm" for SI.
     */
    enum class MeasurementUnits(val disValue: String, val signupSegment: String) {
        IU(disValue = "\"", signupSegment = "ft/in"),
        SI(disValue = " cm", signupSegment = "cm");

    }

    enum class Gender {
        Man, Woman, Undecided
    }

    /**
     * Plain in-memory flag with no Parse key behind it, so it is not stored with the user.
     */
    var errorFromPDP = false

    /**
     * Raw stored "cartItems" list converted to a JsonArray; null when the key is absent, which the
     * cartItems getter treats as an empty cart.
     */
    private val cartItemsGson: JsonArray?
        get() = Serializer.fromList(getList("cartItems"))

    /**
     * Appends through a fresh read of cartItems and writes the whole list back, so any
     * unknown-type entries dropped by the getter are also gone from the stored value.
     */
    private fun addCartItem(entry: CartEntry) {
        val cartItems = cartItems as MutableList<CartEntry>
        cartItems.add(entry)
        this.cartItems = cartItems
    }

    /**
     * Moves an equal entry to the end of the list, or appends it if none is present, because
     * preferredMyAddress treats the last entry as the preferred one.
     */
    private fun setPreferredAddress(address: MyAddress) {
        val addresses: MutableList<MyAddress> = ArrayList()
        addresses.addAll(allMyAddresses)

        // move the desired address to the back of the list
        addresses.remove(address)
        addresses.add(address) // most recent used will be at the end of this list

        // update the parse object with the new order
        put("addresses", MyAddress.toParse(addresses))
    }

    /**
     * A null argument throws at the non-null assertion before anything is written.
     */
    fun addCartItems(newCartItems: List<CartEntry>?) {
        val cartItems = cartItems
        cartItems?.addAll(newCartItems!!)
        this.cartItems = cartItems
    }

    fun addNewAddress(myAddress: MyAddress) {
        setPreferredAddress(myAddress)
    }

    fun computeTotalCartPriceDollars(): Double {
        return cartItems!!.sumOf { entry -> entry.totalCostInDollars }
    }

    /**
     * Replaces the entry in place so its position is kept, and stops at zero instead of removing
     * it. For example, quantity 1 becomes 0 and the entry stays in the cart.
     */
    fun decrementCartItemQuantity(idx: Int) {
        val currentCartItems = cartItems!!
        val entry = currentCartItems.removeAt(idx)
        val decrementedCount = max(0, entry.quantity - 1)
        currentCartItems.add(idx, CartEntry(entry.item, decrementedCount))
        cartItems = currentCartItems
    }

    fun doesCurrentCartRequireLowerBody(): Boolean {
        for (entry in cartItems!!) {
            val type = entry.item.type
            if (LOWER_BODY_TYPES.contains(type)) {
                return true
            }
        }
        return false
    }

    fun doesCurrentCartRequireUpperBody(): Boolean {
        for (entry in cartItems!!) {
            val type = entry.item.type
            if (UPPER_BODY_TYPES.contains(type)) {
                return true
            }
        }
        return false
    }

    /**
     * A null newItem removes the entry at idx without adding a replacement. Otherwise the old
     * quantity carries over to the new item.
     */
    fun editCartItem(idx: Int, newItem: Item?) {
        val editedCart = cartItems!!
        val oldEntry = editedCart.removeAt(idx)
        val newEntry = newItem?.let { CartEntry(it, oldEntry.quantity) }
        if (newEntry != null) editedCart.add(idx, newEntry)
        cartItems = editedCart
    }

    /**
     * The stored number is truncated by toInt, so 12.9 becomes 12. The value is null when no
     * balance is stored.
     */
    val accountBalanceDollars: Int?
        get() = getNumber("accountBalance")?.toInt()

    var allMyAddresses: List<MyAddress>
        get() {
            val list = getList<HashMap<String, Any>>("addresses") ?: return ArrayList()
            return MyAddress.listFromParse(list)
        }
        set(addresses) {
            put("addresses", MyAddress.toParse(addresses))
        }

    /**
     * Counts stored entries, not quantities, and includes entries of unknown types that the
     * cartItems getter would drop. Two entries with quantities 3 and 1 give 2 here and 4 from
     * cartItemTotalCount.
     */
    val cartItemCount: Int
        get() {
            val cartItems = getList<Any>("cartItems")
            return cartItems?.size ?: 0
        }

    val cartItemTotalCount: Int
        get() = cartItems!!.sumOf { entry -> entry.quantity }

    /**
     * Entries whose type ProductLines does not know are skipped. If any are skipped, an event
     * naming the last such type is posted and the filtered list is written back, so merely reading
     * this property can change the stored cart.
     */
    var cartItems: MutableList<CartEntry>
        get() {
            var shirtCartItems: JsonArray?
            val cartItems = ArrayList<CartEntry>()
            if (cartItemsGson.also { shirtCartItems = it } == null) {
                return cartItems
            }
            var shirtType: String? = null
            for (item in shirtCartItems!!) {
                val jsonCartItem = item.asJsonObject
                // Items previously saved might not have a "Type" property.
                // If the JSON object does not have a type, we assume its a shirt
                // and parse it as such!
                val type: String = if (!jsonCartItem.has("Type")) {
                    "Shirt"
                } else {
                    jsonCartItem["Type"].asString
                }

                if (!ProductLines.isKnownProductLine(type)) {
                    shirtType = type
                    continue
                }
                cartItems.add(CartEntry.fromGson(jsonCartItem))
            }

            // check if we removed any unsupported items from the cart
            if (shirtType != null) {
                val notification = String.format(
                    "The Fitwell Android App does not support products of type %s. Those have been removed from your cart. Please buy them on our website!",
                    shirtType
                )
                App.globalEventBus?.post(ShirtsRemovedFromCart(notification))

                // update the user's cart
                this.cartItems = cartItems
            }
            return cartItems
        }
        set(newCartItems) {
            // If CartEntry.toList returns null, nothing is put and the stored cart keeps its
            // previous value.
            val serialized = CartEntry.toList(newCartItems)
            if (serialized != null) {
                put("cartItems", serialized)
            }
        }

    /**
     * Uses the separate "cartItems1" key, which is not affected by the cartItems property or the
     * operations built on it.
     */
    fun getCartItemsNew(): List<CartItem> {
        return getList("cartItems1") ?: ArrayList()
    }

    fun setCartItemsNew(cartEntries: List<CartItem>) {
        put("cartItems1", cartEntries)
    }

    /**
     * Suit is in both type sets, so a cart holding only a suit counts as full body. A cart that
     * matches neither set also falls through to "fullBody", and only a purely upper- or purely
     * lower-body cart gets a narrower level.
     */
    val currentCartBodyLevel: String
        get() {
            val hasUpperBody = doesCurrentCartRequireUpperBody()
            val hasLowerBody = doesCurrentCartRequireLowerBody()
            var bodyLevel = "fullBody"
            if (hasUpperBody && hasLowerBody) {
            } else if (hasUpperBody) {
                bodyLevel = "upperBody"
            } else if (hasLowerBody) {
                bodyLevel = "lowerBody"
            }
            return bodyLevel
        }

    /**
     * Reads the device-local copy kept in shared preferences by setCurrentInstantBeta, not the
     * MyMeasurement field on the user object. Null until one has been stored.
     */
    fun getCurrentInstantBeta(activity: Activity): Measurement? {
        val preferences = activity.getSharedPreferences("M_TAILOR_PREFS", Context.MODE_PRIVATE)

        //read string from shared preferences
        val value = preferences.getString(Defaults.Companion.MY_MEASUREMENT, "").toString()
        val gson = Gson()

        return gson.fromJson(value, Measurement::class.java)
    }


    var firstName: String?
        get() = getString("firstName")
        set(value) {
            // A null value is ignored, so the stored first name cannot be cleared this way.
            if (value != null){
                put("firstName", value)
            }
        }

    /**
     * The getter reads a missing key as Man. The setter accepts only Undecided while the key is
     * absent and throws for any other value. Setting Undecided also clears the data store's gender
     * flag.
     */
    var gender: Gender
        get() = if (!this.has(USER_GENDER_KEY)) Gender.Man else Gender.valueOf(getString(USER_GENDER_KEY).toString())
        set(newValue) {
            if (newValue == Gender.Undecided) {
                App.dataStore!!.setHasGender(false)
            }
            if (!this.has(USER_GENDER_KEY)) {
                if (newValue != Gender.Undecided) {
                    throw IllegalStateException("Can only transition from blank to UNDECIDED")
                }
            }  else put(USER_GENDER_KEY, "Undecided")
            this.put(USER_GENDER_KEY, newValue.name)
        }

    /**
     * Returns -1 when no height is stored, so callers must check for it before using the value as
     * a length.
     */
    val heightInInches: Int
        get() {
            val heightInches = getNumber("height_in")
            return heightInches?.toInt() ?: -1
        }

    var lastName: String?
        get() = getString("lastName")
        set(value) {
            if (value != null){
                put("lastName", value)
            }
        }

    /**
     * Any stored value other than "SI", including no value at all, is read as IU.
     */
    var measurementUnits: MeasurementUnits
        get() = if (getString("measurementUnits") == "SI") MeasurementUnits.SI else MeasurementUnits.IU
        set(value) {
            put("measurementUnits", value.name)
        }
    /**
     * Stored as a JSON string under the same "MyMeasurement" name that the shared-preferences copy
     * uses, but the two are written separately.
     */
    var myMeasurement: Measurement
        get() {
            val measurement = getString("MyMeasurement")
            val gson = Gson()
            return gson.fromJson(measurement, Measurement::class.java)
        }
        set(value) {
            val gson = Gson()
            val measurement = gson.toJson(value)
            put("MyMeasurement", measurement)
        }

    val numberOrdersPlaced: Int
        get() {
            val numOrders = getNumber("numberOrdersPlaced")
            return numOrders?.toInt() ?: 0
        }

    /**
     * The secret is the lowercase hex SHA-256 of the session token, encoded with the platform
     * default charset, so the link changes whenever the session token changes. The result has the
     * form baseUrl + "account?key=<objectId>&secret=<hash>".
     */
    val orderHistoryUrl: String
        get() {
            val userId = objectId
            val hash = Hashing.sha256().hashString(sessionToken, Charset.defaultCharset()).toString()
            return String.format("%saccount?key=%s&secret=%s", TelnoVanConfig.getBaseWebUrl(), userId, hash)
        }
    /**
     * Immutable: every modify method returns a new instance and leaves the receiver unchanged.
     */
    class Defaults(
        private val pocketOption: String, private val watchOption: String,
        private val monogramCharacters: String?
    ) {
        companion object {
            private const val KEY_POCKET = "Pocket"
            private const val KEY_WATCH = "Watch"
            private const val KEY_MONOGRAM_CHARACTERS = "monogramCharacters"
            private const val DEFAULT_POCKET = "No Pocket"
            private const val DEFAULT_WATCH = "No Watch"
            private val DEFAULT_MONOGRAM: String? = null
            const val MY_MEASUREMENT = "MyMeasurement"
            val DEFAULT = Defaults(DEFAULT_POCKET, DEFAULT_WATCH, DEFAULT_MONOGRAM)
            @Suppress("UNCHECKED_CAST")
            fun fromMap(map: Map<String, Any?>): Defaults {
                val pocketOption: String = or(map[KEY_POCKET], DEFAULT_POCKET)
                val watchOption: String = or(map[KEY_WATCH], DEFAULT_WATCH)
                val monogramCharacters = or(map[KEY_MONOGRAM_CHARACTERS], DEFAULT_MONOGRAM)
                var length = monogramCharacters?.length ?: 0
                // only 1 to 3 monogram characters are accepted
                return Defaults(pocketOption, watchOption,
                    if (1 <= length && length < 4) monogramCharacters else null)
            }
        }
        fun getMonogramCharacters(): Optional<String> {
            return Optional.fromNullable(monogramCharacters)
        }

        fun modifyPocketOption(newValue: String): Defaults {
            return Defaults(newValue, watchOption, monogramCharacters)
        }

        fun modifyWatchOption(newValue: String): Defaults {
            return Defaults(pocketOption, newValue, monogramCharacters)
        }

        /**
         * The 1-to-3 length rule is applied only in fromMap, not here.
         */
        fun modifyMonogramCharacters(newValue: String?): Defaults {
            return Defaults(pocketOption, watchOption, newValue)
        }

        /**
         * A null monogram is written as an explicit null entry under its key rather than being
         * left out.
         */
        fun toMap(): Map<String, Any?> {
            val result: MutableMap<String, Any?> = HashMap()
            result[KEY_POCKET] = pocketOption
            result[KEY_WATCH] = watchOption
            result[KEY_MONOGRAM_CHARACTERS] = monogramCharacters
            return result
        }

    }

    /**
     * Holds only the defaults; toMap leaves out the "defaults" key when they are null.
     */
    class Preferences(private val defaults: Defaults?) {
        fun modify(newDefaults: Defaults?): Preferences {
            return Preferences(newDefaults)
        }

        fun toMap(): Map<String, Any?> {
            val result: MutableMap<String, Any?> = HashMap()
            if (defaults != null) result[KEY_DEFAULTS] = defaults.toMap()
            return result
        }

        companion object {
            private const val KEY_DEFAULTS = "defaults"

            @Suppress("UNCHECKED_CAST")
            fun fromMap(map: Map<String, Any?>): Preferences {
                var defaults = map[KEY_DEFAULTS]
                if (defaults is Map<*, *>) {
                    defaults = Defaults.fromMap(defaults as Map<String, Any?>)
                } else {
                    defaults = Defaults.DEFAULT
                }
                return Preferences(defaults)
            }
        }
    }

    /**
     * The getter throws when no "preferences" map is stored, because of the non-null assertion on
     * the result.
     */
    var preferences: Preferences
        get() {
            val result = getMap<Any>("preferences")
            return result?.let { Preferences.fromMap(it) }!!
        }
        set(newPrefs) {
            put("preferences", newPrefs.toMap())
        }

    val preferredMyAddress: Optional<MyAddress>
        get() {
            val outputAddresses = allMyAddresses
            return if (outputAddresses.isNotEmpty()) {
                // choose the most recently used address (the last)
                Optional.of(outputAddresses[outputAddresses.size - 1])
            } else {
                Optional.absent()
            }
        }

    val referralCode: String
        get() = getString("referralCode").toString()

    fun getUploadId(): String? {
        return getString(USER_UPLOAD_ID_KEY)
    }

    fun hasRecordedMeasurementVideo(): Boolean {
        return getBoolean("hasRecordedMeasurementVideo")
    }

    /**
     * Replaces the entry in place so its index and position in the list stay the same.
     */
    fun incrementCartItemQuantity(idx: Int) {
        val currentCartItems = cartItems!!
        val entry = currentCartItems.removeAt(idx)
        currentCartItems.add(idx, CartEntry(entry.item, entry.quantity + 1))
        cartItems = currentCartItems
    }

    /**
     * Unlike setPreferredAddress, this does not add the address back; an address with no equal
     * entry leaves the list unchanged.
     */
    fun removeAddress(myAddress: MyAddress) {
        val addresses: MutableList<MyAddress> = ArrayList()
        addresses.addAll(allMyAddresses)
        addresses.remove(myAddress)
        // update the parse object with the remaining addresses
        put("addresses", MyAddress.toParse(addresses))
    }

    /**
     * When a Vest is removed, each Suit whose fabric backend name equals the vest's backend name
     * has its "Vest" option set to "No" before the vest entry itself is removed.
     */
    fun removeCartItem(idx: Int) {
        val cartItems = cartItems!!
        if (cartItems[idx].item.type == "Vest") {
            // a removed vest is also dropped from the suits of the same fabric
            cartItems.forEach { cartItem ->
                if (cartItem.item.type == Suit.typeName) {
                    if (cartItem.item.fabric.backendName == cartItems[idx].item.getBackendName()
                    ) {
                        val newMap = mapOf<String, String>("Vest" to "No")
                        (cartItem.item.data as MutableMap<String, Any>).putAll(newMap)
                    }
                }

            }
        }
        if (!cartItems.isEmpty()) cartItems.removeAt(idx)
        this.cartItems = cartItems
    }

    /**
     * Sorting in descending order is needed because removing a lower index first would shift later
     * entries. For indices [1, 3], removing 1 first would move old index 3 to 2, whereas
     * descending order removes 3 and then 1.
     */
    fun removeCartItems(indicesToRemove: Iterable<Int>?) {
        val sortedIndices = indicesToRemove?.toCollection(ArrayList())
        if (sortedIndices != null) {
            // remove from the highest index down so the remaining indices stay valid
            Collections.sort(sortedIndices, Ordering.natural<Int>().reverse())
            val modifiedCart = cartItems!!
            for (idx in sortedIndices) {
                modifiedCart.removeAt(idx)
            }
            cartItems = modifiedCart
        }
    }

    fun requiresMovieUpload(): Boolean {
        return getBoolean("requiresMovieUpload")
    }

    /**
     * Stores the measurement as JSON in this device's shared preferences, which
     * getCurrentInstantBeta reads back; apply() writes asynchronously.
     */
    fun setCurrentInstantBeta(data: Measurement, activity: Activity) {
        val preferences = activity.getSharedPreferences("M_TAILOR_PREFS", Context.MODE_PRIVATE)

        val gson = Gson()
        val measurement = gson.toJson(data)
        val prefsEditor = preferences.edit()
        prefsEditor.putString(
            Defaults.Companion.MY_MEASUREMENT,
            measurement
        )
        prefsEditor.apply()
    }

    fun setHasRecordedMeasurementVideo() {
        put("hasRecordedMeasurementVideo", true)
    }

    fun setTotalHeightInches(heightInches: Double) {
        put("height_in", heightInches)
    }

    fun addItem(item: Item?) {
        if (item != null) {
            addCartItem(CartEntry(item, 1))
        }
    }

    /**
     * Writes an empty list directly instead of going through the cartItems setter.
     */
    fun clearCartItems(){
        put("cartItems", ArrayList<Any>())
    }

    /**
     * Parse assigns the objectId only once the object has been saved, so this is false for a user
     * that was never saved.
     */
    fun exists ():Boolean{
        return getObjectId() != null
    }

    val usernameOrUnknown: String get() {
        return username ?: "UNKNOWN_USER"
    }

    /**
     * False for anonymous users, even though they do have a current user object.
     */
    val isLoggedIn:Boolean
        get() = !ParseAnonymousUtils.isLinked(this)

    /**
     * A null value throws at the non-null assertion.
     */
    fun setUploadId(value: String?) {
        put(USER_UPLOAD_ID_KEY, value!!)
    }

    /**
     * Replaces the whole "source" value; a null argument leaves it unchanged.
     */
    fun setSource(json: JSONObject?) {
        json?.let { put("source", it) }
    }

    /**
     * Merges into the existing "source" map, keeping its other keys, or starts a new map when none
     * is stored.
     */
    fun setSurveyResponse(surveyResponse: String?) {
        val map = (getMap<Any?>("source") ?: mutableMapOf<String, Any?>()) as MutableMap<String, Any?>
        map["surveyAnswer"] = surveyResponse

        put("source", map)
    }

    companion object {
        // Item types that need upper-body measurements.
        private val UPPER_BODY_TYPES = ImmutableSet.of(
            Shirt.typeName, ShortSleeveShirt.typeName, Suit.typeName, Blazer.typeName,
            Tee.typeName, LongTee.typeName, ShortSleevePolo.typeName, LongSleevePolo.typeName,
            Mask.typeName, WomanMask.typeName)

        // Item types that need lower-body measurements.
        private val LOWER_BODY_TYPES =
            ImmutableSet.of(
                Pants.typeName,
                Suit.typeName,
                Jeans.typeName,
                Chinos.typeName,
                Shorts.typeName,
                WFHPantsFivePocket.typeName,
                WFHPantsChino.typeName,
                WFHShortsChino.typeName,
                WomanJeans.typeName)

        @JvmStatic
        fun current(): User {
            return ParseUser.getCurrentUser() as User
        }

        /**
         * Treats both a Kotlin null and JSONObject.NULL as absent. Any other value is returned
         * through an unchecked cast, so a value of the wrong type fails only where the result is
         * used.
         */
        private fun <T> or(o1: Any?, def: T): T {
            if (o1 == null) {
                return def
            }
            if (JSONObject.NULL == o1) {
                return def
            }
            return o1 as T
        }

        private const val USER_GENDER_KEY = "userGender" // key used when checking user gender selection preference
        private const val USER_UPLOAD_ID_KEY = "uploadId" // key used when checking user uploadId
    }
}
