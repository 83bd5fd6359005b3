/*
 * Contract to resend an OTP to a mobile number and to verify one, which yields a LoginSession.
 */
package app.apprunning

import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import `in`.porter.driverapp.shared.root.loggedout.registration.datatnc.AgreementResponseData

interface OtpDataSource {

    suspend fun resendOtp(mobileNumber: String)

    suspend fun verifyOtp(
        registrationNumber: String,
        otp: String,
        agreementData: AgreementResponseData?,
        ipAddress: String?
    ): LoginSession
}
