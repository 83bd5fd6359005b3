/*
 * Runs one Razorpay checkout and hands its outcome back to the caller. A caller builds the
 * launching Intent with getIntent, which stores a RazorpaySdkInput as JSON. onCreate decodes that
 * input, turns it into checkout options, preloads the SDK and opens checkout. The SDK then calls
 * onPaymentSuccess or onPaymentError on this activity. Each callback logs the payment data to
 * analytics and passes a PaymentResult to finishWithResult, which returns it as JSON under
 * RESULT_KEY and closes the activity.
 */
package com.zenrevan.android.driverapp.ribs.root.razorpay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.serialization.json.Json as JsonProvider
import org.json.JSONObject
import th1.PaymentResult
import th1.RazorpaySdkInput
import zj0.JsonCodec
import zj0.toPaisa

class RazorpayLaunchActivity : AppCompatActivity(), PaymentResultWithDataListener {

    /**
     * Created lazily, so the Checkout instance first exists when onCreate opens it.
     */
    private val checkout by lazy { Checkout() }

    fun finishWithResult(result: PaymentResult) {
        // The result code is RESULT_OK for success and failure alike, so callers must decode the
        // PaymentResult under RESULT_KEY to tell them apart.
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(RESULT_KEY, JsonCodec.stringify(JsonProvider.Default, PaymentResult.serializer(), result))
            }
        )
        finish()
    }

    private fun buildCheckoutOptions(input: RazorpaySdkInput): JSONObject {
        val prefill = JSONObject().apply {
            put("email", input.emailId)
            put("contact", input.phoneNumber)
        }
        return JSONObject().apply {
            put("prefill", prefill)
            put("order_id", input.orderId)
            put("currency", "INR")
            // The amount is sent as the string form of input.amount.toPaisa(), not as the raw
            // amount.
            put("amount", input.amount.toPaisa().toString())
            put("retry", false)
        }
    }

    // Maps the Razorpay SDK error code to a failure result
    private fun toResult(code: Int, message: String): PaymentResult.Failure {
        // For example, code 2 yields Failure.Gateway, while code 1 or any code other than 0, 2, 3
        // and 6 yields Failure.Unknown; in every branch the SDK's response string becomes the
        // failure message.
        return when (code) {
            0 -> PaymentResult.Failure.Cancelled(message)
            2 -> PaymentResult.Failure.Gateway(message)
            3 -> PaymentResult.Failure.Timeout(message)
            6 -> PaymentResult.Failure.Network(message)
            else -> PaymentResult.Failure.Unknown(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_razorpay_launch)

        // Without the input extra, onCreate stops after setting the layout, so checkout is not
        // opened and no result is set here.
        val inputString: String = intent.getStringExtra(INPUT_KEY) ?: run {
            return
        }

        val input = JsonCodec.parse(
            JsonProvider.Default,
            RazorpaySdkInput.serializer(),
            inputString
        )

        val options = buildCheckoutOptions(input)
        // The SDK is preloaded with the application before open shows checkout over this activity.
        Checkout.preload(application)
        checkout.open(this, options)
    }

    override fun onPaymentError(code: Int, response: String, paymentData: PaymentData) {
        (application as MainApplication).appComponent.analyticsManager()
            .recordDataEvent(
                tag = "RazorpayFailure",
                value = paymentData.data.toString()
            )
        finishWithResult(toResult(code, response))
    }

    override fun onPaymentSuccess(razorpayId: String, paymentData: PaymentData) {
        (application as MainApplication).appComponent.analyticsManager()
            .recordDataEvent(
                tag = "RazorpaySuccess",
                value = paymentData.data.toString()
            )
        // The success result carries the Razorpay payment id and the signature taken from
        // paymentData.
        finishWithResult(PaymentResult.Success(razorpayId, paymentData.signature))
    }

    companion object {

        private const val INPUT_KEY = "input_key"
        const val RESULT_KEY = "result_key"

        /**
         * INPUT_KEY is private, so this is the only way to supply the input extra; it is encoded
         * with the same codec and serializer that onCreate uses to decode it.
         */
        fun getIntent(context: Context, razorpaySdkInput: RazorpaySdkInput): Intent {
            return Intent(context, RazorpayLaunchActivity::class.java).apply {
                this.putExtras(
                    Bundle().apply {
                        putString(
                            INPUT_KEY,
                            JsonCodec.stringify(
                                JsonProvider.Default,
                                RazorpaySdkInput.serializer(),
                                razorpaySdkInput
                            )
                        )
                    }
                )
            }
        }
    }
}
