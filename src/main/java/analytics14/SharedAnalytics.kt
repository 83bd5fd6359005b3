package analytics14

/**
 * The shared analytics contract under the name its adapter implements.
 */
typealias SharedAnalytics = AnalyticsTracker
