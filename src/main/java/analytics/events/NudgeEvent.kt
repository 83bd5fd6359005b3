/*
 * Defines nudge events that all pass "NUDGE_EVENT" to AnalyticsEvent, with each subclass fixing
 * its own screenName.
 */
package analytics.events

/**
 * screenName is private, so outside code tells the two kinds apart by subclass type.
 */
sealed class NudgeEvent(
    override val attributes: Map<String, Any?>?,
    private val screenName: String,
    eventIdentifiers: EventIdentifiers
) : AnalyticsEvent(attributes, "NUDGE_EVENT", eventIdentifiers) {
    data class TrackScreenEvent(
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: EventIdentifiers
    ) : NudgeEvent(attributes, "TRACK_SCREEN", eventIdentifiers)

    data class SetScreenEvent(
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: EventIdentifiers
    ) : NudgeEvent(attributes, "SET_SCREEN", eventIdentifiers)
}
