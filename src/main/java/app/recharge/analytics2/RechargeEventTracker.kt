/*
 * Records recharge screen analytics by building a parameter map for each call and passing it to
 * the inherited recordEvent, wrapped in either a click or a view-shown event tagged with a
 * RechargeEvent. Unless the caller supplies another map, featureContext names the transaction
 * status screen. The tracker keeps no state of its own between calls.
 */
package app.recharge.analytics2

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class RechargeEventTracker(
  private val eventRecorder: EventRecorder2,
  featureContext: Map<String, Any> = mapOf("current_screen" to "Transaction_Status_Screen")
) : EventTracker(eventRecorder, featureContext) {

  /**
   * Shared by the do-it-later and try-again clicks, so both send identical keys; the wallet
   * balance is sent under ledger_balance.
   */
  private fun buildRechargeParams(rechargeAmount: Double, walletBalance: Float, isSuspended: Boolean): Map<String, Any> {
    return mapOf(
      "recharge_amount" to rechargeAmount,
      "ledger_balance" to walletBalance,
      "is_suspended" to isSuspended
    )
  }

  public fun recordDoItLaterClicked(rechargeAmount: Double, walletBalance: Float, isSuspended: Boolean) {
    val params = buildRechargeParams(rechargeAmount, walletBalance, isSuspended)
    recordEvent(GestureEvent.ClickEvent(params, RechargeEvent.DoItLaterClicked))
  }

  /**
   * Takes the balance as a Double, unlike the Float the other methods take, and sends it as the
   * only parameter.
   */
  public fun recordDoneClicked(walletBalance: Double) {
    val params = mapOf("ledger_balance" to walletBalance)
    recordEvent(GestureEvent.ClickEvent(params, RechargeEvent.DoneClicked))
  }

  /**
   * Builds its own map because it adds transaction_status to the three shared keys, and it is
   * logged as an impression rather than a click.
   */
  public fun recordRechargeStatusLoaded(transactionStatus: String, rechargeAmount: Double, walletBalance: Float, isSuspended: Boolean) {
    val params = mapOf(
      "transaction_status" to transactionStatus,
      "recharge_amount" to rechargeAmount,
      "ledger_balance" to walletBalance,
      "is_suspended" to isSuspended
    )
    recordEvent(ImpressionEvent.ViewShownEvent(params, RechargeEvent.RechargeStatusLoaded))
  }

  public fun recordTryAgainClicked(rechargeAmount: Double, walletBalance: Float, isSuspended: Boolean) {
    val params = buildRechargeParams(rechargeAmount, walletBalance, isSuspended)
    recordEvent(GestureEvent.ClickEvent(params, RechargeEvent.TryAgainClicked))
  }

  companion object
}
