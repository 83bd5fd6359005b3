/*
 * Copies LoginSession fields one to one into LoginSessionDomain, renaming roleApiItemList to
 * resources.
 */
package app.onboarding4

import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession

class LoginSessionMapper {
    fun toLoginSessionDomain(loginSession: LoginSession) = LoginSessionDomain(
        msisdn = loginSession.msisdn,
        verified = loginSession.verified,
        resources = loginSession.roleApiItemList,
        onboardee = loginSession.onboardee,
        isV2Onboarding = loginSession.isV2Onboarding,
        showMyVehiclesFromProfile = loginSession.showMyVehiclesFromProfile ?: false,
        appConfigDetails = loginSession.appConfigDetails,
        ccNumber = loginSession.ccNumber
    )
}
