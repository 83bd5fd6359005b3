/*
 * Stores A/B test assignments as analytics user properties; untagging clears the property by
 * setting it to null.
 */
package app.abtest

import analytics10.AnalyticsTracker

class UserTagManager(private val firebaseAnalyticsManager: AnalyticsTracker) {
    fun tagUser(name: String, value: String) {
        firebaseAnalyticsManager.setUserProperty(name, value)
    }

    fun untagUser(name: String) {
        firebaseAnalyticsManager.setUserProperty(name, null)
    }
}
