/*
 * Keeps the invoices screen state. It starts in Loading and has its API state replaced whole on
 * each updateAPIState call.
 */
package invoices3

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

internal class InvoicesViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateStore<InvoicesState>(stateDispatcher) {

    private val initialState = InvoicesState(
        apiState = InvoicesApiState.Loading
    )

    /**
     * Read only after a Success has been stored. In any other state the cast throws
     * ClassCastException.
     */
    val invoiceSuccessState: InvoicesApiState.Success
        get() = currState
            .apiState as InvoicesApiState.Success

    suspend fun updateAPIState(apiState: InvoicesApiState) = updateState {
        it.copy(apiState = apiState)
    }

    override val initState: InvoicesState
        get() = initialState
}
