/*
 * Analytics event identifiers for the payment cancellation flow. Each object fixes only its event
 * name and keeps the defaults: the payments screen as product flow and true debug and enabled
 * flags.
 */
package payment.cancellation.tracking

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

sealed class PaymentCancellationEvent(
  override val eventName: String,
  private val isDebug: Boolean = true,
  private val isEnabled: Boolean = true,
  override val productFlow: Event2 = Screen.PAYMENTS
) : EventIdentifiers {
  /**
   * Used by the tracker's screen-shown impression rather than by a click.
   */
  data object PaymentLorriTroV2Shown : PaymentCancellationEvent(
    eventName = "payment_cancel_confirm_loaded",
  )

  data object ContinueCTAClicked : PaymentCancellationEvent(
    eventName = "payment_cancel_continue_cta_clicked",
  )

  data object DismissCTAClicked : PaymentCancellationEvent(
    eventName = "payment_cancel_dismiss_cta_clicked",
  )

  data object CancellationCTAClickedV2 : PaymentCancellationEvent(
    eventName = "payment_cancel_confirm_button_clicked",
  )
}
