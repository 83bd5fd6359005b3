package payments.juspay

import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import payments.PaymentAnalyticsRecorder

/**
 * Listens to the Dortarix SDK's events; the outcome of initiate (true unless the event reports an
 * error) goes to initPaymentEventStream, which InitDortaRixSDKImpl waits on.
 */
class PaymentCallbackAdapter(
    coroutineContext: CoroutineContext,
    private val analytics: PaymentAnalyticsRecorder
) : HyperPaymentsCallbackAdapter(), CoroutineScope by CoroutineScope(coroutineContext) {

    private val initEvents = MutableSharedFlow<Boolean>(replay = 1)

    val initPaymentEventStream: Flow<Boolean>
        get() = initEvents

    override fun onEvent(data: JSONObject) {
        if (data.optString("event") == "initiate_result") {
            launch { initEvents.emit(!data.optBoolean("error")) }
        }
    }
}
