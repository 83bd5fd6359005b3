/*
 * Turns a server ErrorResponse from OTP verification into a typed VerifyOtpErrorResponse that
 * callers can branch on.
 */
package `in`.porter.driverapp.shared.root.loggedout.otp.data

import `in`.porter.driverapp.shared.data.ErrorResponse

internal class VerifyOtpErrorMapper {
    fun map(errorResponse: ErrorResponse): VerifyOtpErrorResponse {
        return when {
            // Only status 490 has its own case; any other status, such as 401, becomes
            // UnknownError with its status and message kept.
            errorResponse.status == 490 -> VerifyOtpErrorResponse.DriverTerminatedButCanReactivate(
                message = errorResponse.message
            )
            else -> VerifyOtpErrorResponse.UnknownError(errorResponse.status, errorResponse.message)
        }
    }

    companion object
}
