/*
 * Flattens mapped event data into an AppEventDM, serialising the JSON payload to a string.
 */
package app.events.config

import app.analytics.event.AppEventDM

fun AnalyticsDataMapper.AppEventData.toAppEvent(): AppEventDM {
   return AppEventDM(
        eventName = eventName,
        eventData = eventData.toString(),
        eventTimeStamp = eventTimeStamp,
        isAuthEvent = isAuthEvent
    )
}
