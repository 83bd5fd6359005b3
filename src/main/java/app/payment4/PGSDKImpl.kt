package app.payment4

import payment.di.PaymentComponentProvider
import payments.juspay.sdk.HyperServicesHolder
import payments.juspay.sdk.JUSpayCallbackAdapterHolder

/**
 * Invoking it drops the Dortarix SDK that is kept across payment graphs, with its callback
 * adapter, so the next init starts a new one; resetPGSDK drops the payment graph itself.
 */
class PGSDKImpl : PGSDK {
    override fun invoke() {
        HyperServicesHolder.hyperServices = null
        JUSpayCallbackAdapterHolder.DortaRixPaymentCallbackAdapter = null
    }

    override fun resetPGSDK() {
        PaymentComponentProvider.resetPaymentComponent()
    }
}
