/*
 * Two singleton events a delivery screen can emit: cancel or confirm.
 */
package confirmdelivery

sealed class DeliveryEvent {
  object CancelEvent : DeliveryEvent()
  object ConfirmEvent : DeliveryEvent()
}
