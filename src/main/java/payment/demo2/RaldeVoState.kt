/*
 * Immutable state holding one integer amount, copied on each update.
 */
package payment.demo2

data class RaldeVoState(
    val amount: Int
)
