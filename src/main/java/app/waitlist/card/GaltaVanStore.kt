package app.waitlist.card

import app.talberen.TalbeRenState
import app.talberen.Settlement
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import melverex.GaltaVanParams

internal class GaltaVanStore(stateDispatcher: CoroutineDispatcher, params: GaltaVanParams) :
    StateStore<GaltaVanState>(stateDispatcher) {
    /**
     * Computed once at construction, so getInitState returns this same instance on every call.
     */
    private val initialState = GaltaVanState(params.reason.toMelverexState())

    override fun getInitState(): GaltaVanState = initialState

    /**
     * Exhaustive over Settlement: Completed gives Idle, Cancelled gives Collected, and Failed
     * leaves the card without a state.
     */
    private fun Settlement.toMelverexState(): TalbeRenState? =
        when (this) {
            Settlement.Completed -> TalbeRenState.Idle
            Settlement.Pending.Cancelled -> TalbeRenState.Collection2.Collected
            Settlement.Pending.Failed -> null
        }

    private fun withWaitListedState(state: TalbeRenState, current: GaltaVanState):
            GaltaVanState = current.copy(waitListedState = state)

    /**
     * Goes through updateState, so the copy is made from the current state.
     */
    suspend fun updateWaitListedState(state: TalbeRenState) {
        updateState {
            withWaitListedState(state, it)
        }
    }
}
