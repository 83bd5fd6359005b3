/*
 * Builds the update error screen's view model from its params alone, and never reads the state
 * argument. The icon and the text both depend on the same null-or-empty test on the rejection
 * reason, so the two always match.
 */
package bank.updateerror

import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.state.WelroRoErrorState
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorStrings
import elnerio.builders.WelroRoErrorParams

class WelroRoErrorMapper(
    private val strings: WelroRoErrorStrings
) : StringScreen<WelroRoErrorParams, WelroRoErrorState, WelroRoErrorVM>() {
    override fun map(
        params: WelroRoErrorParams,
        state: WelroRoErrorState
    ): WelroRoErrorVM {
        // An empty reason counts as absent, which gives TechnicalErrorIcon and
        // strings.technicalError rather than a blank message.
        return WelroRoErrorVM(
            errorIcon = mapErrorIcon(params.rejectedReason),
            errorText = params.rejectedReason?.takeIf { it.isNotEmpty() } ?: strings.technicalError
        )
    }

    private fun mapErrorIcon(rejectedReason: String?): ErrorIcon {
        return if (rejectedReason.isNullOrEmpty().not()) {
            ErrorIcon.RejectedErrorIcon
        } else {
            ErrorIcon.TechnicalErrorIcon
        }
    }
}
