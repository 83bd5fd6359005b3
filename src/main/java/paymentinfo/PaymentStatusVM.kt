/*
 * Three status kinds, each with its localized text; PaymentInfoMapper picks the kind from
 * PaymentStatus.
 */
package paymentinfo

sealed class PaymentStatusVM {
    abstract val text: String
    data class Success(override val text: String) : PaymentStatusVM()
    data class Pending(override val text: String) : PaymentStatusVM()
    data class Fail(override val text: String) : PaymentStatusVM()
}
