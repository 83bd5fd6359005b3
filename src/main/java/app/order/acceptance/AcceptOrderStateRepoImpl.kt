/*
 * Persists one boolean flag in AppState under a single key to record whether order acceptance is
 * in progress.
 */
package app.order.acceptance

import analytics3.InOrderStateStore
import app.prefs4.AppState

class AcceptOrderStateRepoImpl(private val appState: AppState) : InOrderStateStore {

  override suspend fun isInOrderAcceptingState(): Boolean {
    // A key that was never written or was removed reads as false.
    return appState.getBoolean(ACCEPTING_ORDER_STATE).orElse(false)
  }

  override suspend fun markInOrderAcceptingState() {
    appState.putBoolean(ACCEPTING_ORDER_STATE, true)
  }

  override suspend fun removeAcceptingOrderState() {
    // Deletes the key rather than storing false, and the query above reads both as false.
    appState.removeKey(ACCEPTING_ORDER_STATE)
  }

  companion object {
    private const val ACCEPTING_ORDER_STATE = "ACCEPTING_ORDER_STATE"
  }
}
