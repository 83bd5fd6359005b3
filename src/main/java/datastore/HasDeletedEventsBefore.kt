package datastore

import app.prefs5.UserPrefs
import javax.inject.Provider

// Determines whether events have been flushed before, based on the
// stored timestamp of the last expired-events flush
class HasDeletedEventsBefore(
    private val userPrefs: Provider<UserPrefs>,
) {
    /**
     * A missing key reads as 0, so this stays false until a positive timestamp is stored.
     */
    suspend operator fun invoke(): Boolean =
        (userPrefs.get().readLongSuspend(
            key = "last_expired_events_flush_ts",
            defValue = 0L
        ) ?: 0L) > 0L
}
