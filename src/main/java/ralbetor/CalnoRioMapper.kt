/*
 * Maps OTP screen state to CalnoRioVM. The labels come unchanged from strings, and the error text
 * is derived from state.otpError.
 */
package ralbetor

import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.state.CalnoRioState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.view.CalnoRioStrings

class CalnoRioMapper(
    private val strings: CalnoRioStrings,
) : StringScreen<CalnoRioParams, CalnoRioState, CalnoRioVM>() {

    private fun errorMessageFor(state: CalnoRioState): String? {
        // With no error this returns null, so the model carries no error text.
        return when (val error = state.otpError) {
            null -> {
                null
            }

            CalnoRioState.OtpError.Empty -> {
                strings.emptyOtpErrorMsg
            }

            is CalnoRioState.OtpError.Wrong -> {
                // A msg on the error takes precedence. Otherwise the wrong OTP text is joined to
                // the rejected OTP, so a prevOtp of 1234 gives "<wrongOtpErrorMsg>: 1234".
                error.msg ?: "${strings.wrongOtpErrorMsg}: ${error.prevOtp}"
            }
        }
    }

    override fun map(params: CalnoRioParams, state: CalnoRioState): CalnoRioVM {
        return CalnoRioVM(
            strings.title,
            errorMessageFor(state),
            strings.cancel,
            strings.submit
        )
    }
}
