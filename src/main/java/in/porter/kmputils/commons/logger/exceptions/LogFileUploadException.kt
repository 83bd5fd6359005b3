/*
 * Closed set of upload failures, so a when over these subtypes needs no else branch.
 */
package `in`.porter.kmputils.commons.logger.exceptions

sealed class LogFileUploadException : Exception() {
    /**
     * Only subtype whose message may be null.
     */
    data class LogFileNotFoundException(override val message: String?) : LogFileUploadException()
    data class AppReinstalledException(override val message: String) : LogFileUploadException()
    data class UserNotAuthenticatedException(
        override val message: String,
    ) : LogFileUploadException()
}
