/*
 * Keeps Firebase tokens by key in a private SharedPreferences file. Both public methods run on
 * Dispatchers.IO, and the file is opened lazily on first access, so opening also happens off the
 * caller's thread. Reads check for the key before fetching, and writes go through one editor.
 */
package app.firebase.prefs

import android.content.Context
import android.content.SharedPreferences
import firebaseauth2.FirebaseTokenStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirebasePrefsImpl(
    context: Context,
    prefName: String
) : FirebaseTokenStore {
    private val prefsLazy: Lazy<SharedPreferences> = lazy {
        openPrefs(context, prefName)
    }

    private val prefs get() = prefsLazy.value

    private fun openPrefs(context: Context, name: String): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    private fun <T> readValue(prefs: SharedPreferences, key: String, readFunc: (SharedPreferences) -> T?): T? {
        // A key that was never written yields null rather than a default value.
        if (this.prefs.contains(key)) {
            return readFunc(prefs)
        }

        return null
    }

    private fun writeValue(prefs: SharedPreferences, writeFunc: (SharedPreferences.Editor) -> Unit) {
        with(prefs.edit()) {
            writeFunc(this)
            // apply() queues the disk write, so setFirebaseToken may return before the value
            // reaches disk, while in-memory reads see it at once.
            apply()
        }
    }

    private fun readToken(key: String, preferences: SharedPreferences): String? {
        return preferences.getString(key, "")
    }

    private fun writeToken(key: String, value: String, editor: SharedPreferences.Editor) {
        editor.putString(key, value)
    }

    override suspend fun getFirebaseToken(key: String): String? = withContext(Dispatchers.IO) {
        readValue(prefs, key) { preferences ->
            readToken(key, preferences)
        }
    }

    override suspend fun setFirebaseToken(key: String, token: String) = withContext(Dispatchers.IO) {
        writeValue(prefs) { editor ->
            writeToken(key, token, editor)
        }
    }
}
