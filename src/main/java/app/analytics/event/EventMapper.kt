package app.analytics.event

import events.AppEvent

/**
 * Copies every field unchanged; only the auth flag is renamed.
 */
fun AppEventDM.toAppEvent(): AppEvent = AppEvent(
  eventName = eventName,
  eventData = eventData,
  eventTimeStamp = eventTimeStamp,
  authEvent = isAuthEvent
)
