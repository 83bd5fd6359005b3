/*
 * Keeps invoice details screen state in a StateStore, and updateViewState swaps in a new view
 * state through updateState.
 */
package app.invoice4

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class InvoiceDetailsViewModel(
  stateDispatcher: CoroutineDispatcher
) : StateStore<InvoiceDetailsState>(
  stateDispatcher
) {
  /**
   * The screen shows Loading until the first updateViewState call.
   */
  override val initState: InvoiceDetailsState = InvoiceDetailsState(
    viewState = InvoiceViewState.Loading
  )


  suspend fun updateViewState(viewState: InvoiceViewState) =
    updateState { state -> withViewState(viewState, state) }

  private fun withViewState(viewState: InvoiceViewState, state: InvoiceDetailsState) = state.copy(viewState = viewState)

}
