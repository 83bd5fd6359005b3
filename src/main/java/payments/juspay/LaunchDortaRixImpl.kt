/*
 * Starts DortaRixActivity for a payment and turns its activity result into a
 * DortaRixPaymentResult. invoke serialises the request into an intent extra and starts the
 * activity on the UI thread with request code 1001. It then suspends on the activity result stream
 * until a result with that code arrives. That result's string extra is decoded from JSON, and a
 * missing result, data or extra gives DortaRixPaymentResult.Unknown.
 */
package payments.juspay

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.activity4.ActivityResultSource
import `in`.porter.kmputils.payments.entities.DortaRixPaymentRequest
import `in`.porter.kmputils.payments.dortarix.DortaRixActivity
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixPaymentResult
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logger.android.LoggerProvider
import payments.PaymentAnalyticsRecorder
import app.dortarix.DortaRixLauncher as JUSpayLauncher
import resources.PaymentGateway

internal class LaunchDortaRixImpl(
    private val activity: FragmentActivity,
    private val json: Json,
    private val activityResultStream: ActivityResultSource,
    private val analytics: PaymentAnalyticsRecorder
) : JUSpayLauncher {

    override suspend fun invoke(request: DortaRixPaymentRequest): DortaRixPaymentResult {
        logger.info { "invoke() called, request: $request" }
        launchDortarixActivity(request)
        // Results with other request codes are skipped, and decodeFromString throws to the caller
        // if the extra is not valid JSON for DortaRixPaymentResult.
        return activityResultStream.activityResults
            .firstOrNull { it.requestCode == REQUEST_KEY }?.data
            ?.getStringExtra("KEY_DORTARIX_RESULT")?.let {
                logger.info { "result from dortarix activity, paymentResultStr: $it" }
                json.decodeFromString<DortaRixPaymentResult>(it)
            } ?: DortaRixPaymentResult.Unknown
    }

    private fun launchDortarixActivity(request: DortaRixPaymentRequest) {
        logger.info { "startDortaRixActivity() called, request: $request" }
        val dortarixActivity = createIntent(request)
        analytics.recordVendorSdkInvokedEvent(PaymentGateway.Dortarix)
        // Posted to the UI thread because invoke may run on any dispatcher.
        activity.runOnUiThread {
            activity.startActivityForResult(
                dortarixActivity,
                REQUEST_KEY
            )
        }
    }

    private fun createIntent(request: DortaRixPaymentRequest): Intent {
        return Intent(activity, DortaRixActivity::class.java)
            .putExtra(
                "KEY_DORTARIX_PROCESS_REQUEST",
                json.encodeToString(request)
            )
    }

    companion object : LoggerProvider {

        /**
         * Must match the code that invoke filters on, or the result is never picked up.
         */
        private const val REQUEST_KEY = 1001
    }
}
