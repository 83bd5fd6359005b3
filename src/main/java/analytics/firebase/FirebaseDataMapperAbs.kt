/*
 * Turns an analytics event into a Firebase event name and parameter Bundle. Subclasses supply the
 * starting Bundle through getPlatformData. provideMappedData fills that Bundle with the event's
 * attributes and counters, then addDefaults writes the timestamp last.
 */
package analytics.firebase

import analytics.events.AnalyticsEvent
import analytics7.EventDataMapper
import android.os.Bundle
import logger.android.LoggerProvider
import time.DateTimeUtility

abstract class FirebaseDataMapperAbs(
    private val dateTimeUtility: DateTimeUtility
) : EventDataMapper {

    companion object : LoggerProvider

    private suspend fun Bundle.addDefaults(): Bundle {
        // Written after every other key, so it replaces any attribute also named event_timestamp.
        // The value is epoch milliseconds as a decimal string.
        putString("event_timestamp", dateTimeUtility.now().unixMillisLong.toString())
        return this
    }

    override suspend fun provideMappedData(
        event: AnalyticsEvent,
        eventRecordingIndex: Int,
        cumulativeEventRecordingIndex: Int
    ): FirebaseMappedData {
        val eventName = event.eventIdentifiers.eventName
        val bundle = getPlatformData().apply {
            // A null attribute map adds nothing. Each value is stored through toString, and the
            // three fixed keys below overwrite attributes with the same name.
            event.attributes?.forEach { (t, u) -> putString(t, u.toString()) }
            putString("event_version", eventRecordingIndex.toString())
            putString("event_type", event.eventType)
            putString("cumulative_event_occurrence", cumulativeEventRecordingIndex.toString())
        }.addDefaults()
        return FirebaseMappedData(
            eventName = eventName,
            bundle = bundle
        )
    }

    abstract suspend fun getPlatformData(): Bundle
}
