/*
 * Takes a nullable cause; when it is null, the message is null too.
 */
package `in`.porter.kmputils.commons.data.exceptions

class SSLPinningException(override val cause: Throwable?): Exception(cause)
