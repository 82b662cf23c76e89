/*
 * Holds shared FieldInfo definitions that item objects such as Blazer, Chinos, Jeans and the mask
 * and polo companions place in their field lists, so one definition serves many item types.
 * Location fields are built by copying a base and swapping only the options list.
 */
package com.telnovan.android.ui.common

import com.telnovan.android.data.model.FieldInfo

object CommonFields {

    /**
     * The overrides map "No" and "Yes" to "No Pocket" and "Left Chest", and both of those are also
     * listed as options.
     */
    val ShirtPocket = FieldInfo(
        "Pocket",
        false,
        true,
        default = "No Pocket",
        options = listOf("No", "Yes", "No Pocket", "Left Chest", "Two Chest Pockets"),
        displayedOverrides = mapOf("No" to "No Pocket", "Yes" to "Left Chest")
    )
    val ShirtWatch = FieldInfo(
        "Watch",
        false,
        true,
        default = "No Watch",
        options = listOf("Left Wrist", "No Watch", "Right Wrist"),
        displayedOverrides = mapOf("No" to "No Watch")
    )
    val ShirtContrastingWhiteCollar = FieldInfo(
        "Contrasting White Collar",
        false,
        true,
        displayedOnCart = "Contrast White Collar",
        default = "No",
        options = listOf("No", "Yes"),
    )
    val ShirtContrastingWhiteCuff = FieldInfo(
        "Contrasting White Cuff",
        false,
        true,
        displayedOnCart = "Contrast White Cuff",
        default = "No",
        options = listOf("No", "Yes"),
    )
    /**
     * The four monogram fields below are listed together, in this order, by every item type shown
     * here that uses monograms; Pants doesn't include them.
     */
    val MonogramExists = FieldInfo(
        "MonogramExists",
        false,
        true,
        displayedOnCart = "Monogram",
        default = "No",
        options = listOf("No", "Yes"),
    )
    val MonogramLetters = FieldInfo(
        "MonogramLetters",
        false,
        true,
        displayedOnCart = "Monogram",
        default = "",
    )
    val MonogramFont = FieldInfo(
        "MonogramFont",
        false,
        true,
        displayedOnCart = "▶ Font",
        default = "None",
        options = listOf("None", "Block", "Script"),
    )
    val MonogramColor = FieldInfo(
        "MonogramColor",
        false,
        true,
        displayedOnCart = "▶ Color",
        default = "None",
        options = listOf("None", "Blue", "Gray", "White", "Red", "Gold", "Black"),
    )
    val ShirtButtonColor = FieldInfo(
        "Button Color",
        false,
        true,
        options = listOf("White", "Black", "Clear", "Blue Horn", "Brown Horn")
    )
    /**
     * Built from only a name and one flag, leaving every other property at its FieldInfo default.
     */
    val Fabric = FieldInfo("Fabric", true)
    /**
     * Has an empty options list; each item type copies it with its own choices, keeping the name,
     * the "▶ Location" cart label and the "None" default.
     */
    val BaseMonogramLocation = FieldInfo(
        "MonogramLocation",
        false,
        true,
        displayedOnCart = "▶ Location",
        default = "None",
        options = emptyList(),
    )
    /**
     * For example, this copy yields the options None, Inside Left Pocket and Inside Right Pocket,
     * while every other property stays that of BaseMonogramLocation.
     */
    val BlazerMonogramLocation = BaseMonogramLocation.copy(options = listOf(
        "None",
        "Inside Left Pocket",
        "Inside Right Pocket",
    ))
    /**
     * The yes/no fields from here down list "Yes" before "No" but default to "No".
     */
    val CellPhonePocket = FieldInfo(
        "Cell Phone Pocket",
        false,
        true,
        default = "No",
        options = listOf("Yes", "No"),
    )
    val PantsPleats = FieldInfo(
        "Pants Pleats",
        false,
        true,
        default = "No",
        options = listOf("Yes", "No"),
    )
    val Vest = FieldInfo(
        "Vest",
        false,
        true,
        default = "No",
        options = listOf("Yes", "No"),
    )
    val PantsCuffs = FieldInfo(
        "Pants Cuffs",
        false,
        true,
        default = "No",
        options = listOf("Yes", "No"),
    )
    val PantPleats = FieldInfo(
        "Pants Pleats",
        false,
        true,
        default = "No",
        options = listOf("Yes", "No"),
    )
    val PantCuffs = FieldInfo(
        "Pants Cuffs",
        false,
        true,
        default = "No",
        options = listOf("Yes", "No"),
    )
    val SuspenderButtons = FieldInfo(
        "Suspender Buttons",
        false,
        true,
        default = "No",
        options = listOf("Yes", "No"),
    )
    val BeltLoopsRemoved = FieldInfo(
        "Belt Loops Removed",
        false,
        true,
        default = "No",
        options = listOf("Yes", "No"),
    )
}
