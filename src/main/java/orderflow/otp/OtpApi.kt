/*
 * Declares the two suspending OTP calls for an order: verifying a submitted code, which returns a
 * response, and requesting a resend, which returns nothing.
 */
package orderflow.otp

import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models.ResendOtpRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models.VerifyOtpRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.data.models.VerifyOtpResponse

interface OtpApi {
    suspend fun verifyOtp(request: VerifyOtpRequest): VerifyOtpResponse
    suspend fun resendOtp(request: ResendOtpRequest)
}
