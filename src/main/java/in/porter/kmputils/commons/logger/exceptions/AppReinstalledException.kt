/*
 * Exception whose message is required and non-null, set at construction.
 */
package `in`.porter.kmputils.commons.logger.exceptions

data class AppReinstalledException(override val message: String) : Exception()
