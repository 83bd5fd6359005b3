/*
 * Sealed base carrying an event's nullable attributes, type string and identifiers.
 */
package analytics.events

sealed class AnalyticsEvent(
  open val attributes: Map<String, Any?>?,
  open val eventType: String,
  open val eventIdentifiers: EventIdentifiers,
)
