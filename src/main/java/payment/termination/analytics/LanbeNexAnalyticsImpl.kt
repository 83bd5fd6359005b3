/*
 * Turns screen callbacks into flat string-map events on AnalyticsTracker, each built from the same
 * screen_name base map plus event-specific keys. On activation it also delegates to
 * LanbeNexAnalyticsV2, so that moment is reported through both trackers.
 */
package payment.termination.analytics

import analytics10.AnalyticsTracker
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import payment.termination2.LanbeNexParams

class LanbeNexAnalyticsImpl(
    private val firebaseAnalyticsManager: AnalyticsTracker,
    private val lanbeNexAnalyticsV2: LanbeNexAnalyticsV2,
) : LanbeNexAnalytics {

    /**
     * The V2 call runs first and suspends while it reads roles, so view_shown is sent only after
     * it returns.
     */
    override suspend fun recordActive(params: LanbeNexParams) {
        lanbeNexAnalyticsV2.lanbeNexLoaded(params)
        firebaseAnalyticsManager.sendEvent(EventType.VIEW_SHOWN, getBaseMap())
    }

    /**
     * The base map is merged with plus, so the result is screen_name=Payment_Status, tag=Status
     * and state, for example state=Failed.
     */
    override fun recordPaymentStatus(paymentStatus: PaymentStatus?) {
        firebaseAnalyticsManager.sendEvent(
            EventType.DATA_EVENT,
            getBaseMap().plus(
                mapOf(
                    MapKey.TAG to "Status",
                    MapKey.STATE to paymentStatus.stateName()
                )
            )
        )
    }

    override fun recordAckTap() {
        firebaseAnalyticsManager.sendEvent(EventType.BUTTON_PRESS, getBaseMap().plus(buttonName(ButtonName.AckCta)))
    }

    override fun recordBackTap() {
        firebaseAnalyticsManager.sendEvent(EventType.BUTTON_PRESS, getBaseMap().plus(buttonName(ButtonName.Back)))
    }

    private fun PaymentStatus?.stateName(): String = when (this) {
        is PaymentStatus.Cancelled -> "Cancelled"
        is PaymentStatus.Failed -> "Failed"
        is PaymentStatus.Initiated -> "Initiated"
        PaymentStatus.Succeeded -> "Succeeded"
        // A null status still sends the event, with an empty state value.
        null -> ""
    }

    /**
     * The companion is named MapKey and is the only nested object here that is not private, so
     * these keys are visible outside the class.
     */
    companion object MapKey {
        const val BUTTON_NAME = "button_name"
        const val SCREEN_NAME = "screen_name"

        const val STATE = "state"
        const val TAG = "tag"
    }

    private object EventType {
        const val VIEW_SHOWN = "view_shown"
        const val BUTTON_PRESS = "button_press"
        const val DATA_EVENT = "data_event"
    }

    private object ButtonName {
        const val AckCta: String = "Ack_Cta"
        const val Back: String = "Back"
    }

    private object ScreenName {
        const val PaymentApp: String = "Payment_Status"
    }

    /**
     * Every event sent from this class starts from this single-entry map.
     */
    private fun getBaseMap() = mapOf(
        MapKey.SCREEN_NAME to ScreenName.PaymentApp,
    )

    /**
     * For example, recordBackTap sends {screen_name=Payment_Status, button_name=Back}.
     */
    private fun buttonName(buttonName: String): Map<String, String> = mapOf(
        MapKey.BUTTON_NAME to buttonName
    )
}
