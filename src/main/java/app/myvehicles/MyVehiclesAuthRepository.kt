/*
 * Suspending calls to fetch the owner role id and save a login session.
 */
package app.myvehicles

import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession

interface MyVehiclesAuthRepository {
    suspend fun getOwnerRoleId(): String
    suspend fun saveAuthentication(loggedInMobile: String, loginSession: LoginSession)
}
