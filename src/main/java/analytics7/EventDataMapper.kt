/*
 * Contract for suspending conversion of an analytics event and its recording indices into a
 * nullable Marker.
 */
package analytics7

import analytics.events.AnalyticsEvent

interface EventDataMapper {

    suspend fun provideMappedData(
        event: AnalyticsEvent,
        eventRecordingIndex: Int,
        cumulativeEventRecordingIndex: Int
    ) : Marker?
}
