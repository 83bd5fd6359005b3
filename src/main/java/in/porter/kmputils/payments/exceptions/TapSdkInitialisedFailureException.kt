package `in`.porter.kmputils.payments.exceptions

import `in`.porter.kmputils.commons.entities.ErrorWithStatusCode
import app.util7.withStatusCode

/**
 * Wraps a failure of the Tap SDK's initialisation; TapSdkInitializer rethrows it with its status code
 * (the code is chosen after InitPaymentException's and CollectPaymentException's).
 */
class TapSdkInitialisedFailureException(message: String) : Exception(message) {
    val statusCode: Int
        get() = 604

    fun withStatusCode(): ErrorWithStatusCode = this.withStatusCode(statusCode)
}
