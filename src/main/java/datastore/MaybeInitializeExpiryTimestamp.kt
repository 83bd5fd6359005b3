/*
 * Seeds the expired-events flush timestamp in user prefs with the current time, unless events have
 * been deleted before.
 */
package datastore

import app.prefs5.UserPrefs
import javax.inject.Provider
import time.DateTimeUtility

class MaybeInitializeExpiryTimestamp(
    private val userPrefs: Provider<UserPrefs>,
    private val dateTimeUtility: Provider<DateTimeUtility>,
    private val hasDeletedEventsBefore: HasDeletedEventsBefore,
) {
    suspend operator fun invoke() {
        // When HasDeletedEventsBefore reports true, nothing is written and the stored timestamp
        // stays as it is.
        if (hasDeletedEventsBefore()) return

        val prefs = userPrefs.get()
        val dateTimeUtilityInstance = dateTimeUtility.get()
        val nowInMs = dateTimeUtilityInstance.now().unixMillisLong
        // This is the same key that ShouldDeleteEvents reads.
        prefs.writeLongSuspend("last_expired_events_flush_ts", nowInMs)
    }
}
