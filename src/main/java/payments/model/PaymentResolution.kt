/*
 * Pairs a payment status with its ResolutionDetails; toString prints it under the name
 * PaymentCollectionResolution.
 */
package payments.model

import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus

data class PaymentResolution(
    val paymentStatus: PaymentStatus,
    val details: ResolutionDetails,
) {
    override fun toString(): String =
        "PaymentCollectionResolution(" +
                "paymentStatus=$paymentStatus, " +
                "details=$details)"
}
