/*
 * Turns a tapped payment into a button-press analytics event. The payment id and a readable status
 * name are placed in an attribute map, which is sent with a fixed event name and tag.
 */
package paymenthistory2

import analytics14.AnalyticsTracker
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import payments.model.Payment

internal class PaymentHistoryAnalyticsImpl(private val analytics: AnalyticsTracker) : PaymentHistoryAnalytics {

    /**
     * This when is used as an expression with no else branch. Adding a PaymentStatus case would
     * therefore need a new branch here.
     */
    private fun statusName(paymentStatus: PaymentStatus): String {
        return when (paymentStatus) {
            is PaymentStatus.Initiated -> "Initiated"
            is PaymentStatus.Succeeded -> "Succeeded"
            is PaymentStatus.Cancelled -> "Cancelled"
            is PaymentStatus.Failed -> "Failed"
        }
    }

    override fun recordTransactionClick(payment: Payment) {
        val params = HashMap<String, String>()
        params["desc"] = payment.paymentId
        params["state"] = statusName(payment.status)
        analytics.recordButtonPress(
            name = "PaymentHistoryView_transaction_item",
            tag = "PaymentHistoryView",
            attributes = params,
        )
    }
}
