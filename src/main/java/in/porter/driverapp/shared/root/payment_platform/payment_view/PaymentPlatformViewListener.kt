/*
 * Callbacks a payment view uses to report its start, an error, a resolved outcome or a back press.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_view

import payments.model.PaymentResolution

interface PaymentPlatformViewListener {

    fun onPaymentStarted()

    fun onError()

    fun onResult(resolution: PaymentResolution)

    fun onBackClick()
}
