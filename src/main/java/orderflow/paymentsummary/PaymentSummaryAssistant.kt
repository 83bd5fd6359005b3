/*
 * Renders PaymentSummaryAssistantVM and exposes start, stop and an on-start-audio-done Flow.
 */
package orderflow.paymentsummary

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface PaymentSummaryAssistant : Renderer<PaymentSummaryAssistantVM> {
    fun start()
    fun stop()
    fun playOnStartAudioDoneStream(): Flow<Unit>
}
