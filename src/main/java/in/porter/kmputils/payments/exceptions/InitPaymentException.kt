package `in`.porter.kmputils.payments.exceptions

import `in`.porter.kmputils.commons.entities.ErrorWithStatusCode
import app.util7.withStatusCode

/**
 * Wraps a failure of the payment SDK's initialisation; PaymentManager rethrows it with its status
 * code.
 */
class InitPaymentException(cause: Throwable?, message: String) : Exception(message, cause) {
    val statusCode: Int
        get() = 602

    fun withStatusCode(): ErrorWithStatusCode = this.withStatusCode(statusCode)
}
