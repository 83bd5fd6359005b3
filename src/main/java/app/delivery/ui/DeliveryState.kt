/*
 * Five singleton states form a closed set, so when expressions over them can be exhaustive.
 */
package app.delivery.ui

sealed class DeliveryState {
    object Pending : DeliveryState()
    object Active : DeliveryState()
    object Completed : DeliveryState()
    object Failed : DeliveryState()
    object Cancelled : DeliveryState()
}
