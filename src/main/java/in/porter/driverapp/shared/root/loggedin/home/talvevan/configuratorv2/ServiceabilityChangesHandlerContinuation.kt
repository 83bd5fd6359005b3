/*
 * Applies a serviceability toggle. Turning it off shows the warning state and logs an analytics
 * view with no status update. Turning it on sets loading and sends the enabled VAS status. On
 * success it clears loading and shows a toast; on failure it records the error and shows the retry
 * state.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2

import app.common.RecordingExceptionHandler
import onboarding2.AsyncState
import onboarding2.DisplayState

internal class ServiceabilityChangesHandlerContinuation(
    private val interactor: TalveVanConfiguratorInteractor,
) {
    @Suppress("SwallowedException")
    suspend operator fun invoke(input: Boolean) {
        interactor.reducer.updateServiceabilityStatus(isServiceable = input)
        with(interactor.reducer) {
            // This is set before branching, so both the off and on paths carry this async state.
            updateAsyncState(asyncState = AsyncState.UpdateServiceabilityState)

            // For false the method stops here, and updateVASStatus never runs.
            if (!input) {
                updateDisplayState(displayState = DisplayState.WarningState)
                interactor.analytics.trackTripSettingVasDisableBsViewed(vasConfig = interactor.params.vasConfig)
                return
            }

            runCatching {
                updateLoadingState(isLoading = true)
                interactor.vasConfigsManager.updateVASStatus(
                    serviceable = true,
                    vasConfig = interactor.params.vasConfig,
                )
            }.onSuccess {
                interactor.clearLoadingState()
                interactor.showToastAndNotifyServiceability(
                    message = interactor.resolveServiceabilityMessage(
                        onboardingRebrand = true,
                        isServiceable = true,
                    ),
                    onboardingRebrand = true,
                )
            }.onFailure {
                // The error is not rethrown, so loading ends and the retry view appears.
                RecordingExceptionHandler.invoke(it)
                updateLoadingAndDisplayState(
                    isLoading = false,
                    displayState = DisplayState.RetryState
                )
            }
        }
    }
}
