/*
 * Builds a kotlinx Json that skips unknown keys, writes default values, coerces invalid input to
 * defaults, and rejects lenient syntax and special float values.
 */
package `in`.porter.kmputils.commons.serde

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus

class JsonFactory {
    fun createJson(modules: List<SerializersModule>): Json {
        return Json {
            this.ignoreUnknownKeys = true
            this.encodeDefaults = true
            this.isLenient = false
            this.coerceInputValues = true
            this.allowSpecialFloatingPointValues = false
            // Folding from the empty module means an empty list still yields a valid module.
            this.serializersModule = modules.fold(EmptySerializersModule) { total, next ->
                total + next
            }
        }
    }
}
