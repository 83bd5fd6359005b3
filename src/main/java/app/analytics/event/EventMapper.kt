/*
 * Copies an AppEventDM field by field into an AppEvent, mapping isAuthEvent to authEvent.
 */
package app.analytics.event

import app.events.model.AppEvent

fun AppEventDM.toAppEvent(): AppEvent = AppEvent(
  eventName = eventName,
  eventData = eventData,
  eventTimeStamp = eventTimeStamp,
  authEvent = isAuthEvent
)
