/*
 * Wraps a JSONObject, new or supplied, and adds values through chained put calls that each return
 * the builder; build hands back that same object.
 */
package app.mapper

import org.json.JSONArray
import org.json.JSONObject

class JsonBuilder(
    json: JSONObject? = null
) {

    /**
     * A supplied object is not copied, so puts change the caller's instance.
     */
    private val json: JSONObject = json ?: JSONObject()

    fun putBoolean(key: String, value: Boolean): JsonBuilder {
        json.put(key, value)
        return this
    }

    fun putInt(key: String, value: Int): JsonBuilder {
        json.put(key, value)
        return this
    }

    fun putJsonArray(key: String, value: JSONArray): JsonBuilder {
        json.put(key, value)
        return this
    }

    fun putJsonObject(key: String, value: JSONObject): JsonBuilder {
        json.put(key, value)
        return this
    }

    fun putLong(key: String, value: Long): JsonBuilder {
        json.put(key, value)
        return this
    }

    /**
     * Per org.json, a null value removes the key instead of storing it.
     */
    fun putString(key: String, value: String?): JsonBuilder {
        json.put(key, value)
        return this
    }

    fun build(): JSONObject {
        return json
    }
}
