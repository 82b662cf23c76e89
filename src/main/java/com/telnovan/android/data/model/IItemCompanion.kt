/*
 * Defines how one item type's data moves between editor state, JSON and the Item and CartItem
 * models, driven by its list of FieldInfo. Each conversion first runs every declared field through
 * FieldInfo.extractData or extractJson, which validate and may throw. It then copies the remaining
 * non-field entries unchanged via copyFromEntries. toGson reverses this: it writes string fields
 * as JSON strings, ConfigOption fields as their original JSON and extra entries as JSON elements,
 * and adds "Type" last. renderAsTable turns the validated fields into table rows and gathers the
 * Monogram* string fields into one grouped section.
 */
package com.telnovan.android.data.model

import android.content.Context
import android.widget.TableRow
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telnovan.android.R
import com.telnovan.android.data.model.adapter.CartItem
import com.telnovan.android.data.model.cdn.ConfigOption
import com.telnovan.android.ui.common.DetailRenderer
import com.telnovan.android.util.TableRowsBuilder
import timber.log.Timber

/**
 * Behavioral class associated with a given Item type
 */
abstract class IItemCompanion(
    typeName: String,
    humanReadableName: String,
    private val fields: List<FieldInfo>
) : DetailRenderer {
    private val _typeName = typeName
    private val _humanReadableName = humanReadableName
    override fun getTypeName(): String
        = _typeName

    override fun getHumanReadableTypeName(): String
        = _humanReadableName

    /**
     * Declared keys, used to tell validated field entries from pass-through extras.
     */
    private val fieldKeys = fields.map { it.key }.toSet()

    /**
     * Field keys are skipped entirely, so a field whose extracted value was null stays absent
     * instead of carrying the raw input; the cast lets extras with null values land in a map typed
     * for non-null values.
     */
    private fun copyFromEntries(entries: Iterable<Map.Entry<String, Any?>>, data: HashMap<String, Any>) {
        // Entries that are not fields are copied as they are, null values included
        @Suppress("UNCHECKED_CAST")
        val target = data as MutableMap<String, Any?>
        entries.forEach { (key, value) ->
            if (key !in fieldKeys) {
                target[key] = value
            }
        }
    }

    override fun findField(key: String): FieldInfo? = fields.find { it.key == key }

    /**
     * Fields that extract to null are left out of the map; an invalid or missing required field
     * throws IllegalArgumentException before any Item is built.
     */
    override fun fromEditorState(state: Map<String, Any?>): Item {
        val data = hashMapOf<String, Any>().also {
            fields.forEach { field ->
                field.extractData(state, typeName)?.let { value ->
                    it[field.key] = value
                }
            }
            copyFromEntries(state.entries, it)
        }
        return Item(data, this)
    }

    /**
     * Same extraction as fromEditorState, but the result is copied into a LinkedHashMap inside a
     * CartItem tagged with this type's name.
     */
    override fun fromEditorStateNew(state: Map<String, Any?>): CartItem {
        val data = hashMapOf<String, Any>().also {
            fields.forEach { field ->
                field.extractData(state, typeName)?.let { value ->
                    it[field.key] = value
                }
            }
            copyFromEntries(state.entries, it)
        }
        val fabricItem = CartItem().fabricItem
        return CartItem(fabricItem, data = LinkedHashMap(data), type = typeName)

    }


    /**
     * Field values are validated again through extractData before writing, and extras other than
     * "Type" are cast to JsonElement. "Type" is written last, so it always names this companion.
     */
    override fun toGson(item: CartItem): JsonObject =
        JsonObject().also { obj ->
            fields.forEach { field ->
                field.extractData(item.data, typeName)?.let { value ->
                    if (field.isString) {
                        obj.addProperty(field.key, value as String)
                    } else {
                        obj.add(field.key, (value as ConfigOption).originalJson)
                    }
                }
            }
            item.data.entries
                .filter { (key, _) -> key !in fieldKeys && key != "Type" }
                .forEach { (key, value) ->
                    obj.add(key, value as JsonElement)
                }
            obj.addProperty("Type", typeName)
        }

    /**
     * copyFromEntries receives the raw JSON entries, so extras stay as JsonElement values, which
     * is the form toGson casts them to when writing them back.
     */
    override fun fromGson(json: JsonObject): Item {
        val data = hashMapOf<String, Any>().also {
            fields.forEach { field ->
                field.extractJson(json, typeName)?.let { value ->
                    it[field.key] = value
                }
            }
            copyFromEntries(json.entrySet(), it)
        }
        return Item(data, this)
    }

    /**
     * JSON counterpart of fromEditorStateNew, using extractJson for the declared fields.
     */
    override fun fromGsonNew(json: JsonObject): CartItem {
        val data = hashMapOf<String, Any>().also {
            fields.forEach { field ->
                field.extractJson(json, typeName)?.let { value ->
                    it[field.key] = value
                }
            }
            copyFromEntries(json.entrySet(), it)
        }
        val fabricItem = CartItem().fabricItem
        return CartItem(fabricItem, data = LinkedHashMap(data), type = typeName)
    }

    /**
     * Unlike the CartItem variant, extras holding a String are skipped, and the rest are added as
     * nullable JsonElement.
     */
    override fun toGson(item: Item): JsonObject =
        JsonObject().also { obj ->
            fields.forEach { field ->
                field.extractData(item.data, typeName)?.let { value ->
                    if (field.isString) {
                        obj.addProperty(field.key, value as String)
                    } else {
                        obj.add(field.key, (value as ConfigOption).originalJson)
                    }
                }
            }
            item.data.entries
                .filter { (key, _) -> key !in fieldKeys && key != "Type" }
                .forEach { (key, value) ->
                    Timber.d("toGson: $key $value")
                    if (value !is String) {
                        obj.add(key, value as JsonElement?)
                    }
                }
            obj.addProperty("Type", typeName)
        }

    /**
     * Each non-monogram string field and each ConfigOption field becomes one row, in field-list
     * order, labelled with its upper-cased humanReadableName; the monogram rows are appended after
     * them.
     */
    override fun renderAsTable(context: Context, item: Item): List<TableRow> {
        val rows = TableRowsBuilder(context)

        val monogramData = mutableMapOf<String, String>()

        fields.forEach { field ->
            field.extractData(item.data, typeName)?.let { value ->
                when (value) {
                    is String -> {
                        if (field.key.startsWith("Monogram")) {
                            monogramData[field.key] =
                                value
                        } else {
                            rows.add(field.humanReadableName.uppercase(), value)
                        }
                    }
                    else -> rows.add(field.humanReadableName.uppercase(), (value as ConfigOption).humanReadableName)
                }
            }
        }

        // Only types declaring a MonogramExists field get a monogram section; any value other than
        // "Yes", including absence, yields "Monogram: No".
        if (hasMonogram()) {
            if (monogramData["MonogramExists"] == "Yes") {
                val letters = monogramData["MonogramLetters"]
                val location = monogramData["MonogramLocation"]
                val color = monogramData["MonogramColor"]
                val font = monogramData["MonogramFont"]

                // Font and colour must each match a listed value; otherwise error() throws
                // IllegalStateException and no rows are returned. For example, MonogramFont
                // "Block" selects the Times asset path, which is passed along with the letters
                // row.
                val fontPath = when (font) {
                    "Script" -> "fonts/texgyrechorus-mediumitalic.ttf"
                    "Block" -> "fonts/Times_alt.ttf"
                    else -> error("Invalid MonogramFont: $font")
                }

                val colorResId = when (color) {
                    "Red" -> R.color.monogram_red
                    "Blue" -> R.color.monogram_royal
                    "Gold" -> R.color.monogram_gold
                    "Gray" -> R.color.monogram_grey
                    "Black" -> R.color.monogram_black
                    "White" -> R.color.monogram_white
                    else -> null
                } ?: error("Invalid MonogramColor: $color")

                rows.add("Monogram", "Yes")
                // The letters and location rows are optional, while the colour row is always added
                // once the section is shown.
                if (letters != null) {
                    rows.add("→ Letters", letters, fontPath)
                }
                rows.add("→ Color", colorResId)
                if (location != null) {
                    rows.add("→ Location", location)
                }
            } else {
                rows.add("Monogram", "No")
            }
        }
        return rows.build() as MutableList<TableRow>
    }

    override fun hasField(key: String): Boolean = findField(key) != null

    /**
     * Offers the MonogramLocation options minus "None"; the list is empty when the field or its
     * options are absent.
     */
    override fun getMonogramLocationChoices(): List<String> {
        val monogramLocationField = findField("MonogramLocation")
        return if (monogramLocationField != null) {
            monogramLocationField.options?.filter { it != "None" }.orEmpty()
        } else {
            emptyList()
        }
    }

    override fun hasMonogram(): Boolean = findField("MonogramExists") != null
}
