/*
 * Reports a failed Lottie compose animation as an error log entry with its throwable, animation
 * name and fixed tag.
 */
package ui.commoncomposeviews

import logger.android.LoggerProvider

internal class LottieErrorLogger {

    fun logLottieError(ex: Throwable, animation: String) {
        logger.error(
            throwable = ex,
            message = { "Lottie compose has failed for animation: $animation" },
            tag = "LogLottieComposeError"
        )
    }

    companion object : LoggerProvider
}
