/*
 * Stores the last sync time in UserPrefs as Unix milliseconds. It reports data as expired once
 * more than the configured number of hours has passed since that time.
 */
package app.training

import com.soywiz.klock.hours
import app.prefs5.UserPrefs
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan

class TrainingPlatformPrefStoreImpl(
    private val userPref: UserPrefs,
    private val trainingPlatformMaxCacheHr: Int
) : TrainingPlatformPrefStore {

    private companion object {
        const val prefKey = "training_platform_sync_millis"
    }

    override suspend fun saveSyncTime() {
        userPref.writeLongSuspend(prefKey, DateTime.nowUnixLong())
    }

    override suspend fun clear() {
        userPref.clearSuspend()
    }

    override suspend fun hasDataExpired(): Boolean {
        val currentTime = DateTime.now()
        val lastSyncedTime = DateTime(readSyncMillis())
        val expiryTimeSpan = trainingPlatformMaxCacheHr.hours
        // The comparison is strictly greater, so data is not yet expired at exactly the limit. For
        // example, with trainingPlatformMaxCacheHr 24, a sync exactly 24 hours ago still counts as
        // fresh.
        return (currentTime - lastSyncedTime) > expiryTimeSpan
    }

    private suspend fun readSyncMillis() =
        userPref.readLongSuspend(prefKey, DateTime.EPOCH.unixMillisLong)!!
}
