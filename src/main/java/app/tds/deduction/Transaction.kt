/*
 * Models wallet transactions as a sealed hierarchy. Each subtype passes the shared amount, texts,
 * status, time and uuid up to the base constructor and adds its own order or payment references. A
 * `when` over Transaction can therefore cover all three subtypes without an else branch.
 */
package app.tds.deduction

import com.soywiz.klock.DateTimeTz

sealed class Transaction(
    open val amount: Float,
    open val title: String,
    open val subtitle: String,
    open val status: TransactionStatus,
    open val statusReason: String?,
    open val time: DateTimeTz,
    open val uuid: String
) {

    enum class TransactionStatus {
        PENDING, HELD, COMPLETED, FAILED
    }

    data class DefaultTransaction(
        override val amount: Float,
        override val title: String,
        override val subtitle: String,
        override val status: TransactionStatus,
        override val statusReason: String?,
        override val time: DateTimeTz,
        override val uuid: String,
        val orderId: String?,
    ) : Transaction(amount, title, subtitle, status, statusReason, time, uuid)

    /**
     * Has the same fields as DefaultTransaction, so penalties are told apart by type alone.
     */
    data class CancellationPenaltyTransaction(
        override val amount: Float,
        override val title: String,
        override val subtitle: String,
        override val status: TransactionStatus,
        override val statusReason: String?,
        override val time: DateTimeTz,
        override val uuid: String,
        val orderId: String?, // We may get null orderId
    ) : Transaction(amount, title, subtitle, status, statusReason, time, uuid)


    /**
     * razorpayOrderId is required, while the payment id and method may be null; uuid comes after
     * the Razorpay fields, so positional calls must follow this order.
     */
    data class RazorpayTransaction(
        override val amount: Float,
        override val title: String,
        override val subtitle: String,
        override val status: TransactionStatus,
        override val statusReason: String?,
        override val time: DateTimeTz,
        // Razorpay specific fields
        val razorpayOrderId: String,
        val razorpayPaymentId: String?,
        val paymentMethod: String?,
        override val uuid: String,
    ) : Transaction(amount, title, subtitle, status, statusReason, time, uuid)
}
