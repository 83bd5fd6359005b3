package `in`.porter.kmputils.payments.dortarix

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.dortarix.services.HyperServices
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixPaymentResult
import kotlinx.serialization.json.Json
import org.json.JSONObject
import payment.di.PaymentComponentProvider
import payments.PaymentAnalyticsRecorder
import payments.juspay.sdk.HyperServicesHolder
import resources.PaymentGateway

/**
 * Hosts one Dortarix process call: it hands the request's payload to the SDK that the payment
 * graph initiated and returns the SDK's process result, as a DortaRixPaymentResult in JSON, under
 * KEY_DORTARIX_RESULT.
 */
class DortaRixActivity : AppCompatActivity() {
    lateinit var json: Json

    lateinit var analytics: PaymentAnalyticsRecorder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = PaymentComponentProvider.getPaymentComponent()
        val hyperServices = HyperServicesHolder.hyperServices
        val request = intent.getStringExtra("KEY_DORTARIX_PROCESS_REQUEST")
        if (component == null || hyperServices == null || request == null) {
            finish()
            return
        }
        component.inject(this)
        val payload = JSONObject(request).getJSONObject("payload")
        hyperServices.process(this, payload, ProcessCallback())
    }

    private fun finishWith(result: DortaRixPaymentResult) {
        analytics.recordVendorEvent(PaymentGateway.Dortarix, result.toString())
        setResult(RESULT_OK, Intent().putExtra("KEY_DORTARIX_RESULT", json.encodeToString(DortaRixPaymentResult.serializer(), result)))
        finish()
    }

    /**
     * The SDK's process_result: "charged" is paid, "backpressed" and "user_aborted" are the
     * driver's cancel, any other status with an error a failure.
     */
    private inner class ProcessCallback : HyperPaymentsCallbackAdapter() {
        override fun onEvent(data: JSONObject) {
            if (data.optString("event") != "process_result") return
            val status = data.optJSONObject("payload")?.optString("status").orEmpty()
            val result = when {
                status == "charged" -> DortaRixPaymentResult.Success
                status == "backpressed" || status == "user_aborted" -> DortaRixPaymentResult.Cancelled
                data.optBoolean("error") -> DortaRixPaymentResult.Failure(data.optString("errorMessage"))
                else -> DortaRixPaymentResult.Unknown
            }
            runOnUiThread { finishWith(result) }
        }
    }
}
