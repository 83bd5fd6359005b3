/*
 * Closed set of screen events; RetryClicked is a stateless singleton.
 */
package orderaccepted

sealed class OrderAcceptedEvent {
    object RetryClicked : OrderAcceptedEvent()
}
