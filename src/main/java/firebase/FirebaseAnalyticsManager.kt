package firebase

import analytics10.AnalyticsTracker

/**
 * The Firebase event tracker under the name the screens import.
 */
typealias FirebaseAnalyticsManager = AnalyticsTracker
