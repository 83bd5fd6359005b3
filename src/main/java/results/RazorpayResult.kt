package results

import kotlinx.serialization.Serializable

/**
 * What RazorpayActivity returns (JSON-encoded) for the order it was opened with.
 */
@Serializable
sealed class RazorpayResult {

    @Serializable
    data class Success(
        val orderId: String,
        val signature: String?,
        val razorpayPaymentId: String
    ) : RazorpayResult()

    @Serializable
    data class Failure(
        val orderId: String,
        val errorCode: Int
    ) : RazorpayResult()
}
