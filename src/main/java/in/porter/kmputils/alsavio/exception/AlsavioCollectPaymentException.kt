/*
 * Wraps a payment-collection failure as an exception with a fixed status code of 604, which can be
 * turned into an ErrorWithStatusCode.
 */
package `in`.porter.kmputils.alsavio.exception

import `in`.porter.kmputils.commons.entities.ErrorWithStatusCode
import app.util7.withStatusCode

class AlsavioCollectPaymentException(message: String, cause: Throwable?) : Exception(message, cause) {
    val statusCode: Int
        get() = 604

    /**
     * The call passes an argument, so it resolves to the imported withStatusCode extension and not
     * back to this no-argument member.
     */
    fun withStatusCode(): ErrorWithStatusCode = this.withStatusCode(statusCode)

    companion object;
}
