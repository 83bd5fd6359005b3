/*
 * Wraps the accept button's view state for the accept screen model.
 */
package ixdatia.vm

data class AcceptCtaVM(
  val viewState: OrderAcceptState
)
