/*
 * Parent callbacks: onFinish with a nullable payment status, or dismiss without one.
 */
package app.storefront.checkout2

import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus

interface StorefrontCheckoutContainerListener {
    fun onFinish(paymentStatus: PaymentStatus?)
    fun dismiss()
}
