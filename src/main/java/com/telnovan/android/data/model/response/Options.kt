/*
 * Maps a JSON object of option groups onto Kotlin properties through Gson's SerializedName keys,
 * several of which contain spaces, such as "Thread Color". Most groups share the CutItem element
 * type, while fabric, filters and look each use their own item type.
 */
package com.telnovan.android.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves that list null at
 * runtime even though the Kotlin type says it is non-null.
 */
data class Options(
    @SerializedName("Fabric")
    val fabric: List<FabricItem>,
    @SerializedName("Length")
    val length: List<CutItem>,
    @SerializedName("Thread Color")
    val threadColor: List<CutItem>,
    @SerializedName("Button Color")
    val buttonColor: List<CutItem>,
    @SerializedName("Placket Buttons")
    val placketButtons: List<CutItem>,
    @SerializedName("Pocket")
    val pocket: List<CutItem>,
    @SerializedName("Neck Style")
    val neckStyle: List<CutItem>,
    @SerializedName("Butt Buttons")
    val buttButtons: List<CutItem>,
    @SerializedName("Lining Color")
    val liningColor: List<CutItem>,
    @SerializedName("Filters")
    val filters: List<FiltersItem>,
    @SerializedName("Cut")
    val cut: List<CutItem>,
    @SerializedName("Look")
    val look: List<LookItem>,
    @SerializedName("Collar")
    val collar: List<CutItem>,
    @SerializedName("Vents")
    val vents: List<CutItem>,
    @SerializedName("Buttons")
    val buttons: List<CutItem>,
    @SerializedName("Lapel")
    val lapel: List<CutItem>,
    @SerializedName("Thread")
    val thread: List<CutItem>,
    @SerializedName("Cuff")
    val cuff: List<CutItem>,
    @SerializedName("Rise")
    val rise: List<CutItem>
)
