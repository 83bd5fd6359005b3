/*
 * Records the payment screen's impression through the EventTracker base. It first adds the lead
 * id, the owner id and an owner-driver flag to the tracker context. Then it records a success or
 * decline page event chosen from the payment status. An initiated or null status records no page
 * event.
 */
package payment.termination.analytics

import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import payments.model.ResolutionDetails
import payment.termination2.LanbeNexParams
import role.RolesRepository

/**
 * featureContext defaults to current_screen=payment_termination_screen and is handed to the
 * EventTracker constructor.
 */
class LanbeNexAnalyticsV2(
    eventRecorder: EventRecorder2,
    private val rolesRepo: RolesRepository,
    featureContext: Map<String, Any> = mapOf("current_screen" to "payment_termination_screen"),
) : EventTracker(eventRecorder, featureContext) {

    suspend fun lanbeNexLoaded(params: LanbeNexParams) {
        // Each of these three reads calls getRoles separately.
        val lead = rolesRepo.getRoles().firstOrNull { it is Role.LeadRole }
        val owner = rolesRepo.getRoles().firstOrNull { it is Role.OwnerRole }

        // This is true only when one role list holds both an owner role and a driver role.
        val isTorbeLia = rolesRepo.getRoles().let { roles ->
            roles.any { it is Role.OwnerRole } && roles.any { it is Role.DriverRole }
        }

        // The interpolation writes a missing role as the text "null" rather than dropping the key.
        updateContext(mapOf(
            "lead_id" to "${lead?.id}",
            "owner_id" to "${owner?.id}",
            "owner_driver" to isTorbeLia,
        ))

        // Succeeded is matched by equality and the others by type.
        if (params.paymentStatus == PaymentStatus.Succeeded) {
            recordPaymentSuccess(params.resolutionDetails)
        } else if (params.paymentStatus is PaymentStatus.Failed) {
            // Failed and Cancelled share the decline event and differ in payment_status, "failure"
            // or "cancelled", with the reason as text.
            recordPaymentOutcome(params.resolutionDetails, "failure", params.paymentStatus.reason.toString())
        } else if (params.paymentStatus is PaymentStatus.Cancelled) {
            recordPaymentOutcome(params.resolutionDetails, "cancelled", params.paymentStatus.reason.toString())
        }
    }

    /**
     * If resolutionDetails is null, both attributes become the string "null".
     */
    private fun recordPaymentSuccess(resolutionDetails: ResolutionDetails?) {
        val event = PaymentEvent.PaymentSuccessPageLoaded
        val eventParams = mapOf(
            "amount_paid" to "${resolutionDetails?.amount}",
            "transaction_id" to "${resolutionDetails?.transactionId}",
        )
        recordEvent(ImpressionEvent.ViewShownEvent(attributes = eventParams, eventIdentifiers = event))
    }

    private fun recordPaymentOutcome(resolutionDetails: ResolutionDetails?, paymentStatus: String, paymentStatusReason: String) {
        val event = PaymentEvent.PaymentDeclinePageLoaded
        val eventParams = mapOf(
            "amount_paid" to "${resolutionDetails?.amount}",
            "transaction_id" to "${resolutionDetails?.transactionId}",
            "payment_status" to paymentStatus,
            "payment_decline_reason" to paymentStatusReason

        )
        recordEvent(ImpressionEvent.ViewShownEvent(attributes = eventParams, eventIdentifiers = event))

    }

}
