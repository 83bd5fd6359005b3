package app.sdkresult

/**
 * What the card-checkout SDK answered for one payment (CheckoutPaymentListenerWrapper's three callbacks).
 */
sealed class SdkResult {
    data class Success(val paymentId: String) : SdkResult()
    data class Failure(val error: String) : SdkResult()
    object Cancelled : SdkResult()
}
