/*
 * Sealed set of payment choices, one-time or EMI, each identified by an id.
 */
package app.garrelia

sealed class PaymentOption(open val id: String) {
    data class Onetime(override val id: String) : PaymentOption(id)
    data class EMI(override val id: String) : PaymentOption(id)
}
