/*
 * Two boolean flags recording whether the payment summary audio hint and the action hint are on.
 */
package app.paymentsummary2

data class PaymentSummaryAssistantState(
    val paymentSummaryOnStartAudioHint: Boolean,
    val paymentSummaryActionHint: Boolean
)
