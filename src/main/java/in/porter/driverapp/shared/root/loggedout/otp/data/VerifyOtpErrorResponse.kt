/*
 * Sealed exception types for failed OTP verification, each carrying a message.
 */
package `in`.porter.driverapp.shared.root.loggedout.otp.data

sealed class VerifyOtpErrorResponse(override val message: String) : Exception() {

    /**
     * statusCode is private but still counts in the generated equals, hashCode and toString.
     */
    data class UnknownError(private val statusCode: Int, override val message: String) : VerifyOtpErrorResponse(message)

    data class DriverTerminatedButCanReactivate(override val message: String) : VerifyOtpErrorResponse(message)

}
