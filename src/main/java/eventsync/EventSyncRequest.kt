/*
 * Carries a batch of events as an already-compressed byte array.
 */
package eventsync

data class EventSyncRequest(
    val compressedEvents: ByteArray,
)
