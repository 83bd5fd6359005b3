package referral.analytics

import analytics14.AnalyticsTracker
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import referral3.ReferralType

/**
 * The refer-and-earn screen's events, all recorded against that screen.
 */
class ReferAndEarnAnalytics(private val analytics: AnalyticsTracker) {

    private fun record(eventName: String, metadata: Map<String, String>) =
        analytics.recordAnalyticsEvent(eventName, metadata, SCREEN)

    fun trackReferAndEarnPageShown(source: String) = record("refer_and_earn_page_shown", mapOf("source" to source))

    fun trackReferralScreenViewed(appConfig: AppConfigDetails) =
        record("referral_screen_viewed", mapOf("driver_id" to appConfig.driverId.toString()))

    fun trackReferralInviteClick(appConfig: AppConfigDetails) =
        record("referral_invite_clicked", mapOf("driver_id" to appConfig.driverId.toString()))

    fun trackReferAndEarnTabSelected(tab: ReferralType) = record("refer_and_earn_tab_selected", mapOf("tab" to tab.name))

    fun trackReferAndEarnScroll(referralType: String, details: Map<String, Any>) =
        record("refer_and_earn_scrolled", mapOf("referral_type" to referralType) + details.mapValues { it.value.toString() })

    companion object {
        private const val SCREEN = "refer_and_earn_screen"
    }
}
