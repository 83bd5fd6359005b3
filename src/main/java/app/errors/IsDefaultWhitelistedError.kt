/*
 * Reports whether a throwable, or its direct cause, is one of the errors treated as expected by
 * default: unauthorized errors, request timeouts, unexpected user actions, cancellations, Sendbird
 * connection failures and non-JSON I/O errors.
 */
package app.errors

import com.fasterxml.jackson.core.JsonProcessingException
import com.sendbird.android.exception.SendbirdConnectionCanceledException
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdException
import `in`.porter.driverapp.shared.base.exceptions.UnexpectedUserActionException
import `in`.porter.driverapp.shared.root.loggedin.home.userdocument.CustomCancellationException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.io.IOException
import java.util.concurrent.CancellationException

class IsDefaultWhitelistedError(
) {

    operator fun invoke(exception: Throwable): Boolean {
        fun isWhitelisted(exception: Throwable): Boolean {
            // Jackson's JsonProcessingException extends IOException, so it is excluded explicitly;
            // malformed JSON is not whitelisted here, while other I/O failures are.
            fun isNonJsonIoError(exception: Throwable) = exception !is JsonProcessingException && exception is IOException

            fun isCancellation(exception: Throwable): Boolean {
                // Checking the cause here, together with the cause unwrapping in invoke, accepts a
                // CancellationException up to two levels below the thrown exception.
                return (exception is CancellationException || exception.cause is CancellationException)
            }

            fun isSendbirdError(exception: Throwable): Boolean {
                // A generic SendbirdException matches only by this error code or by the timeout
                // text, compared ignoring case.
                fun isSendbirdTimeout(exception: SendbirdException) = (exception.code == 800190 || exception.message?.contains("WebSocket Connection failure [TIMEOUT]", true) == true)

                return (exception is SendbirdConnectionCanceledException || exception is SendbirdConnectionClosedException).or(
                        exception is SendbirdException && isSendbirdTimeout(exception)
                )
            }

            return (exception is UnauthorizedException).or(
                    exception is HttpRequestTimeoutException
            ).or(
                    exception is UnexpectedUserActionException
            ).or(
                    exception is CustomCancellationException
            ).or(
                    isSendbirdError(exception)
            ).or(
                    isCancellation(exception)
            ).or(
                    isNonJsonIoError(exception)
            )
        }

        fun getActualException(exception: Throwable): Throwable {
            val cause = exception.cause
            return cause ?: exception
        }

        // As in the custom check, only one level of cause is unwrapped, and a match on either
        // returns true.
        return with(getActualException(exception)) {
            isWhitelisted(exception).or(isWhitelisted(this))
        }
    }

    companion object
}
