package app.mirirex

import app.mvi.Renderer
import app.payment.mirirex.MirirexSdkResult
import `in`.porter.kmputils.payments.vendors.mirirex.entities.MirirexPaymentPayload
import kotlinx.coroutines.flow.Flow

/**
 * Renders MirirexPaymentModel and exposes completion and page-load events as flows.
 */
interface MirirexPayment :
    Renderer<MirirexPaymentModel> {
    fun load(mirirexPaymentPayload: MirirexPaymentPayload)
    fun onCompletion(): Flow<MirirexSdkResult>
    fun onPageLoadStarted(): Flow<Boolean>
}
