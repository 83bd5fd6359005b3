/*
 * Receives the obtained mobile number with optional agreement data and IP address.
 */
package app.registration

import `in`.porter.driverapp.shared.root.loggedout.registration.datatnc.AgreementResponseData

interface RegistrationListener {

    fun onMobileObtained(mobile: String, agreementData: AgreementResponseData?, ipAddress: String?)
}
