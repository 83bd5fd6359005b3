/*
 * Each call builds a new ActivityEventStreamImpl, so callers that need to share one stream must
 * keep the instance.
 */
package app.lifecycle4

object EventStreamFactory {
    fun create(): MutableActivityEventStream {
        return ActivityEventStreamImpl()
    }
}
