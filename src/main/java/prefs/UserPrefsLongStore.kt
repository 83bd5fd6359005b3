package prefs

import app.prefs5.UserPrefs
import time.DateTimeUtilityPrefs

/**
 * The date-time utility's long values, kept in one preferences store.
 */
class UserPrefsLongStore(private val userPrefs: UserPrefs) : DateTimeUtilityPrefs {
    override suspend fun readLong(key: String): Long? = userPrefs.readLongSuspend(key)

    override suspend fun writeLong(key: String, value: Long) = userPrefs.writeLongSuspend(key, value)
}
