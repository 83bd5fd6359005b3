/*
 * Sends a Lottie compose failure to the error log along with its throwable and the animation name.
 */
package com.valvotra.ui.commoncomposeviews

import logger.android.LoggerProvider

internal class LogLottieComposeError {

    fun logLottieError(ex: Throwable, animation: String) {
        logger.error(throwable = ex) { "Lottie compose has failed for animation: $animation" }
    }

    companion object : LoggerProvider
}
