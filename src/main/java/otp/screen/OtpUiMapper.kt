/*
 * Builds the OTP screen's view model from the input params and the current state, and fills the
 * fixed labels from the injected OtpStrings.
 */
package otp.screen

import app.mvi.StringScreen
import app.registration7.OtpParams
import app.registration7.OtpState
import localization2.HasStringProvider
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpStrings

class OtpUiMapper(private val strings: OtpStrings) :
    StringScreen<OtpParams, OtpState, OtpVM>(), HasStringProvider {

    /**
     * The mobile number comes from params, otp comes from state, and every label comes straight
     * from strings, so only otp and errorMessage change with state.
     */
    override fun map(params: OtpParams, state: OtpState): OtpVM {
        return OtpVM(
            mobile = params.mobile,
            otp = state.otp,
            errorMessage = resolveOtpError(state),
            numberChangeTxt = strings.numberChangeText,
            otpSentMsg = strings.otpSentMsg,
            otpWaitingMsg = strings.otpWaitingMsg,
            enterOtpHintTxt = strings.enterOtpHintTxt,
            verifyBtnText = strings.verifyBtnTxt,
            resendOtpText = strings.resendOtpText
        )
    }

    /**
     * Any non-null otpException, of whatever kind, gives strings.otpEmpty; null gives no message.
     */
    private fun resolveOtpError(state: OtpState): String? =
        when (state.otpException) {
            null -> null
            else -> strings.otpEmpty
        }
}
