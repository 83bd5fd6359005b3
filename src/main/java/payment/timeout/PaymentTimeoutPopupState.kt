/*
 * Holds a payment status, which may be null, and a button-active flag.
 */
package payment.timeout

import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus

data class PaymentTimeoutPopupState(
    val status: PaymentStatus?,
    val isButtonActive: Boolean,
)
