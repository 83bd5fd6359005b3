/*
 * Keeps url and reason private; Exception() leaves the message null.
 */
package `in`.porter.kmputils.commons.data.exceptions

data class AppRateLimitException(
    private val url: String,
    private val reason: String = ""
): Exception()
