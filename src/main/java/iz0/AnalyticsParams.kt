package iz0

import analytics14.AnalyticsTracker
import analytics10.AnalyticsTracker as FirebaseAnalyticsTracker

/**
 * The two analytics sinks of the onboarding events, and the onboardee they are recorded for.
 */
data class AnalyticsParams(
    val firebaseAnalyticsManager: FirebaseAnalyticsTracker,
    val analyticsManager: AnalyticsTracker,
    val driverId: String
)
