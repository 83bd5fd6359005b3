/*
 * Persists a Gson JsonObject for Datadog as its compact JSON text.
 */
package app.logging

import com.datadog.android.core.internal.persistence.Serializer
import com.google.gson.JsonObject

class JsonObjectSerializer2 : Serializer<JsonObject> {

    override fun serialize(model: JsonObject): String {
        return model.toString()
    }
}
