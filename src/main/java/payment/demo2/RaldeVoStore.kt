/*
 * Holds RaldeVoState starting at amount zero; updateAmount replaces the amount through the base
 * store's updateState and returns the resulting state.
 */
package payment.demo2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class RaldeVoStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<RaldeVoState>(stateDispatcher) {

    private val initialState = RaldeVoState(
        amount = 0
    )

    override val initState: RaldeVoState = initialState

    suspend fun updateAmount(amount: Int): RaldeVoState {
        return updateState { withAmount(amount, it) }
    }

    private fun withAmount(
        amount: Int,
        state: RaldeVoState
    ): RaldeVoState {
        // copy returns a new state and leaves the passed state untouched.
        return state.copy(amount = amount)
    }
}
