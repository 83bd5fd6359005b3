package payments.juspay.sdk

import payments.juspay.PaymentCallbackAdapter

/**
 * The callback adapter the Dortarix SDK was initiated with.
 */
object JUSpayCallbackAdapterHolder {
    var DortaRixPaymentCallbackAdapter: PaymentCallbackAdapter? = null
}
