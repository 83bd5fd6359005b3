/*
 * Fetches login data for a mobile number, either raw or as a nullable domain model.
 */
package app.onboarding4

import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession

interface DriverRoleRepo {

    suspend fun fetchLoginDetails(mobileNumber: String): LoginSession

    suspend fun fetchDriverRole(mobileNumber: String): LoginSessionDomain?
}
