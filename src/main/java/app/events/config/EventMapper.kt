package app.events.config

import app.analytics.event.Event

/**
 * Copies the fields one to one, turning eventData into a string with toString().
 */
fun AnalyticsDataMapper.AppEventData.toAppEvent(): Event {
   return Event(
        eventName = eventName,
        eventData = eventData.toString(),
        eventTimeStamp = eventTimeStamp,
        isAuthEvent = isAuthEvent
    )
}
