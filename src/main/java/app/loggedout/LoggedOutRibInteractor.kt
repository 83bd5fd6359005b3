/*
 * Routes back presses for the logged-out RIB to whichever child is attached, in a fixed priority
 * order: terminal error, then OTP, then registration. It also exposes a workflow step that
 * completes once a registration router appears. Detaching a child runs as a coroutine launched on
 * the shared interactor, so it finishes after the back press returns.
 */
package app.loggedout

import app.otp.OtpRouter
import app.registration5.RegistrationRouter
import app.registration5.ServerConfigurationAware
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedout.LoggedOutInteractor
import kotlinx.coroutines.launch
import rib.RibView
import com.uber.rib.workflow.core.Step as ActionableItemSource

class LoggedOutRibInteractor(private val loggedOutInteractorMP: LoggedOutInteractor) : BaseInteractor<LoggedOutInteractor, RibView, LoggedOutRouter>(loggedOutInteractorMP),
    LoggedOutRegistrationAttacher {

    override fun handleBackPress(): Boolean {

        // The nullable routers are read once into locals so each branch works on a stable,
        // smart-cast value.
        val registrationRouter = router.registrationRouter
        val otpRouter = router.otpRouter

        return when {

            // While terminal error is attached, the back press is consumed without being passed to
            // that child.
            router.terminalErrorRouter != null -> true

            otpRouter != null -> {
                handleBackPressWhenOtpAttached(otpRouter)
            }
            registrationRouter != null -> {
                handleBackPressWhenRegistrationAttached(registrationRouter)
            }
            else -> false
        }
    }

    private fun handleBackPressWhenOtpAttached(otpRouterCopy: OtpRouter): Boolean {
        return if (otpRouterCopy.handleBackPress()) {
            true
        } else {
            // If the OTP child declines the back press, OTP is detached and the press is still
            // reported as handled.
            loggedOutInteractorMP.launch { router.detachOtpInputRIB() }
            true
        }
    }

    private fun handleBackPressWhenRegistrationAttached(registrationRouter: RegistrationRouter): Boolean {
        return when {
            registrationRouter.handleBackPress() -> {
                true
            }
            else -> {
                // Unlike OTP, registration is detached but false is returned, so the back press
                // also continues to the caller.
                loggedOutInteractorMP.launch { router.detachRegistrationRIB() }
                false
            }
        }
    }

    /**
     * @implement [LoggedOutRegistrationAttacher.attachRegistration]
     */
    override fun attachRegistration(): ActionableItemSource<ActionableItemSource.NoValue, ServerConfigurationAware> {
        // Only the first router emitted is used. If the stream completes without one, the step
        // errors.
        return ActionableItemSource.from(
            router.registrationRouterStream.firstOrError().map { ActionableItemSource.Data.toActionableItem(it) }
        )
    }
}
