/*
 * Defines a sealed ETA event family whose single subclass forwards its attributes and identifiers
 * under the fixed "POLYLINE_ETA" string.
 */
package analytics.events

sealed class PolylineEvent(
    override val attributes: Map<String, Any?>?,
    eventIdentifiers: EventIdentifiers
) : AnalyticsEvent(attributes, "POLYLINE_ETA", eventIdentifiers) {
    data class EtaEvent(
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: EventIdentifiers
    ) : PolylineEvent(attributes, eventIdentifiers)
}
