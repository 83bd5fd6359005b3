/*
 * Wraps any exception in its own type, keeping the wrapped one private.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.http

data class DorlaVoApiException(private val exception: Exception) : Exception()
