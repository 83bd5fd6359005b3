/*
 * Runs one Razorpay checkout as its own screen and returns the outcome to the caller. onCreate
 * reads the serialized RazorpayPaymentOptions from the launch intent, builds the checkout JSON
 * from it and opens Checkout with this activity as listener. Razorpay then calls onPaymentSuccess
 * or onPaymentError. Each logs the raw payment data, wraps the outcome in a RazorpayPaymentResult
 * and finishes through finishWithResult, which returns the options and the result as serializable
 * extras.
 */
package com.zenrevan.android.driverapp.integrations.razorpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import org.json.JSONObject

class RazorpayPaymentActivity : BaseActivity(), PaymentResultWithDataListener {

    companion object {
        private const val _EXTRA_PAYMENT_OPTIONS = "bundle_payment_options"
        private const val _EXTRA_PAYMENT_RESULT = "bundle_payment_result"
    }

    /**
     * Set in onCreate before checkout opens, so both callbacks can read it and copy it into their
     * result.
     */
    internal lateinit var paymentOptions: RazorpayPaymentOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch without the options extra fails here instead of opening an empty checkout.
        paymentOptions = readPaymentOptions() ?: throw IllegalStateException("Expected paymentOptions not found in launch intent!")
        startCheckout(paymentOptions)
    }

    override fun onPaymentSuccess(razorpayPaymentId: String, paymentData: PaymentData) {
        (application as MainApplication).appComponent.analyticsManager()
            .recordDataEvent("RazorpaySuccess", paymentData.data.toString())
        finishWithResult(
            RazorpayPaymentResult.Success(
                razorPayPaymentId = razorpayPaymentId,
                signature = paymentData.signature,
                paymentOptions = paymentOptions
            )
        )
    }

    /**
     * Only codes 0, 2, 3 and 6 get their own failure type. Any other code, for example 5, becomes
     * Unknown and keeps the number.
     */
    override fun onPaymentError(errorCode: Int, response: String, paymentData: PaymentData) {
        (application as MainApplication).appComponent.analyticsManager()
            .recordDataEvent("RazorpayFailure", paymentData.data.toString())
        // Razorpay checkout error codes
        val razorPayPaymentError = when (errorCode) {
            0 ->
                RazorpayPaymentResult.Failure.Error.Cancelled(response, paymentOptions)
            2 ->
                RazorpayPaymentResult.Failure.Error.NetworkError(response, paymentOptions)
            3 ->
                RazorpayPaymentResult.Failure.Error.InvalidOptions(response, paymentOptions)
            6 ->
                RazorpayPaymentResult.Failure.Error.ProtocolError(response, paymentOptions)
            else ->
                RazorpayPaymentResult.Failure.Error.Unknown(errorCode, response, paymentOptions)
        }
        finishWithResult(razorPayPaymentError)
    }

    private fun finishWithResult(result: RazorpayPaymentResult) {
        // RESULT_OK is sent for failures too, so the caller must read the result extra to tell
        // success from failure.
        setResult(
            Activity.RESULT_OK,
            createResultIntent(paymentOptions, result)
        )
        finish()
    }

    private fun createResultIntent(
        options: RazorpayPaymentOptions,
        result: RazorpayPaymentResult?
    ): Intent {
        val bundle = Bundle()
        bundle.putSerializable(_EXTRA_PAYMENT_OPTIONS, options)
        bundle.putSerializable(_EXTRA_PAYMENT_RESULT, result)
        val resultIntent = Intent()
        resultIntent.putExtras(bundle)
        return resultIntent
    }

    private fun buildCheckoutOptions(paymentOptions: RazorpayPaymentOptions): JSONObject {
        return JSONObject()
            .also { checkoutOptions ->
                val prefillOptions = JSONObject().also { prefillOptions ->
                    paymentOptions.prefill.entries.forEach {
                        prefillOptions.put(it.key, it.value)
                    }
                }
                // Options are copied first and "prefill" is put last, so a "prefill" key inside
                // options is replaced by the object built from paymentOptions.prefill.
                paymentOptions.options.entries.forEach {
                    checkoutOptions.put(it.key, it.value)
                }
                checkoutOptions.put("prefill", prefillOptions)
            }
    }

    private fun readPaymentOptions(): RazorpayPaymentOptions? {
        val bundle = this.intent.extras
        // Returns null when the intent has no extras or lacks the key. A value of another type
        // throws ClassCastException here.
        return bundle?.getSerializable(_EXTRA_PAYMENT_OPTIONS) as RazorpayPaymentOptions?
    }

    private fun startCheckout(paymentOptions: RazorpayPaymentOptions) {
        Checkout().open(this@RazorpayPaymentActivity, buildCheckoutOptions(paymentOptions))
    }
}
