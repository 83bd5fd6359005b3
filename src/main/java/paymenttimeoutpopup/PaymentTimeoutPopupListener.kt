package paymenttimeoutpopup

import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus

interface PaymentTimeoutPopupListener {
    /**
     * status is null when the timeout cancel request failed.
     */
    fun onTimeoutAcknowledged(status: PaymentStatus?)
}
