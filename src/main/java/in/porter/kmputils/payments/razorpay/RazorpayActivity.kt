/*
 * Runs a Razorpay checkout. onCreate decodes a RazorpayRequest from the launching intent and opens
 * Checkout with the request's API key and form. The SDK's success or error callback then encodes a
 * RazorpayResult into the result intent and finishes the activity.
 */
package `in`.porter.kmputils.payments.razorpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import `in`.porter.kmputils.commons.application.BaseAppDependencies
import org.json.JSONObject
import requests.RazorpayRequest
import results.RazorpayResult
import kotlinx.serialization.json.Json

internal class RazorpayActivity : AppCompatActivity(), PaymentResultWithDataListener {

  private lateinit var json: Json
  private lateinit var request: RazorpayRequest

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The cast throws ClassCastException unless the application implements BaseAppDependencies,
    // which supplies the shared Json instance.
    json = (application as BaseAppDependencies).json

    // A missing extra is fatal, since checkout cannot start without a request.
    val requestString = intent.getStringExtra(KEY_RAZORPAY_REQUEST)
      ?: throw IllegalStateException("expecting: $KEY_RAZORPAY_REQUEST")
    request = json.decodeFromString(RazorpayRequest.serializer(), requestString)

    // Turns the form into text and reparses it as the org.json JSONObject that Checkout.open
    // takes.
    val checkoutFormStr = request.checkoutForm.toString()
    startCheckout(JSONObject(checkoutFormStr))
  }

  override fun onPaymentSuccess(razorpayPaymentId: String, paymentData: PaymentData) {
    val orderId = request.orderId
    val signature: String = paymentData.signature

    sendResult(
      RazorpayResult.Success(
        orderId,
        signature,
        razorpayPaymentId,
      )
    )
    finish()
  }

  override fun onPaymentError(errorCode: Int, errorDesc: String?, paymentData: PaymentData?) {
    val orderId = request.orderId

    sendResult(
      RazorpayResult.Failure(orderId, errorCode)
    )
    finish()
  }

  private fun startCheckout(options: JSONObject): Checkout {
    val checkout = Checkout()
    checkout.setKeyID(request.apiKey)
    checkout.open(this, options)
    return checkout
  }

  private fun sendResult(result: RazorpayResult) {
    val resultStr = json.encodeToString(RazorpayResult.serializer(), result)
    val intent = Intent()
      .putExtra(KEY_RAZORPAY_RESULT, resultStr)
    // Failures also return RESULT_OK, so callers tell outcomes apart only by the encoded
    // RazorpayResult.
    setResult(Activity.RESULT_OK, intent)
  }

  companion object {
    const val KEY_RAZORPAY_REQUEST = "KEY_RAZORPAY_REQUEST"
    const val KEY_RAZORPAY_RESULT = "KEY_RAZORPAY_RESULT"
  }
}
