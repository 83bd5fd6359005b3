/*
 * Holds the waypoint-assistant cue state in a StateStore, starting with all six flags false. Each
 * public suspend method hands one private transform to the inherited updateState. Every transform
 * builds its result from initState and ignores the state it receives, so a call turns on only its
 * own cues. For example, calling showStartTripHint and then playDryRunAudio leaves only
 * playDryRunAudio true.
 */
package app.waypoint.assistant

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class JalteNexStateHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<ElvaNixState>(stateDispatcher) {

    /**
     * With every flag false, no button, hint or audio is active until one of the public methods
     * runs.
     */
    override val initState: ElvaNixState = ElvaNixState(
        false,
        false,
        false,
        false,
        false,
        false
    )

    // Each update starts from the initial state, so only the flags set here stay on.
    private fun withDryRunAudio(state: ElvaNixState): ElvaNixState {
        return initState.copy(
            playDryRunAudio = true
        )
    }

    private fun withEndTripHint(state: ElvaNixState): ElvaNixState {
        return initState.copy(
            showEndTripHint = true
        )
    }

    private fun withMovingTowardLocationAudio(state: ElvaNixState): ElvaNixState {
        return initState.copy(
            playMovingTowardLocationAudio = true
        )
    }

    /**
     * This is the only transform that sets two flags, so the navigation button and its hint always
     * turn on together.
     */
    private fun withNavigationEnabled(state: ElvaNixState): ElvaNixState {
        return initState.copy(
            enableNavigationButton = true,
            showNavigationHint = true
        )
    }

    private fun withStartTripHint(state: ElvaNixState): ElvaNixState {
        return initState.copy(
            showStartTripHint = true
        )
    }

    suspend fun playDryRunAudio() = updateState(::withDryRunAudio)

    suspend fun playMovingTowardLocationAudio() = updateState(::withMovingTowardLocationAudio)

    suspend fun showEndTripHint() = updateState(::withEndTripHint)

    /**
     * This also turns off any audio or trip hint set by an earlier call, since the new state is
     * derived from initState.
     */
    suspend fun showNavigationHintWithEnabledNavigation() = updateState(::withNavigationEnabled)

    suspend fun showStartTripHint() = updateState(::withStartTripHint)
}
