/*
 * Domain view of a login session. showMyVehiclesFromProfile is private, so it is set at
 * construction but cannot be read from outside.
 */
package app.onboarding4

import `in`.porter.driverapp.shared.entities.RoleApiItem
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.root.loggedout.otp.data.Onboardee

data class LoginSessionDomain(
    val msisdn: String?,
    val verified: Boolean,
    val resources: List<RoleApiItem>,
    val onboardee: Onboardee,
    val isV2Onboarding: Boolean,
    private val showMyVehiclesFromProfile: Boolean,
    val appConfigDetails: AppConfigDetails?,
    val ccNumber: String?
)
