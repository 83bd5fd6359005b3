/*
 * Reports the home page pay registration fee click through the given AnalyticsTracker.
 */
package melverex

import analytics10.AnalyticsTracker
import analytics10.AttributeName
import analytics10.EventName

class RegistrationFeeAnalytics(
    private val firebaseAnalyticsManager: AnalyticsTracker
) {
    /**
     * The amount is sent as the DuesAmount attribute exactly as given, with no formatting.
     */
    fun payRegistrationFeeClick(amount: String) {
        val attributes = mapOf(
            AttributeName.DuesAmount to amount
        )
        firebaseAnalyticsManager.sendEvent(
            EventName.HomepagePayRegistrationFeeClick,
            attributes
        )
    }
}
