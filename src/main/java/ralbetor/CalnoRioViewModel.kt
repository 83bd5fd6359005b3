/*
 * Texts for the OTP screen, where otpError is null when there is no error.
 */
package ralbetor

data class CalnoRioVM(
    val titleTxt: String,
    val otpError: String?,
    val cancelBtnLabel: String,
    val submitBtnLabel: String,
)
