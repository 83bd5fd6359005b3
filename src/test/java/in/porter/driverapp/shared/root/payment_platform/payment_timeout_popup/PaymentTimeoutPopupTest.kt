package `in`.porter.driverapp.shared.root.payment_platform.payment_timeout_popup

import app.flow.FlowName
import app.localization2.LocalizationRepository
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.timeout.PaymentTimeoutPopupState
import payment.timeout.popup.PaymentTimeoutPopupVM
import payment.timeout.popup.PaymentTimeoutPopupView
import paymenttimeoutpopup.PaymentTimeoutPopupDependency
import paymenttimeoutpopup.PaymentTimeoutPopupListener
import paymenttimeoutpopup.PaymentTimeoutPopupParams
import payments.model.CancellationReason

/**
 * The timeout: when the payment times out, the popup waits while the platform
 * cancels it, with its button disabled and taps ignored, and once the cancellation's outcome
 * arrives the driver's tap hands that outcome back.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentTimeoutPopupTest {

    @Test
    fun theButtonWaitsForTheCancellationAndThenHandsBackItsOutcome() = runBlocking {
        val outcomes = MutableSharedFlow<PaymentTimeoutPopupState>(replay = 1)
        val taps = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val acknowledged = CompletableDeferred<PaymentStatus?>()
        val handler = CoroutineExceptionHandler { _, e -> acknowledged.completeExceptionally(e) }
        val popup = PaymentTimeoutPopupBuilder().build(
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            presenter = object : PaymentTimeoutPopupView {
                override fun render(vm: PaymentTimeoutPopupVM) {}
                override fun actionClicks() = taps
            },
            dependency = PaymentTimeoutPopupDependency(
                object : PaymentTimeoutPopupListener {
                    override fun onTimeoutAcknowledged(status: PaymentStatus?) {
                        acknowledged.complete(status)
                    }
                },
                PaymentTimeoutPopupParams(outcomes, object : FlowName {}),
            ),
            stringsRepo = object : LocalizationRepository {
                override fun init() = Unit
                override suspend fun refresh() = Unit
                override suspend fun refresh(locale: Locale) = Unit
                @Suppress("UNCHECKED_CAST")
                override fun <S> getScreenStrings(name: String): S = mapOf(
                    "payment_timeout_popup" to PaymentTimeoutPopupStrings("Payment timed out", "Got it", "Cancelling")
                ).getValue(name) as S
                override suspend fun getLastSyncTimestamp(): Long? = null
                override suspend fun saveLastSyncTimestamp(timestamp: Long) = Unit
            },
        )
        popup.didBecomeActive()
        val waiting = popup.vmStream.value.actionButtonVM
        assertEquals("Cancelling", waiting.actionButtonText)
        assertEquals(false, waiting.isEnabled)
        popup.onBackClick()
        assertEquals(false, acknowledged.isCompleted)

        val cancelled = PaymentStatus.Cancelled(CancellationReason.Timeout)
        outcomes.emit(PaymentTimeoutPopupState(cancelled, isButtonActive = true))
        withTimeout(10_000) { popup.vmStream.first { it.actionButtonVM.isEnabled } }
        assertEquals("Got it", popup.vmStream.value.actionButtonVM.actionButtonText)

        withTimeout(10_000) { taps.subscriptionCount.first { it > 0 } }
        taps.emit(Unit)
        assertEquals(cancelled, withTimeout(10_000) { acknowledged.await() })
        popup.willResignActive()
    }
}
