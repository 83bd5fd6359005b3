/*
 * Persists one sync time as epoch milliseconds under SYNC_TIME_MILLIS and hands every other
 * TypedPrefs call to userPrefs; get returns null whenever readLong does.
 */
package app.prefs

import app.eldalio.api.TimestampStore
import app.prefs5.TypedPrefs
import com.soywiz.klock.DateTime

class SyncPrefs(private val userPrefs: TypedPrefs<Key>) :
    TimestampStore,
    TypedPrefs<SyncPrefs.Key> by userPrefs {
    override fun get(): DateTime? =
        readLong(Key.SYNC_TIME_MILLIS)?.let { DateTime(it) }

    override fun save(dateTime: DateTime) {
        writeLong(Key.SYNC_TIME_MILLIS, dateTime.unixMillisLong)
    }

    enum class Key {
        SYNC_TIME_MILLIS
    }
}
