/*
 * Routes the OTP screen, passing the view, interactor and component to BaseViewRouterV2 with
 * Dispatchers.Main as its dispatcher.
 */
package app.otp

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedout.otp.OtpView
import kotlinx.coroutines.Dispatchers

class OtpRouter(
    otpView: OtpView,
    otpInteractor: OtpRibInteractor,
    otpComponent: OtpBuilder.OtpComponent,
) : BaseViewRouterV2<OtpView, OtpRibInteractor, OtpBuilder.OtpComponent>(
    otpView,
    otpInteractor,
    otpComponent,
    dispatcher = Dispatchers.Main
)
