/*
 * Base for JSON-backed model objects: backend and human-readable names come from fixed keys, read
 * anew on each access, and toString prints the raw JSON.
 */
package com.telnovan.android.data.model.cdn

import com.google.gson.JsonObject
import com.telnovan.android.data.model.designer.IIdentifiable

abstract class WrapsCDNObject(
    val underlying: JsonObject
) :
    IIdentifiable {

    override val backendName: String
        get() = underlying["BACKEND_NAME"].asString
    override val humanReadableName: String
        get() = underlying["HUMAN_READABLE_NAME"].asString

    override val originalJson: JsonObject
        get() = underlying

    override fun toString(): String {
        return underlying.toString()
    }

}
