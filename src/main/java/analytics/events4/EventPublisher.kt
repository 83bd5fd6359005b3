/*
 * Contract for publishing events, either by an immediate flush or by batch-size-triggered
 * processing.
 */
package analytics.events4

interface EventPublisher {
    suspend fun flush()
    suspend fun registerBatchProcessor()
}
