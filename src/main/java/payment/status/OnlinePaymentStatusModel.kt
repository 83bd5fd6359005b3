/*
 * Holds a single flag telling whether an online payment succeeded.
 */
package payment.status

data class OnlinePaymentStatusModel(
    val onlinePaymentSuccessful: Boolean,
)
