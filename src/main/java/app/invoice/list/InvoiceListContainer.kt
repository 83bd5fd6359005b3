/*
 * Holds the invoice list's selected year, starting at the currentYear given at construction.
 * updateSelectedYear copies the state with the new year through the base store's updateState.
 */
package app.invoice.list

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

internal class InvoiceListContainer(
  stateDispatcher: CoroutineDispatcher,
  currentYear: Int,
) : StateStore<InvoiceListContainerState>(stateDispatcher) {
  override val initState = InvoiceListContainerState(selectedYear = currentYear)

  /**
   * Any Int is accepted, and nothing checks it against currentYear.
   */
  suspend fun updateSelectedYear(year: Int) = updateState {
    withSelectedYear(year, it)
  }

  private fun withSelectedYear(selectedYear: Int, state: InvoiceListContainerState) =
    state.copy(selectedYear = selectedYear)
}
