/*
 * Decides whether an uncaught error is whitelisted. Custom matches are logged and recorded as an
 * UncaughtExceptionEvent through the lazily resolved tracker before returning true, while default
 * matches return true silently.
 */
package app.errors

import analytics5.AnalyticsTracker
import analytics6.AnalyticsEvent.AppEvent.UncaughtExceptionEvent
import dagger.Lazy
import logger.android.LoggerProvider

class ErrorWhitelist(
    private val isCustomWhitelistedError: IsCustomWhitelistedError,
    private val isDefaultWhitelistedError: IsDefaultWhitelistedError,
    private val analyticsManager: Lazy<AnalyticsTracker>
) {

    operator fun invoke(exception: Throwable): Boolean {
        // Falls back to a fixed text when the throwable has no message.
        fun Throwable.messageOf() = message ?: "Some error occurred"

        if (isCustomWhitelistedError(exception)) {
            logger.error(exception, message = { exception.messageOf() }, tag = "IsErrorWhitelisted")
            analyticsManager.get().recordAnalyticsEvent(UncaughtExceptionEvent(exception))
            return true
        }
        return isDefaultWhitelistedError(exception)
    }

    companion object : LoggerProvider
}
