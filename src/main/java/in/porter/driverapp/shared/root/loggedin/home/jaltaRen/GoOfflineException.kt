/*
 * Wraps an exception from going offline in its own exception type.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.jaltaRen

data class GoOfflineException(private val exception: Exception) : Exception()
