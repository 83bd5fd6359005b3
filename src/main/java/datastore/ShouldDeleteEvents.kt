/*
 * Decides whether expired events should be deleted by comparing the current time with the last
 * flush time stored in user prefs.
 */
package datastore

import app.events.config.EventConfig
import app.prefs5.UserPrefs
import javax.inject.Provider
import time.DateTimeUtility

class ShouldDeleteEvents(
    private val userPrefs: Provider<UserPrefs>,
    private val dateTimeUtility: Provider<DateTimeUtility>,
    private val eventConfig: EventConfig
) {
    suspend operator fun invoke(): Boolean {
        val dateTimeUtilityInstance = dateTimeUtility.get()
        val now = dateTimeUtilityInstance.now().unixMillisLong

        val prefs = userPrefs.get()
        val lastEventFlushedTimeStamp = prefs.readLongSuspend("last_expired_events_flush_ts")
        // With no stored timestamp the answer is false; otherwise, with a flush at 1000, now at
        // 5000 and a period of 4000, the elapsed 4000 ms reaches the period and the answer is
        // true.
        return lastEventFlushedTimeStamp?.let { now - it >= eventConfig.expirationPeriodInMs } ?: false
    }
}
