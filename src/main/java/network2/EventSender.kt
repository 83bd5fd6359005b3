/*
 * Reads the stored event metadata and returns its five counters as a map of strings, keyed
 * inserted, trashed, failed, pending and flushed.
 */
package network2

import app.eventmetadata.EventMetadataStore
import events.EventMetaData

class EventSender(
    private val eventMetadataStore: EventMetadataStore,
) {

    /**
     * Each value comes from toString(), so a missing inserted or trashed count appears as the text
     * "null" rather than being dropped.
     */
    private fun buildMetadataMap(eventMetaData: EventMetaData): Map<String, String> {
        return mapOf(
            "inserted" to eventMetaData.inserted.toString(),
            "trashed" to eventMetaData.trashed.toString(),
            "failed" to eventMetaData.failed.toString(),
            "pending" to eventMetaData.pending.toString(),
            "flushed" to eventMetaData.flushed.toString(),
        )
    }

    suspend operator fun invoke(): Map<String, String> {
        val eventMetaData = eventMetadataStore.getMetadata()
        return buildMetadataMap(eventMetaData)
    }
}
