/*
 * Holds a mutable feature context, seeded by the secondary constructor and extended by
 * updateContext, and merges it into every event before passing the event to the recorder.
 */
package analytics7

import analytics.events.AnalyticsEvent
import logger.android.LoggerProvider

open class EventTracker(private val eventRecorder: EventRecorder2) {
    private val context = mutableMapOf<String, Any?>()

    constructor(eventRecorder: EventRecorder2, featureContext: Map<String, Any?>) : this(eventRecorder) {
        this.context.putAll(featureContext)
    }

    fun recordEvent(event: AnalyticsEvent) = eventRecorder.recordEvent(event.addFeatureContext(context))

    fun updateContext(contextMap: Map<String, Any?>) {
        // A later value for an existing key replaces the earlier one and applies to every event
        // recorded afterwards.
        context.putAll(contextMap)
    }

    companion object : LoggerProvider
}
