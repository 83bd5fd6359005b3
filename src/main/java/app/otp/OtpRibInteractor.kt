/*
 * Adapts the shared OtpInteractor to the base interactor, handling back presses by logging and
 * delegating to the shared back-click logic.
 */
package app.otp

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpInteractor
import otp.screen.OtpScreenActions

class OtpRibInteractor(
    private val otpInteractor: OtpInteractor,
) : BaseInteractor<OtpInteractor, OtpScreenActions, OtpRouter>(otpInteractor) {

    override fun handleBackPress(): Boolean {
        logger.debug(
            tag = "OtpInteractor",
            message = { "Back button is clicked on verify OTP screen." }
        )
        otpInteractor.handleBackClick()
        // Returning true reports the press as handled here.
        return true
    }

    companion object OtpInteractorCompanion : LoggerProvider

}
