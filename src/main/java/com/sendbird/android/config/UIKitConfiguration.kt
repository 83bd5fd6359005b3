/*
 * Keeps a JSON object only as its serialized string, taken once at construction.
 */
package com.sendbird.android.config

import com.google.gson.JsonObject

class UIKitConfiguration internal constructor(obj: JsonObject) {
    val jsonPayload: String = obj.toString()

    override fun toString(): String {
        return "UIKitConfiguration(jsonPayload='$jsonPayload')"
    }
}
