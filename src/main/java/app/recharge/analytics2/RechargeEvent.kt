/*
 * Defines the closed set of recharge analytics events as singletons, each supplying only its event
 * name and keeping the default enabled and debug flags and the PAYMENTS product flow.
 */
package app.recharge.analytics2

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class RechargeEvent(
  private val enabled: Boolean = true,
  private val debug: Boolean = true,
  override val eventName: String,
  override val productFlow: Event2 = Screen.PAYMENTS
) : EventIdentifiers {

  data object DoItLaterClicked : RechargeEvent(
    eventName = "do_it_later_clicked"
  )

  data object DoneClicked : RechargeEvent(
    eventName = "recharge_done_clicked"
  )

  data object RechargeStatusLoaded : RechargeEvent(
    eventName = "recharge_status_loaded"
  )

  data object TryAgainClicked : RechargeEvent(
    eventName = "try_again_clicked"
  )

}
