/*
 * Contract for recording a named analytics event with optional attribute values.
 */
package app.context

interface AnalyticsClient {
    fun recordEvent(
        eventName: String,
        attributes: Map<String, Any>?
    )
}
