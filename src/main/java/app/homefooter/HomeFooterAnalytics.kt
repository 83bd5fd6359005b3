/*
 * Reports home footer events to analytics back ends. logViewShown maps the block state, and for
 * Blocked its reason, to one view name recorded under the "HomeFooter" screen. Registration fee
 * cancellation and failure go only to AnalyticsTracker with their reason text. Success goes to all
 * three trackers.
 */
package app.homefooter

import analytics14.AnalyticsTracker
import analytics10.EventName
import firebase.FirebaseAnalyticsManager
import app.online.block.BlockState
import attribution.AnalyticsEvent
import attribution.AttributionEventTracker

class HomeFooterAnalytics(
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val attributionEventTracker: AttributionEventTracker
) {
    companion object

    fun logViewShown(status: BlockState) {
        val viewName = when (status) {
            is BlockState.Unblocked -> "home_footer_go_online_view"
            is BlockState.Blocked -> {
                // The nested when covers every reason type, so each Blocked state logs a distinct
                // view name, and a new reason type needs a name here.
                when (status.reason) {
                    is BlockState.Blocked.BlockReason.WaitlistedReason -> "home_footer_waitlisted_view"
                    is BlockState.Blocked.BlockReason.SuspendedReason -> "home_footer_suspended_view"
                    is BlockState.Blocked.BlockReason.GenericReason -> "home_footer_generic_view"
                }
            }
        }
        analytics.recordViewShown("HomeFooter", viewName)
    }

    fun logRegistrationFeePaymentCancelled(reason: String) {
        analytics.recordRegistrationFeePaymentCancelled(reason)
    }

    fun logRegistrationFeePaymentFailure(reason: String) {
        analytics.recordRegistrationFeePaymentFailure(reason)
    }

    fun logRegistrationFeePaymentSuccess() {
        analytics.recordRegistrationFeePaymentSuccess()
        // Sent with no parameters. The attribution call below also passes an empty map.
        firebaseAnalyticsManager.sendEvent(EventName.RegistrationFeePaid, emptyMap())
        // EventKindTen is the attribution kind of a paid registration fee (see app.analytics6.AnalyticsEvent.RegFeeSuccessful).
        attributionEventTracker.track(AnalyticsEvent.EventKindTen, emptyMap())
    }
}
