package analytics

/**
 * One event for the analytics stream: its type, and its attributes and metrics if it has any.
 */
data class AnalyticsEvent(
    val type: String,
    val attributes: Map<String, String>?,
    val metrics: Map<String, Double>?
)
