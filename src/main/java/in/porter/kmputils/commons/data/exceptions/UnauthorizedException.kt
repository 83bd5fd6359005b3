/*
 * Exposes url and statusCode publicly; as a data class, equality compares both.
 */
package `in`.porter.kmputils.commons.data.exceptions

data class UnauthorizedException(val url: String, val statusCode: Int): Exception()
