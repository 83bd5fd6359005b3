/*
 * Declares a suspending call that requests an OTP for a mobile number.
 */
package registrationotp

import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest

interface RegistrationOtpApi {
    suspend fun requestOtp(mobileNumber: String, requestBody: RequestOtpApiRequest)
}
