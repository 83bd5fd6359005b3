package th1

import kotlinx.serialization.Serializable

/**
 * What the Razorpay launch activity hands back: the payment id with its signature, or why checkout
 * failed, with the SDK's message.
 */
@Serializable
sealed class PaymentResult {
    @Serializable
    data class Success(val razorpayId: String, val signature: String?) : PaymentResult()

    @Serializable
    sealed class Failure : PaymentResult() {
        abstract val message: String

        @Serializable
        data class Cancelled(override val message: String) : Failure()

        @Serializable
        data class Gateway(override val message: String) : Failure()

        @Serializable
        data class Timeout(override val message: String) : Failure()

        @Serializable
        data class Network(override val message: String) : Failure()

        @Serializable
        data class Unknown(override val message: String) : Failure()
    }
}
