/*
 * Maps an EventsMetadata record to EventMetaData, passing each field through by name.
 */
package events

import app.events.EventsMetadata

fun EventsMetadata.toDM() = EventMetaData(
    id = id,
    inserted = inserted,
    flushed = flushed,
    failed = failed,
    pending = pending,
    trashed = trashed
)
