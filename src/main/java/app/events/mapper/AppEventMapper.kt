package app.events.mapper

import app.events.AppEvent as AppEventEntity
import app.events.model.AppEvent

/**
 * Turns a row of the app events table into the AppEvent that the event publisher sends: the row's
 * event type is the event's name.
 */
object AppEventMapper {
    fun toModel(entity: AppEventEntity): AppEvent = AppEvent(
        id = entity.id,
        eventName = entity.eventType,
        eventData = entity.eventData,
        eventTimeStamp = entity.eventTimeStamp,
        authEvent = entity.isAuthEvent
    )
}
