package `in`.porter.driverapp.shared.root

import app.root.rib.RootCommand
import failure.FailureParams
import root.params.LogoutReason as LogoutReason2

/**
 * Sealed, so a when over root states must cover the logged-in, logged-out and failure cases.
 */
sealed class RootViewState {
    sealed class LoggedInMode : RootViewState() {
        /**
         * Regular logged-in flow.
         *
         * @property type [RootCommand] for the logged-in root
         */
        data class LoggedInActual(val type: RootCommand) : LoggedInMode()

        /**
         * Logged-in flow opened from a deeplink.
         *
         * @param target Target of the deeplink flow
         * @param source Where the deeplink came from
         */
        data class LoggedInDeeplink(val target: LoggedInTarget, val source: String) : LoggedInMode()
    }

    sealed class LoggedOutMode : RootViewState() {
        /**
         * Regular logged-out flow.
         *
         * @property logoutReason Why the driver was logged out, if known
         */
        data class LoggedOutActual(val logoutReason: LogoutReason2?) : LoggedOutMode()

        /**
         * Logged-out flow opened from a deeplink.
         *
         * @param target Target of the deeplink flow
         */
        data class LoggedOutDeeplink(val target: LoggedOutTarget) : LoggedOutMode()
    }

    /**
     * The router's attachFailureView needs non-null FailureParams, so a null failureParams cannot
     * be passed to it directly.
     */
    data class FailureView(
        val attach: Boolean,
        val failureParams: FailureParams?
    ) : RootViewState()
}
