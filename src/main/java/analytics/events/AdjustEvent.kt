/*
 * Carries attributes and identifiers as an AnalyticsEvent whose eventType is fixed to
 * "ADJUST_EVENT".
 */
package analytics.events

data class AdjustEvent(
  override val attributes: Map<String, Any?>?,
  override val eventIdentifiers: EventIdentifiers,
) : AnalyticsEvent(
    eventType = "ADJUST_EVENT",
    attributes = attributes,
    eventIdentifiers = eventIdentifiers,
)
