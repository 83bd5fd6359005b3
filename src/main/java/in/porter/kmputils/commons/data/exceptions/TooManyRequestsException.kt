/*
 * Keeps url private and statusCode public; the message stays null.
 */
package `in`.porter.kmputils.commons.data.exceptions

data class TooManyRequestsException(private val url: String, val statusCode: Int): Exception()
