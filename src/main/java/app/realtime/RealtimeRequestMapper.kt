/*
 * Contract for building an EventRequest from an analytics event; the call may suspend.
 */
package app.realtime

import analytics.events.AnalyticsEvent
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventRequest

interface RealtimeRequestMapper {

    suspend fun mapData(event: AnalyticsEvent): EventRequest

}
