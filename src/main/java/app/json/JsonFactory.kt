/*
 * Builds kotlinx Json instances that ignore unknown keys, encode default values, stay strict about
 * syntax and merge all given serializers modules into one.
 */
package app.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus

class JsonFactory {
    private fun JsonBuilder.configureJson(
        modules: List<SerializersModule>
    ) {
        ignoreUnknownKeys = true
        encodeDefaults = true
        isLenient = false
        // A null or unknown enum value for a non-nullable property that has a default is replaced
        // by that default.
        coerceInputValues = true
        allowSpecialFloatingPointValues = false
        serializersModule = modules.fold(
            initial = EmptySerializersModule,
            operation = { acc, module -> acc + module }
        )
    }

    fun createJson(
        modules: List<SerializersModule>
    ) = Json { configureJson(modules) }
}
