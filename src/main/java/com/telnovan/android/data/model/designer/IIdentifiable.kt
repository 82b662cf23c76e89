package com.telnovan.android.data.model.designer

import com.google.gson.JsonObject

/**
 * Lets models be matched by backend name and shown by human name.
 */
interface IIdentifiable {

    /** Identifier used by our back-end. */
    fun getBackendName(): String

    /** @return Name for humans to see. */
    fun getHumanReadableName(): String

    /** @return The original JSON object passed to this model. */
    fun getOriginalJson(): JsonObject
}
