/*
 * Builds a JSONObject from a map, storing each value as its toString text, so null becomes the
 * string "null".
 */
package app.analytics.mixpanel

import org.json.JSONObject

internal fun Map<String, Any?>.toJson(): JSONObject = JSONObject().also { json ->
    forEach { (key, value) ->
        json.put(key, value.toString())
    }
}
