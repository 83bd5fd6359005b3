package analytics.firebase

import analytics10.AnalyticsTracker

/**
 * The Firebase event tracker under the name the messaging service imports.
 */
typealias AnalyticsManager = AnalyticsTracker
