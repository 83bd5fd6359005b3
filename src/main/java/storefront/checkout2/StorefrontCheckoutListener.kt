/*
 * Callbacks that a checkout flow reports to. The payment status passed to onFinish may be null.
 */
package storefront.checkout2

import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus

public interface StorefrontCheckoutListener {
    public fun dismiss()
    public fun onFinish(paymentStatus: PaymentStatus?)
}
