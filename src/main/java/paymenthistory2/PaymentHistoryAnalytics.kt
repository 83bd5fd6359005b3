/*
 * Analytics hook for a tap on one payment history item.
 */
package paymenthistory2

import payments.model.Payment

interface PaymentHistoryAnalytics {

    fun recordTransactionClick(payment: Payment)
}
