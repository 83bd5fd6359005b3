/*
 * Declares suspending reads of event metadata and updates to its failed, flush and trashed counts.
 */
package app.eventmetadata

import events.EventMetaData

interface EventMetadataStore {

    suspend fun getMetadata(): EventMetaData

    suspend fun updateFailedCount(count: Int)

    suspend fun updateFlushCount(count: Int)

    suspend fun updateTrashedCount(count: Int)
}
