/*
 * Records analytics for the payment platform screen: a load impression and a CTA click, each
 * pairing a PaymentPlatformViewEvent with a parameter map and passing it to the inherited
 * recordEvent. The base tracker starts with a feature context that names the screen and says
 * whether the new payment flow is on. updateFeatureContext later adds role-derived ids through
 * updateContext.
 */
package pelbevex

import analytics.events.EventIdentifiers
import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import role.RolesRepository
import `in`.porter.driverapp.shared.role.Role

class PaymentPlatformViewAnalytics(
    eventRecorder: EventRecorder2,
    private val rolesRepo: RolesRepository,
    isPaymentFlowV2: Boolean,
    featureContext: Map<String, Any> = mapOf(
        Pair("current_screen", "payment_platform_screen"),
        Pair("is_payment_flow_new", isPaymentFlowV2.toString())
    )
) : EventTracker(eventRecorder = eventRecorder, featureContext = featureContext) {

    companion object

    /*---------screenLoad------------*/
    fun paymentPlatformViewLoaded(finalAmountToBePaid: Int, walletAmount: String) {
        val event: EventIdentifiers = PaymentPlatformViewEvent.PageLoaded

        // The wallet amount goes in as a String, while the amount to pay stays an Int.
        val params: Map<String, Any> = mapOf(
            "final_amount_to_be_paid" to finalAmountToBePaid,
            "usable_porter_wallet_balance" to walletAmount
        )

        recordEvent(
            ImpressionEvent.ViewShownEvent(params, event)
        )
    }

    /*-----------cta_button_click------------*/
    fun paymentPlatformViewCTAButtonClicked(finalAmountToBePaid: Int, buttonName: String) {
        val event: EventIdentifiers = PaymentPlatformViewEvent.PageCtaButtonClicked

        val params: Map<String, Any> = mapOf(
            "button_name" to buttonName,
            "final_amount_to_be_paid" to finalAmountToBePaid
        )

        recordEvent(
            GestureEvent.ClickEvent(params, event)
        )
    }

    /**
     * getRoles is called three times. When no lead or owner role is found, ?. yields null and
     * toString turns it into the text "null". For example, roles [OwnerRole, DriverRole] give
     * lead_id "null" and owner_driver true.
     */
    suspend fun updateFeatureContext() {
        val addContext = mapOf(
            "lead_id" to rolesRepo.getRoles().find { it is Role.LeadRole }?.id.toString(),
            "owner_id" to rolesRepo.getRoles().find { it is Role.OwnerRole }?.id.toString(),
            // true when the same set of roles holds both an owner and a driver role
            "owner_driver" to rolesRepo.getRoles().let { roles ->
                roles.any { it is Role.OwnerRole } &&
                    roles.any { it is Role.DriverRole }
            }
        )

        updateContext(addContext)
    }
}
