/*
 * Takes the same collaborators as CollectPaymentImpl plus an analytics recorder, and acts as a
 * coroutine scope over the given context. It defines no members apart from its logger companion.
 */
package app.payment4

import app.payments2.PaymentsApi
import app.ui2.UiActions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import logger.android.LoggerProvider
import payments.PaymentAnalyticsRecorder

class PaymentSdkSession(
    private val paymentService: PaymentsApi,
    private val launchPaymentSDK: PaymentPayloadHandler,
    private val uiUtility: UiActions,
    private val json: Json,
    private val analytics: PaymentAnalyticsRecorder,
    coroutineContext: CoroutineContext,
) : PaymentSessionContract,
    CoroutineScope by CoroutineScope(coroutineContext) {
    companion object : LoggerProvider
}
