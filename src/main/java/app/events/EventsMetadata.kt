/*
 * Holds one metadata row of event counters (inserted, flushed, failed, pending, trashed), each
 * nullable and keyed by id, with value equality and hashing over all six fields.
 */
package app.events

class EventsMetadata(
    val id: Long,
    val inserted: Long?,
    val flushed: Long?,
    val failed: Long?,
    val pending: Long?,
    val trashed: Long?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventsMetadata) return false

        if (id != other.id) return false
        if (inserted != other.inserted) return false
        if (flushed != other.flushed) return false
        if (failed != other.failed) return false
        if (pending != other.pending) return false
        if (trashed != other.trashed) return false

        return true
    }

    /**
     * The nullable counters use the nullable hashCode extension, so a null counter hashes to 0
     * instead of throwing, and equal instances still hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + inserted.hashCode()
        result = 31 * result + flushed.hashCode()
        result = 31 * result + failed.hashCode()
        result = 31 * result + pending.hashCode()
        result = 31 * result + trashed.hashCode()
        return result
    }

    override fun toString(): String {
        return """
EVENTS_METADATA [
  id: $id
  inserted: $inserted
  flushed: $flushed
  failed: $failed
  pending: $pending
  trashed: $trashed
]
        """.replaceIndentByMargin()
    }
}
