/*
 * Stores the app config details and the remote config as JSON strings in AppState under two fixed
 * keys, with JsonHolder.json doing both encoding and decoding. A read returns null when nothing is
 * stored, or when decoding fails after the error goes to RecordingExceptionHandler. Each save
 * overwrites the previous value under its key.
 */
package app.config3

import app.common.RecordingExceptionHandler
import encounter.JsonHolder
import analytics5.JsonMapper
import app.prefs4.AppState
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig

class AppConfigLocalStorage(private val appState: AppState, private val objectMapper: JsonMapper) {
    suspend fun getAppConfigMP(): AppConfigDetails? {
        // orElse(null) turns an absent value into null, so the elvis returns early without trying
        // to decode.
        val serialized = appState.getString(APP_CONFIG_KEY).orElse(null) ?: return null
        return try {
            JsonHolder.json.decodeFromString(AppConfigDetails.serializer(), serialized)
        } catch (t: Throwable) {
            // Malformed JSON is recorded and reported as no stored config instead of being thrown
            // to the caller.
            RecordingExceptionHandler.invoke(t)
            null
        }
    }

    suspend fun getRemoteConfig(): RemoteConfig? {
        val serialized = appState.getString(REMOTE_CONFIG_KEY).orElse(null) ?: return null
        return try {
            JsonHolder.json.decodeFromString(RemoteConfig.serializer(), serialized)
        } catch (t: Throwable) {
            RecordingExceptionHandler.invoke(t)
            null
        }
    }

    suspend fun saveAppConfigMP(appConfigDetails: AppConfigDetails) {
        appState.putString(APP_CONFIG_KEY, JsonHolder.json.encodeToString(AppConfigDetails.serializer(), appConfigDetails))
    }

    suspend fun saveRemoteConfig(remoteConfig: RemoteConfig) {
        appState.putString(REMOTE_CONFIG_KEY, JsonHolder.json.encodeToString(RemoteConfig.serializer(), remoteConfig))
    }

    companion object {
        private const val APP_CONFIG_KEY: String = "app_config_details"
        private const val REMOTE_CONFIG_KEY: String = "remote_config"
    }
}
