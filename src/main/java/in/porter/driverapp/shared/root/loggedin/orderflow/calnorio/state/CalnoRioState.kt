/*
 * Holds the typed OTP, null until first set, and at most one error from the last submit.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.state

data class CalnoRioState(
        val otp: String?,
        val otpError: OtpError?
) {

    sealed class OtpError: Exception() {
        object Empty: OtpError()

        data class Wrong (
                val prevOtp: String,
                val msg: String?
        ): OtpError()
    }

}
