/*
 * Host services the container uses: driver details, logout, an online check and the app version.
 */
package profile.container

import app.driverdetails.DriverDetailsProvider

interface ProfileHostDependencies {
    val driverRepository: DriverDetailsProvider

    fun handleLogout()

    suspend fun isOnline(): Boolean

    val appVersion: String
}
