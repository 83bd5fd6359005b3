/*
 * Turns an analytics event into realtime mapped data by wrapping the request built by a
 * RealtimeRequestMapper.
 */
package app.realtime

import analytics.events.AnalyticsEvent
import analytics7.EventDataMapper

class RealtimeEventDataMapper (
    private val requestDataMapper: RealtimeRequestMapper
) : EventDataMapper {

    /**
     * Both recording indexes are ignored, so only the event shapes the request.
     */
    override suspend fun provideMappedData(
        event: AnalyticsEvent, eventRecordingIndex: Int, cumulativeEventRecordingIndex: Int
    ): RealtimeEventMappedData {
        val request = requestDataMapper.mapData(event)

        return RealtimeEventMappedData(request)
    }
}
