/*
 * Runs the payment summary assistant's start-up sequence while it is active. On activation it
 * starts the presenter and launches two coroutines. One logs that playback started and asks the
 * store to play the start audio hint. The other waits for the presenter's first audio-done signal,
 * then logs that playback ended, shows the action hint and logs that the hint was shown. On
 * resignation the presenter is stopped.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.assistant

import paymentsummary2.PaymentSummaryEvents
import paymentsummary.PaymentSummaryRouting
import app.paymentsummary2.PaymentSummaryAssistantState
import app.paymentsummary2.PaymentSummaryAssistantStore
import orderflow.paymentsummary.PaymentSummaryAssistant
import orderflow.paymentsummary.PaymentSummaryAssistantMapper
import orderflow.paymentsummary.PaymentSummaryAssistantVM
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class PaymentSummaryAssistantInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: PaymentSummaryAssistantStore,
    vmMapper: PaymentSummaryAssistantMapper,
    private val presenter: PaymentSummaryAssistant,
    private val params: PaymentSummaryRouting,
    private val centralAnalytics: PaymentSummaryEvents,
) : BaseStateVMInteractorV2<PaymentSummaryRouting, PaymentSummaryAssistantState, PaymentSummaryAssistantVM>(
        dispatchers = dispatchers,
        exceptionHandler = interactorCoroutineExceptionHandler,
        reducer = reducer,
        vmMapper = vmMapper,
        localeStream = localeStream,
        basePresenter = presenter,
        params = params
    ) {
    /**
     * The presenter is started before the init coroutines launch, so it is already running when
     * the second coroutine subscribes to its done stream.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        presenter.start()
        InitHandler().invoke()
    }

    /**
     * Teardown mirrors start-up in reverse: the presenter stops first, then the base class.
     */
    override fun willResignActive() {
        presenter.stop()
        super.willResignActive()
    }

    private inner class InitHandler {
        fun invoke() {
            launch {
                centralAnalytics.trackPaymentSummaryAudioPlaybackStarted()
                reducer.playPaymentSummaryOnStartAudioHint()
            }
            // This coroutine runs alongside the first one. firstOrNull also returns if the stream
            // completes without emitting, so the hint is shown in that case too.
            launch {
                // Wait for the start audio to finish before showing the action hint
                presenter.playOnStartAudioDoneStream().firstOrNull()
                centralAnalytics.trackPaymentSummaryAudioPlaybackEnded()
                reducer.showPaymentSummaryActionHint()
                centralAnalytics.trackPaymentSummaryHintShown()
            }
        }
    }
}
