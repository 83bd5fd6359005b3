/*
 * Reports a tap on the referral card as two separate tracker calls. The first is an event with one
 * metadata entry and the home_page screen name, and the second is a button-press record for the
 * layout action.
 */
package valrarix

import analytics14.AnalyticsTracker

internal class ValraRixAnalytics(private val analytics: AnalyticsTracker){
    companion object{
        private const val PRIMARY_SOURCE_KEY = "last_primary_source"
        private const val ANALYTICS_EVENT_NAME = "referral_clicked"
        private const val SCREEN_NAME = "home_page"
        private const val VALUE =  "referral_card"
        private const val ACTION = "layout_referral_card"
    }


    fun recordButtonPress(){
        val attributesMap: Map<String, String> = mapOf(PRIMARY_SOURCE_KEY to VALUE)
        analytics.recordAnalyticsEvent(
            eventName = ANALYTICS_EVENT_NAME,
            metadata = attributesMap,
            currentScreen = SCREEN_NAME
        )
        // This second call is independent of the event above, so each tap sends both.
        analytics.recordButtonPress(ACTION, "ValraRix")
    }

}
