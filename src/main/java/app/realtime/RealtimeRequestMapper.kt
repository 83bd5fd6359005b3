package app.realtime

import analytics.events.AnalyticsEvent
import request.RealtimeEventRequest

interface RealtimeRequestMapper {

    /**
     * Builds the realtime request for any analytics event and may suspend while doing so.
     */
    suspend fun mapData(event: AnalyticsEvent): RealtimeEventRequest

}
