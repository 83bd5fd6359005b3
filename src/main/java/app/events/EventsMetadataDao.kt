package app.events

import database.Listener
import com.squareup.sqldelight.Transacter

interface EventsMetadataDao : Transacter {
    fun getMetadata(): Listener<EventsMetadata>

    /**
     * Each count is nullable, matching the nullable fields of EventsMetadata.
     */
    fun updateFlushedCount(flushed: Long?)

    fun updateFailedCount(failed: Long?)

    fun updateTrashedCount(trashed: Long?)
}
