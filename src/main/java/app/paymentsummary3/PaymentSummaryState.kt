/*
 * Immutable payment summary snapshot: online payment status plus three boolean flags.
 */
package app.paymentsummary3

data class PaymentSummaryState(
    val onlinePaymentStatus: OnlinePaymentStatus,
    val shouldShowCyleLia: Boolean,
    val endTripHelperLabourCharge: Boolean,
    val endTripHelperCharge: Boolean
)
