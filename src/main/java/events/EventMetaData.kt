/*
 * Immutable domain record for one event's metadata: a required id and five nullable Long values.
 */
package events

data class EventMetaData(val id: Long,
                         val inserted: Long?,
                         val flushed: Long?,
                         val failed: Long?,
                         val pending: Long?,
                         val trashed: Long?)
