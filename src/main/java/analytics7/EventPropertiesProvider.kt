/*
 * Builds kotlinx.serialization JSON objects from the app version, the device config and the user
 * properties. Each object is built once, while the provider is constructed, and then reused.
 */
package analytics7

import app.dependencies.AppDependencies
import properties.PropertiesProvider
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class EventPropertiesProvider(
    private val deviceConfig: DeviceConfig,
    private val appDependencies: AppDependencies,
    private val propertiesProvider: PropertiesProvider
) {
    val applicationJson: JsonObject = buildJsonObject {
        put("version_name", appDependencies.versionName)
        put("version_code", appDependencies.versionCode)
    }

    val deviceJson: JsonObject = buildJsonObject {
        put("make", deviceConfig.manufacturer)
        put("model", deviceConfig.model)
        put(
            "platform",
            buildJsonObject {
                put("name", deviceConfig.osName)
                put("version", deviceConfig.osVersion)
            }
        )
    }

    /**
     * Property initializers run in declaration order, but this one only reads the constructor's
     * propertiesProvider, so it is ready at construction; the JSON is a copy taken then, and later
     * changes to userProperties do not show in it.
     */
    var platformPropertiesJson: JsonObject = buildPlatformPropertiesJson()
        private set

    private fun buildPlatformPropertiesJson(): JsonObject {
        return buildJsonObject {
            for ((key, value) in propertiesProvider.userProperties) {
                // Every value passes through a string template, so numbers and booleans become
                // JSON strings and a null value would become the string "null".
                put(key, JsonPrimitive("$value"))
            }
        }
    }
}
