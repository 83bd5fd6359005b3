/*
 * Holds one stored event row as an immutable value with field-by-field equality, so instances with
 * the same id, timestamp, type, payload and auth flag compare equal and hash alike; toString gives
 * a multi-line, one-field-per-line dump.
 */
package app.events

class AppEvent(
    val id: Long,
    val eventTimeStamp: Long,
    val eventType: String,
    val eventData: String,
    val isAuthEvent: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppEvent) return false

        if (id != other.id) return false
        if (eventTimeStamp != other.eventTimeStamp) return false
        if (eventType != other.eventType) return false
        if (eventData != other.eventData) return false
        if (isAuthEvent != other.isAuthEvent) return false

        return true
    }

    /**
     * Combines all five fields with the usual 31 multiplier in declaration order, using the same
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + eventTimeStamp.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + eventData.hashCode()
        result = 31 * result + isAuthEvent.hashCode()
        return result
    }

    override fun toString(): String {
        return """
APP_EVENTS [
  id: $id
  eventTimeStamp: $eventTimeStamp
  eventType: $eventType
  eventData: $eventData
  isAuthEvent: $isAuthEvent
]
        """.replaceIndentByMargin()
    }
}
