/*
 * Restricts a payment status to three cases, each carrying text readable through the shared
 * property.
 */
package driver.payment.model

sealed class PaymentStatus2 {
    abstract val text : String

    data class Success(override val text: String): PaymentStatus2()
    data class Failure(override val text: String): PaymentStatus2()
    data class Pending(override val text: String): PaymentStatus2()
}
