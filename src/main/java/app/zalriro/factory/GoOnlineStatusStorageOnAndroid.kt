/*
 * Persists the go-online status as a JSON string under one AppState key. Failures while reading or
 * writing are reported and logged rather than thrown.
 */
package app.zalriro.factory

import app.prefs4.AppState
import encounter.JsonHolder
import reporting.ErrorReporter
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.data.apimodels.GoOnlineStatusAM
import logger.android.LoggerProvider
import app.onlinestatus.cache.GoOnlineStatusStore

class GoOnlineStatusStorageOnAndroid(private val appState: AppState) : GoOnlineStatusStore {
    override suspend fun clear() {
        // All three methods use this same key. Renaming it in only some of them would orphan the
        // stored value.
        appState.removeKey("can_go_online_state")
    }

    override suspend fun get(): GoOnlineStatusAM? {
        return try {
            // A missing key becomes null here, so get returns null without trying to decode.
            val json = appState.getString("can_go_online_state").orElse(null)
            json?.let { JsonHolder.json.decodeFromString(GoOnlineStatusAM.serializer(), it) }
        } catch (throwable: Throwable) {
            // Any decode or read failure ends as null after reporting, so callers cannot tell
            // corrupt data from absent data.
            ErrorReporter.onError(throwable)
            logger.error(throwable) { "Failed to retrieve GoOnlineStatusAM from storage" }
            null
        }
    }

    override suspend fun save(goOnlineStatusAM: GoOnlineStatusAM) {
        try {
            val json = JsonHolder.json.encodeToString(GoOnlineStatusAM.serializer(), goOnlineStatusAM)
            appState.putString("can_go_online_state", json)
        } catch (throwable: Throwable) {
            ErrorReporter.onError(throwable)
            logger.error(throwable) { "Failed to save GoOnlineApiMode to storage" }
        }
    }

    companion object : LoggerProvider
}
