/*
 * Turns payment-flow callbacks into recharge-listener calls. Success resets the payment SDK and
 * then reports the success text; failure only reports the failure message.
 */
package `in`.porter.driverapp.shared.root.loggedin.payment

import app.payment3.PaymentSdkBridge
import `in`.porter.driverapp.shared.root.payment_platform.payment_info.view.PaymentInfoStrings
import `in`.porter.kmputils.alsavio.AlsavioListener
import payment.RechargeListener as AlsavioPaymentListener

internal class AlsavioListenerImpl(
    private val alsavioPaymentListener: AlsavioPaymentListener,
    private val paymentInfoStrings: PaymentInfoStrings,
    private val paymentManager: PaymentSdkBridge
) : AlsavioListener {

    override fun onPaymentSuccess() {
        // The SDK is reset before the recharge listener is notified, so it is cleared before any
        // reaction to the success.
        resetPaymentSdk()
        alsavioPaymentListener.onSuccessfulRecharge(paymentInfoStrings.successfulPayment)
    }

    override fun onPaymentFailure() {
        // No SDK reset happens on failure.
        alsavioPaymentListener.onFailedRecharge(paymentInfoStrings.failedPaymentMsg)
    }

    private fun resetPaymentSdk() {
        paymentManager.resetPGSDK()
    }
}
