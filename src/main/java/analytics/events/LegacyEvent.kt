/*
 * Carries attributes plus a separate metrics map under the fixed "LEGACY_EVENT" string.
 */
package analytics.events

data class LegacyEvent(
    override val attributes: Map<String, Any?>?,
    override val eventIdentifiers: EventIdentifiers,
    val metrics: Map<String, Any?>?
) : AnalyticsEvent(attributes, "LEGACY_EVENT", eventIdentifiers)
