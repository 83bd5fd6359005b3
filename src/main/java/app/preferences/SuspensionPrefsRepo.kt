/*
 * Reads and writes one suspension-state string in SharedPreferences, using the same key for both.
 */
package app.preferences

import android.content.SharedPreferences
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

class SuspensionPrefsRepo
constructor(
    private val prefs: SharedPreferences
) {


    val suspensionState: String?
        get() = prefs.getString(suspensionStateToken, null)


    suspend fun saveSuspensionState(state: String) {
        // apply() queues the disk write, so the new value can be read at once but may not yet be
        // persisted when this returns.
        withContext(DispatcherProvider.ioDispatcher) {
            prefs.edit()
                .putString(suspensionStateToken, state)
                .apply()
        }

    }


    companion object {

        private const val suspensionStateToken = "suspension_state"
    }
}
