package com.telnovan.android.data.model.designer

import com.google.gson.JsonObject

/**
 * Lets models be matched by backend name and shown by human name.
 */
interface IIdentifiable {

    /** Identifier used by our back-end. */
    val backendName: String

    /** @return Name for humans to see. */
    val humanReadableName: String

    /** @return The original JSON object passed to this model. */
    val originalJson: JsonObject
}
