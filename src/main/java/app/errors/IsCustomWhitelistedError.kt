/*
 * Reports whether a throwable, or its direct cause, belongs to a fixed set of tolerated errors:
 * specific app exceptions, install and install-referrer failures, and server-side HTTP failures.
 * The exception and its cause are tested with the same rules, and a match on either is enough.
 */
package app.errors

import com.google.android.play.core.install.InstallException
import com.zenrevan.android.driverapp.locationTracking.firestoretracking.TrackingExperienceException
import com.zenrevan.android.driverapp.util.navigation.NavigationAppNotFoundException
import `in`.porter.driverapp.shared.base.exceptions.ViewStringException
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.zalriRo2wheeler.exception.AuditNotEnabledException
import `in`.porter.driverapp.shared.root.loggedin.zalriRo2wheeler.exception.NoAuditRequiredException
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.http.DorlaVoApiException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions.FirebaseFetchTokenAPIException
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions.FirebaseSignInException
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions.NullFirebaseTokenException
import `in`.porter.kmputils.instrumentation.installreferrer.InstallReferrerException
import http.HttpStatusCodes

class IsCustomWhitelistedError(
) {

    operator fun invoke(exception: Throwable): Boolean {
        fun isWhitelisted(exception: Throwable): Boolean {
            fun isInstallError(exception: Throwable): Boolean {
                return (exception is InstallException || exception is InstallReferrerException)
            }

            fun isServerError(exception: Throwable): Boolean {
                fun isServerStatusCode(statusCode: Int) = (statusCode in 500..599)
                // The shared ServerException always matches. The other two need a status in
                // 500..599, and the app-level ServerException also accepts 479 or the unauthorized
                // status.
                return when (exception) {
                    is ServerException -> true
                    is ErrorResponse -> isServerStatusCode(exception.status)
                    is com.zenrevan.android.driverapp.http.executors.ServerException -> {
                        // Example: code 503 passes the range check, while code 404 fails all three
                        // and is whitelisted only if its cause matches another rule.
                        isServerStatusCode(exception.code)
                            .or(exception.code == 479)
                            .or(exception.code == HttpStatusCodes.unauthorized.value)
                    }
                    else -> false
                }
            }

            return when (exception) {
                is ViewStringException -> true
                is NoAuditRequiredException -> true
                is TrackingExperienceException -> true
                is FirebaseSignInException -> true
                is FirebaseFetchTokenAPIException -> true
                is NullFirebaseTokenException -> true
                is AuditNotEnabledException -> true
                is NavigationAppNotFoundException -> true
                is DorlaVoApiException -> true
                else -> isInstallError(exception) || isServerError(exception)
            }
        }

        // Unwraps one level only. With no cause it returns the exception itself, so the check
        // below then tests the same object twice.
        fun getActualException(exception: Throwable): Throwable {
            val cause = exception.cause
            return cause ?: exception
        }

        return with(getActualException(exception)) {
            // or is not short-circuiting, so both checks always run.
            isWhitelisted(exception).or(isWhitelisted(this))
        }
    }

    companion object
}
