/*
 * Maps a Throwable to a user-facing message: connectivity, server and SSL pinning failures use
 * localized root strings, while error-response types carry their own message and anything else
 * yields null.
 */
package root.config

import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.data.SimpleErrorResponse
import `in`.porter.driverapp.shared.root.RootStrings
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.data.exceptions.SSLPinningException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import app.localization2.LocalizationRepository

/**
 * ErrorMessageResolver.kt
 * Root utility that can extract a friendly message from any Throwable.
 */
class ErrorMessageResolver(
    stringsRepo: LocalizationRepository
) {
    // Lazy so the strings are loaded only once
    val strings: RootStrings? by lazy {
        // A failed lookup or a failed cast to RootStrings yields null, and lazy caches that null,
        // so later calls never retry loading.
        try {
            stringsRepo.getScreenStrings("root") as RootStrings
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Example: a NetworkException while strings are unavailable returns an empty string, not null;
     * an unrecognised exception returns null.
     */
    operator fun invoke(throwable: Throwable): String? = when (throwable) {
        is NetworkException    -> strings?.noInternet.orEmpty()
        is ServerException,
        is SSLPinningException -> strings?.defaultError.orEmpty()
        else -> when (throwable) {
            is ErrorResponse              -> throwable.message
            is SimpleErrorResponse        -> throwable.message
            is `in`.porter.kmputils.commons.data.SimpleErrorResponse -> throwable.message
            else                          -> null
        }
    }
}
