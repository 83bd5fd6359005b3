package `in`.porter.kmputils.payments.exceptions

import `in`.porter.kmputils.commons.entities.ErrorWithStatusCode
import app.util7.withStatusCode

/**
 * Wraps a failure of the Dortarix SDK's initialisation; InitDortaRixSDKImpl rethrows it with its status
 * code (chosen, as TapSdkInitialisedFailureException's).
 */
class DortarixSdkInitFailureException(message: String, throwable: Throwable?) : Exception(message, throwable) {
    val statusCode: Int
        get() = 605

    fun withStatusCode(): ErrorWithStatusCode = this.withStatusCode(statusCode)
}
