/*
 * Four display strings the renderer shows on the confirmation screen.
 */
package app.payment.cancellation

data class PaymentLorriTroV2VM(
    val earnBackTitle: String,
    val earnBackInfo: String,
    val goBackLabel: String,
    val continueLabel: String,
)
