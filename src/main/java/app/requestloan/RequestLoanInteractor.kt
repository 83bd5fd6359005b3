/*
 * Turns acknowledge, cancel and request-callback clicks into three separate flows. Each click
 * pushes one Unit into its own flow, and callers collect the public read-only views.
 */
package app.requestloan

import app.common.newMutableReplaySharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import loanrequest.AcknowledgeListener
import loanrequest.LoanLoadingListener
import loanrequest.RequestCallbackListener

/**
 * Emits an event into a replay flow for each click it receives.
 */
class RequestLoanInteractor : RequestCallbackListener, LoanLoadingListener, AcknowledgeListener {

  /**
   * The mutable flows stay private, so only the click callbacks can emit into them.
   */
  private val requestCallbackEvents = newMutableReplaySharedFlow<Unit>()
  val requestCallbackFlow = requestCallbackEvents.asSharedFlow()

  private val cancelEvents = newMutableReplaySharedFlow<Unit>()
  val cancelFlow = cancelEvents.asSharedFlow()

  private val acknowledgeEvents = newMutableReplaySharedFlow<Unit>()
  val acknowledgeFlow = acknowledgeEvents.asSharedFlow()

  override fun onAcknowledgeClick() {
    // tryEmit does not suspend, and its result is ignored. A click is dropped if the flow cannot
    // take it at once.
    acknowledgeEvents.tryEmit(Unit)
  }

  override fun onCancelClick() {
    cancelEvents.tryEmit(Unit)
  }

  override fun onRequestCallbackClick() {
    requestCallbackEvents.tryEmit(Unit)
  }
}
