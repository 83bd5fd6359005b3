package `in`.porter.kmputils.payments.exceptions

import `in`.porter.kmputils.commons.entities.ErrorWithStatusCode
import app.util7.withStatusCode

/**
 * Wraps a failure of collectPayment for one order; PaymentManager records it with its status code.
 */
class CollectPaymentException(message: String, cause: Throwable?) : Exception(message, cause) {
    val statusCode: Int
        get() = 603

    fun withStatusCode(): ErrorWithStatusCode = this.withStatusCode(statusCode)
}
