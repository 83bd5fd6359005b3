/*
 * Closed set of online payment states; only PaymentNotFound carries data, its timeLeft count.
 */
package app.paymentsummary3

sealed class OnlinePaymentStatus {
    object Idle : OnlinePaymentStatus()
    object Processing : OnlinePaymentStatus()
    data class PaymentNotFound(val timeLeft: Int) : OnlinePaymentStatus()
    object Paid : OnlinePaymentStatus()
}
