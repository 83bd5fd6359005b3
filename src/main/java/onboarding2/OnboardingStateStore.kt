/*
 * Holds the onboarding screen state, builds its starting value from TalveVanConfiguratorParams,
 * and changes it only through the inherited updateState. Each private extension function returns a
 * modified copy of TalveVanState. Each public suspend method passes one of those copies to
 * updateState, which is supplied by the base StateStore (constructed with stateDispatcher).
 * Callers never assign state directly, so each change is one whole-state replacement.
 */
package onboarding2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import solratro.Preference
import solratro.TalveVanConfiguratorParams

internal class OnboardingStateStore constructor(
    stateDispatcher: CoroutineDispatcher,
    params: TalveVanConfiguratorParams
) : StateStore<TalveVanState>(stateDispatcher) {

    /**
     * Serviceability takes priority over training. For example, serviceability false, training
     * mandatory true and an empty preference list give TrainingState(showBanner = true,
     * isTrainingMandatory = true, null, null, showFullVideo = true). With serviceability true, the
     * training flags and preferences do not affect the display state.
     */
    override val initState: TalveVanState = run {
        val isServiceabilityEnabled = params.isServiceabilityEnabled
        val preferences = params.preferences
        // if serviceability is enabled, show warning message
        val displayState = when {
            params.isServiceabilityEnabled -> DisplayState.WarningState
            else -> {
                val showTrainingBanner = params.isTrainingMandatory
                // The two middle arguments are passed by position as null. showFullVideo is true
                // only when there are no preferences, whether the list is null or empty.
                DisplayState.TrainingState(
                    showBanner = showTrainingBanner,
                    isTrainingMandatory = params.isTrainingMandatory,
                    null,
                    null,
                    showFullVideo = preferences == null || preferences.isEmpty()
                )
            }
        }

        // Every start has isLoading false, no async state and a retry count of zero, whatever the
        // params hold.
        TalveVanState(
            isServiceabilityEnabled = isServiceabilityEnabled,
            preferences = preferences,
            displayState = displayState,
            isLoading = false,
            asyncState = null,
            retryAttempt = 0
        )
    }

    private fun TalveVanState.increaseRetryAttempt() = this.copy(
        retryAttempt = this.retryAttempt + 1
    )

    private fun TalveVanState.updateAsyncState(newAsyncState: AsyncState?) = this.copy(
        asyncState = newAsyncState
    )

    private fun TalveVanState.updateDisplayState(newDisplayState: DisplayState)
            = this.copy(displayState = newDisplayState)

    /**
     * Only TrainingState has a video flag to flip. WarningState or any other display state is
     * carried over unchanged, though a new TalveVanState copy is still returned.
     */
    private fun TalveVanState.toggleVideoState(): TalveVanState {
        var newDisplayState = displayState
        if (displayState is DisplayState.TrainingState) {
            newDisplayState = displayState.copy(showFullVideo = !displayState.showFullVideo)
        }

        return this.copy(displayState = newDisplayState)
    }

    private fun TalveVanState.updateLoadingAndAsyncState(
        loadingState: Boolean,
        newAsyncState: AsyncState?
    ) = this.copy(
        asyncState = newAsyncState,
        isLoading = loadingState
    )

    private fun TalveVanState.updateLoadingAndDisplayState(
        loadingState: Boolean,
        newDisplayState: DisplayState
    ) = this.copy(
        isLoading = loadingState,
        displayState = newDisplayState
    )

    private fun TalveVanState.updateLoadingState(newLoadingState: Boolean) = this.copy(
        isLoading = newLoadingState
    )

    /**
     * Flips isEnabled on every preference whose id matches, so duplicate ids all toggle together.
     * If no id matches, the list keeps the same values. A null preference list stays null.
     */
    private fun TalveVanState.toggleSelectedPreference(selectedPreferenceId: String) = this.copy(
        preferences = this.preferences?.map { preference ->
            if (preference.id == selectedPreferenceId) {
                preference.copy(isEnabled = !preference.isEnabled)
            } else {
                preference
            }
        }
    )

    private fun TalveVanState.updateServiceabilityFlag(isServiceabilityEnabled: Boolean) = this.copy(
        isServiceabilityEnabled = isServiceabilityEnabled
    )

    /**
     * Adds one per call. The store sets no upper limit.
     */
    suspend fun incrementRetryAttempt() = updateState {
        it.increaseRetryAttempt()
    }

    suspend fun updateAsyncState(asyncState: AsyncState?) = updateState {
        it.updateAsyncState(asyncState)
    }

    suspend fun updateDisplayState(displayState: DisplayState) = updateState {
        it.updateDisplayState(displayState)
    }

    /**
     * Has no visible effect unless the current display state is TrainingState.
     */
    suspend fun updateFullVideoState() = updateState { it.toggleVideoState() }

    suspend fun updateLoadingAndAsyncState(isLoading: Boolean, asyncState: AsyncState?) = updateState {
        it.updateLoadingAndAsyncState(isLoading, asyncState)
    }

    suspend fun updateLoadingAndDisplayState(isLoading: Boolean, displayState: DisplayState) = updateState {
        it.updateLoadingAndDisplayState(isLoading, displayState)
    }

    suspend fun updateLoadingState(isLoading: Boolean) = updateState {
        it.updateLoadingState(isLoading)
    }

    /**
     * Replaces the whole list, whereas updatePreference flips a single entry in the existing list.
     */
    suspend fun updatePreferenceState(preferences: List<Preference>) = updateState { it.copy(preferences = preferences) }

    suspend fun updatePreference(id: String) = updateState {
        it.toggleSelectedPreference(id)
    }

    suspend fun updateServiceabilityStatus(isServiceabilityEnabled: Boolean) = updateState {
        it.updateServiceabilityFlag(isServiceabilityEnabled)
    }
}
