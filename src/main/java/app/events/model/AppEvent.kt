package app.events.model

/**
 * One analytics event as the Kafka pipeline stores and sends it; id is null until the event is in
 * the database.
 */
data class AppEvent(
    val id: Long? = null,
    val eventName: String,
    val eventData: String,
    val eventTimeStamp: Long,
    private val authEvent: Boolean,
) {
    fun isAuthEvent(): Boolean = authEvent
}
