/*
 * Stores and reads typed values in one named, app-private SharedPreferences file, which is opened
 * lazily on first use. Every write goes through the private edit extension, which queues changes
 * with apply() so callers don't wait for disk. Reads return null, or the caller's default, only
 * when the key is absent; because contains is checked first, the getter's own fallback is never
 * used. Suspend variants run the same work on the I/O dispatcher, and the object methods add JSON
 * encoding on top of the string methods.
 */
package app.prefs5

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

class UserPrefsImpl(application: Application, prefName: String) : UserPrefs {

    /**
     * Creation is deferred, so constructing this class does not touch the preferences file; the
     * first read or write through prefs opens it.
     */
    private val prefsLazy = lazy {
        createPrefs(application, prefName)
    }

    private val prefs by prefsLazy

    private fun createPrefs(application: Application, prefName: String): SharedPreferences {
        return application.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    // Opens an editor, applies the given changes and commits them asynchronously.
    private fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        editor.action()
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read right after a write sees the new value, but disk failures are not reported to the
        // caller.
        editor.apply()
    }

    override fun writeLong(key: String, value: Long) {
        prefs.edit {
            putLong(key, value)
        }
    }

    override fun writeString(key: String, value: String) {
        prefs.edit {
            putString(key, value)
        }
    }

    override fun readLong(key: String): Long? {
        // The contains check separates an absent key (null) from a stored 0L; if the key holds a
        // value of another type, getLong throws ClassCastException instead of returning 0.
        return prefs.takeIf { it.contains(key) }
            ?.getLong(key, 0L)
    }

    override fun readString(key: String): String? {
        return prefs.takeIf { it.contains(key) }
            ?.getString(key, "")
    }

    override fun readString(key: String, defValue: String): String {
        // defValue is returned only when the key is absent; a stored empty string is returned as
        // it is.
        return prefs.takeIf { it.contains(key) }
            ?.getString(key, "")
            ?: defValue
    }

    override suspend fun writeBooleanSuspend(key: String, value: Boolean) =
        withContext(DispatcherProvider.ioDispatcher) {
            prefs.edit {
                putBoolean(key, value)
            }
        }

    override suspend fun writeFloatSuspend(key: String, value: Float) =
        withContext(DispatcherProvider.ioDispatcher) {
            prefs.edit {
                putFloat(key, value)
            }
        }

    override suspend fun writeIntSuspend(key: String, value: Int) =
        withContext(DispatcherProvider.ioDispatcher) {
            prefs.edit {
                putInt(key, value)
            }
        }

    override suspend fun writeLongSuspend(key: String, value: Long) =
        withContext(DispatcherProvider.ioDispatcher) {
            writeLong(key, value)
        }

    override suspend fun writeStringSuspend(key: String, value: String) =
        withContext(DispatcherProvider.ioDispatcher) {
            writeString(key, value)
        }

    override suspend fun readFloatSuspend(key: String): Float? =
        withContext(DispatcherProvider.ioDispatcher) {
            prefs.takeIf { it.contains(key) }
                ?.getFloat(key, 0f)
        }

    override suspend fun readIntSuspend(key: String): Int? =
        withContext(DispatcherProvider.ioDispatcher) {
            prefs.takeIf { it.contains(key) }
                ?.getInt(key, 0)
        }

    override suspend fun readLongSuspend(key: String): Long? =
        withContext(DispatcherProvider.ioDispatcher) {
            readLong(key)
        }

    override suspend fun readStringSuspend(key: String): String? =
        withContext(DispatcherProvider.ioDispatcher) {
            readString(key)
        }

    override suspend fun readBooleanSuspend(key: String, defValue: Boolean): Boolean =
        withContext(DispatcherProvider.ioDispatcher) {
            // A stored false stays false: for example, with false saved and defValue true, the
            // result is false, because the elvis applies only when the key is missing.
            prefs.takeIf { it.contains(key) }
                ?.getBoolean(key, false)
                ?: defValue
        }

    override suspend fun readIntSuspend(key: String, defValue: Int): Int =
        withContext(DispatcherProvider.ioDispatcher) {
            prefs.takeIf { it.contains(key) }
                ?.getInt(key, 0)
                ?: defValue
        }

    override suspend fun readLongSuspend(key: String, defValue: Long): Long =
        withContext(DispatcherProvider.ioDispatcher) {
            prefs.takeIf { it.contains(key) }
                ?.getLong(key, 0L)
                ?: defValue
        }

    override suspend fun readStringSuspend(key: String, defValue: String): String =
        withContext(DispatcherProvider.ioDispatcher) {
            readString(key, defValue)
        }

    override fun remove(key: String) {
        prefs.edit {
            remove(key)
        }
    }

    override suspend fun removeSuspend(key: String) =
        withContext(DispatcherProvider.ioDispatcher) {
            remove(key)
        }

    override suspend fun clearSuspend() =
        withContext(DispatcherProvider.ioDispatcher) {
            prefs.edit {
                // Removes every key in this preferences file, including keys written through other
                // methods or other callers.
                clear()
            }
        }

    override suspend fun hasKeySuspend(key: String): Boolean = withContext(DispatcherProvider.ioDispatcher) {
        // True for a key of any stored type, so a later typed read can still throw if the type
        // differs.
        prefs.contains(key)
    }

    override suspend fun <T : Any> writeObjectSuspend(
        key: String,
        value: T?,
        json: Json,
        serializer: SerializationStrategy<T>
    ): Unit =
        withContext(DispatcherProvider.ioDispatcher) {
            // A null value deletes the key, so a later readObjectSuspend for that key returns
            // null.
            if (value == null) {
                removeSuspend(key)
            } else {
                json.encodeToString(serializer, value)
                    .apply {
                        writeStringSuspend(key, this)
                    }
            }
        }

    override suspend fun <T : Any> readObjectSuspend(
        key: String,
        json: Json,
        serializer: DeserializationStrategy<T>
    ): T? =
        withContext(DispatcherProvider.defaultDispatcher) {
            // The string is read on the I/O dispatcher inside readStringSuspend, while JSON
            // decoding runs on the default dispatcher; an absent key gives null, and a stored
            // string that doesn't fit serializer makes decodeFromString throw.
            readStringSuspend(key)
                ?.let {
                    json.decodeFromString(serializer, it)
                }
        }
}
