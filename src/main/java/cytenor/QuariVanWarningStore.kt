/*
 * Keeps the warning state, updated on the given dispatcher; updateShowQuariVanWarning sets the
 * warning flag on a copy of the current state.
 */
package cytenor

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class QuariVanWarningStore(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<QuariVanWarningState>(
    stateDispatcher = stateDispatcher
) {
    /**
     * The warning starts hidden until it is set to true.
     */
    override val initState: QuariVanWarningState = QuariVanWarningState(false)

    suspend fun updateShowQuariVanWarning(
        show: Boolean
    ) {
        this.updateState {
            it.copy(
                showLowWalletBalanceWarning = show
            )
        }
    }

}
