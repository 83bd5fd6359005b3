/*
 * Pulls a notification's label, template key, template variables and tags out of JSON, giving an
 * empty value for any field that is missing.
 */
package com.sendbird.android.channel

import com.sendbird.android.internal.utils.getAsStringListOrNull
import com.sendbird.android.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.toStringMap
import com.google.gson.JsonObject

internal class NotificationData(obj: JsonObject) {
    val label = obj.getStringOrDefault("label", "")
    val templateKey = obj.getStringOrDefault("template_key", "")
    /**
     * A missing "template_variables" object is replaced by an empty JsonObject before conversion,
     * so the map comes out empty rather than null.
     */
    val templateVariables =
        obj.getJsonObjectOrDefault("template_variables", JsonObject()).toStringMap()
    /**
     * A null result for "tags" becomes an empty list.
     */
    val tags = obj.getAsStringListOrNull("tags") ?: emptyList()

    override fun toString(): String {
        return "NotificationData(label='$label', templateKey='$templateKey', templateVariables=$templateVariables, tags=$tags)"
    }
}
