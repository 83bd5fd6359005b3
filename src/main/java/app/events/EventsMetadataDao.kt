/*
 * Reads metadata as a Query and overwrites the flushed, failed or trashed counter one at a time.
 */
package app.events

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface EventsMetadataDao : Transacter {
    fun getMetadata(): Query<EventsMetadata>

    fun updateFlushedCount(flushed: Long?)

    fun updateFailedCount(failed: Long?)

    fun updateTrashedCount(trashed: Long?)
}
