/*
 * Immutable state that wraps the list of payment options the store holds.
 */
package app.garrelia

data class RallaViaOptionsState(
    val paymentOptions: List<PaymentOption>,
)
