package analytics5

/**
 * The app's analytics contract under the name the screens and components import.
 */
typealias AnalyticsManager = AnalyticsTracker
