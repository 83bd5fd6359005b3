/*
 * Reads a notification category's id, name and default flag from JSON, falling back to 0, "" and
 * false when a key is absent; toJson writes back only those three fields, not customType.
 */
package com.sendbird.android.channel

import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getLongOrDefault
import com.sendbird.android.internal.utils.getStringOrDefault
import com.google.gson.JsonObject

internal class NotificationCategory(obj: JsonObject) {
    val id = obj.getLongOrDefault("id", 0)
    val name = obj.getStringOrDefault("name", "")
    val isDefault = obj.getBooleanOrDefault("is_default", false)
    /**
     * Computed once on first read: a default category maps to "*", any other to its id as text, so
     * id 42 gives "42".
     */
    val customType by lazy { if (isDefault) "*" else id.toString() }

    internal fun toJson() = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        addProperty("is_default", isDefault)
    }

    override fun toString(): String {
        return "NotificationFilter(id='$id', name='$name', isDefault=$isDefault, customType=$customType)"
    }
}
