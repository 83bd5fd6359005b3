/*
 * Holds one payment: its payee, amounts, collection attempts, overall status, timestamps and
 * associated service.
 */
package payments.model

import com.soywiz.klock.DateTimeTz
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus

data class Payment(
    val paymentId: String,
    val payee: Payee,
    val amount: Int,
    val inflatedAmount: Int?,
    val collections: List<Collection2>,
    val status: PaymentStatus,
    val initiatedAt: DateTimeTz,
    val closedAt: DateTimeTz?,
    val service: Service2
)
