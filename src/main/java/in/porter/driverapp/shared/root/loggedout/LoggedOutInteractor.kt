/*
 * Runs the logged-out part of the app by deciding which child screen the router attaches and in
 * what order. When it becomes active, it checks whether a country is already stored. If one is, it
 * attaches registration; if not, it first attaches the country step (VeltaZa), and registration
 * follows once that step completes. A mobile number from registration attaches OTP input. OTP
 * callbacks then show a terminal error, go back to registration, or finish login and notify the
 * parent listener.
 */
package `in`.porter.driverapp.shared.root.loggedout

import app.flow.FlowName
import app.registration7.OtpParams
import app.registration.RegistrationListener
import app.registration2.RegistrationParams
import app.shared.model.AppFlow
import coroutine2.InteractorCoroutineExceptionHandler
import country.MutableCountryRepo
import veltaza.VeltaZaDependency
import veltaza.VeltaZaListener
import veltaza.VeltaZaParams
import `in`.porter.driverapp.shared.root.loggedout.registration.datatnc.AgreementResponseData
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import loggedout.LoggedOutListener
import loggedout.LoggedOutParams
import app.loggedout.LoggedOutRouter
import otp.OtpListener
import terminalerror2.TerminalErrorListener
import terminalerror2.TerminalErrorParams
import analytics14.AnalyticsTracker

@Suppress("EXPERIMENTAL_API_USAGE")
class LoggedOutInteractor(
    dispatchers: CoroutineDispatcher,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val listener: LoggedOutListener,
    private val mutableCountryRepo: MutableCountryRepo,
    private val analytics: AnalyticsTracker,
    private val params: LoggedOutParams
) : BaseInteractor(
        dispatchers,
        coroutineExceptionHandler,
        params
    ) {

    override val flowName: FlowName
        get() = AppFlow.LOGIN_FLOW

    /**
     * Must be assigned before didBecomeActive, because Init reaches the router; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var router: LoggedOutRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Launched on the interactor's own scope so the suspending country lookup and router calls
        // do not block activation.
        launch {
            Init().invoke()
        }
    }

    /**
     * Both callers here pass null; the flow name is always the login flow.
     */
    suspend fun attachRegistration(mobile: String?) {
        val registrationParams = RegistrationParams(mobile, flowName)
        this.router.attachRegistrationRIB(registrationParams)
    }

    /**
     * Picks the first child to attach, based only on whether the country repo already holds a
     * country.
     */
    internal inner class Init {
        private suspend fun isCountryKnown(): Boolean {
            val country = mutableCountryRepo.maybeGetCountry()
            return country != null
        }
        private suspend fun attachVeltaZa2() {
            val veltaZaParams = VeltaZaParams(flowName)
            val listener = VeltaZaListenerImpl()
            val dependency = VeltaZaDependency(listener, veltaZaParams)
            router.attachVeltaZa(dependency)
        }
        /**
         * Example: a country is stored, so registration is attached directly. No country is
         * stored, so VeltaZa is attached, and its onComplete attaches registration later.
         */
        suspend operator fun invoke() {
            if (isCountryKnown())
                attachRegistration(null)
            else
                attachVeltaZa2()
        }
    }

    private inner class VeltaZaListenerImpl : VeltaZaListener {
        override fun onComplete() {
            launch {
                // VeltaZa is detached before registration is attached, so the two are never
                // attached together; the country is read after selection for analytics.
                router.detachVeltaZa()
                attachRegistration(null)
                analytics.onCountrySelected(mutableCountryRepo.country)
            }
        }
    }

    inner class RegistrationListenerImpl : RegistrationListener {
        override fun onMobileObtained(mobile: String, agreementData: AgreementResponseData?, ipAddress: String?) {
            // The callback is not suspending, so the suspending router call runs in a launched
            // coroutine.
            launch {
                router.attachOtpInputRIB(
                    OtpParams(mobile, flowName, agreementData = agreementData, ipAddress = ipAddress),
                    OtpListenerImpl()
                )
            }
        }
    }

    private inner class OtpListenerImpl : OtpListener {
        override fun handleError(message: String) {
            val params = TerminalErrorParams(message, null, null, true, flowName)
            launch {
                router.attachTerminalError(
                    params,
                    VehicleAttachListenerImpl()
                )
            }
        }

        override fun mobileChangeRequested(mobile: String) {
            launch {
                // Only OTP is detached, so the registration screen that stayed attached underneath
                // becomes current again.
                router.detachOtpInputRIB()
            }
        }

        override fun didLogin() {
            // Each detach runs in its own coroutine, and listener.didLogin is called right away
            // without waiting for either detach to finish.
            launch {
                router.detachRegistrationRIB()
            }
            launch {
                router.detachOtpInputRIB()
            }
            listener.didLogin()
        }
    }

    private inner class VehicleAttachListenerImpl : TerminalErrorListener {
        override fun handleTapAttachVehicle() {

        }
    }
}
