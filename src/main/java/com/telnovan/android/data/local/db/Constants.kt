/*
 * String keys and names for local storage: namespaced shared-preference keys, short cache keys, a
 * config label, an onboarding key and the database name. Three of the preference keys are also
 * grouped into one list so they can be handled together.
 */
package com.telnovan.android.data.local.db

// Shared Preference Keys
const val POCKET_PREFS_K = "com.TelnoVan.TelnoVan.data.local.POCKET_PREFS_K"
const val WATCH_POSITION_PREFS_K = "com.TelnoVan.TelnoVan.data.local.WATCH_POSITION_PREFS_K"
const val MONOGRAM_CHARACTERS = "com.TelnoVan.TelnoVan.data.local.datasource_MONOGRAM_CHARACTERS_INITIAL"
/**
 * A mutable ArrayList held in a val, so callers can still add or remove entries; its order is
 * monogram, watch position, pocket.
 */
val customizationPrefKeys: ArrayList<String> = arrayListOf(MONOGRAM_CHARACTERS,WATCH_POSITION_PREFS_K, POCKET_PREFS_K )

const val CONTACT_K = "CONTACT_K"
const val ALL_RESOURCES_K = "ALL_RESOURCES_K"
const val SKYNET_TIMESTAMP_K = "SKYNET_TIMESTAMP_K"
const val PRODUCT_LINES_K = "PRODUCT_LINES_K"
const val SOURCES_K = "SOURCES_K"
const val PARTNER_K = "PARTNER_K"
const val HAND_OFF_DATA_K = "HAND_OFF_DATA_K"
const val EXPERIMENT_K = "EXPERIMENT_K"
const val RESOURCES_DATA_K = "RESOURCES_DATA_K"
// Config Keys
const val ALL_PRODUCTS_K = "All Product Lines"

const val USER_ID_TOKEN = "com.TelnoVan.TelnoVan.data.local.datasource.UserIdToken"
const val SELECTED_SHOP_TYPE = "com.TelnoVan.TelnoVan.SELECTED_SHOP_TYPE"

const val ON_BOARDING_K = "key_on_boarding"

const val APP_DATABASE = "APP_DATABASE_MT"
