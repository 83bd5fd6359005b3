/*
 * Declares how to record an analytics event, with optional attributes and the screen it came from.
 */
package app.analytics6

interface EventTracker {
    suspend fun recordEvent(
        event: AnalyticsEvent,
        attributes: Map<String, String>? = null,
        currentScreen: String
    )
}
