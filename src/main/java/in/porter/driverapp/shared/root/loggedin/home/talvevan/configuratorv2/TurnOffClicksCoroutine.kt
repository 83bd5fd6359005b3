/*
 * Turns the VAS status off through the configs manager while showing a loading state, then either
 * confirms with a toast and serviceability notice or falls back to a retry display.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2

import app.common.RecordingExceptionHandler
import onboarding2.AsyncState
import onboarding2.DisplayState

internal suspend fun TalveVanConfiguratorInteractor.turnOffClicksCoroutine() {
    // Because the loading update sits inside runCatching, an exception from the reducer also leads
    // to the retry path.
    val vasStatus = runCatching {
        reducer.updateLoadingAndAsyncState(
            isLoading = true,
            asyncAction = AsyncState.UpdateServiceabilityState
        )
        vasConfigsManager.updateVASStatus(
            statusType = false,
            configuration = params.vasConfig
        )
    }
    if (vasStatus.isSuccess) {
        clearLoadingState()
        showToastAndNotifyServiceability(
            toastMessage = resolveServiceabilityMessage(
                isInitialServiceabilityToggleOff = true,
                vasSelectionStatus = false,
            ),
            updateStatus = false
        )
        // Returning here keeps the retry state below for failures only.
        return
    } else {
        vasStatus.onFailure {
            RecordingExceptionHandler(it)
        }
    }
    reducer.updateLoadingAndDisplayState(
        isLoading = false,
        displayState = DisplayState.RetryState,
    )
}
