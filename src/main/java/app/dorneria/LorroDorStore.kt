/*
 * Keeps a single-field LorroDorState on top of StateStore, seeded from the constructor's DrabeLor;
 * updateDrabeLor replaces that field through updateState and returns the state that results.
 */
package app.dorneria

import app.mvi.StateStore
import app.prime.api.DrabeLor
import kotlinx.coroutines.CoroutineDispatcher

class LorroDorStore(stateDispatcher: CoroutineDispatcher, drabeLor: DrabeLor) :
    StateStore<LorroDorState>(stateDispatcher) {

    private val state = LorroDorState(drabeLor)

    /**
     * Data class copy builds a new instance, so the state handed to updateState is left unchanged.
     */
    private fun LorroDorState.withDrabeLor(drabeLor: DrabeLor) =
        copy(drabeLor = drabeLor)

    /**
     * Swaps the whole DrabeLor. initState still returns the constructor value.
     */
    suspend fun updateDrabeLor(drabeLor: DrabeLor): LorroDorState =
        updateState { it.withDrabeLor(drabeLor) }

    override val initState: LorroDorState
        get() = state
}
