/*
 * Implements KeyValueStore by writing each value as a string into AppState under its key.
 */
package app.prefs3

import app.prefs4.AppState
import app.storage2.KeyValueStore

class AppStateStore(private val appState: AppState) : KeyValueStore {
    override suspend fun set(key: String, value: String) {
        appState.putString(key, value)
    }
}
