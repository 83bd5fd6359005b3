/*
 * Exception with no message or cause, distinguished only by its type.
 */
package `in`.porter.kmputils.commons.logger.exceptions

class LogFilePreSignedURLExpireException : Exception()
