/*
 * Declares a suspending call that resolves a mobile number and country code into a LoginSession.
 */
package app.telritra.data

import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession

interface DriverRoleApi {
    suspend fun fetchDriverRole(mobileNumber : String, countryCode: String) : LoginSession
}
