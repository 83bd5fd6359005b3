/*
 * Exception with no message or cause, recognised solely by its type.
 */
package `in`.porter.kmputils.commons.logger.exceptions

class LogFileUploadUnknownException : Exception()
