/*
 * Assembles a PaymentSummaryAssistantInteractor from the collaborators the caller supplies plus a
 * newly created store, mapper, hints and analytics wrapper. Each build call creates these objects
 * anew, so two interactors built separately share no reducer or analytics instance.
 */
package paymentsummary

import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.paymentsummary2.PaymentSummaryAssistantStore
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.assistant.PaymentSummaryAssistantInteractor
import `in`.porter.kmputils.commons.localization.Locale
import orderflow.paymentsummary.PaymentSummaryAssistant
import orderflow.paymentsummary.PaymentSummaryAssistantMapper
import paymentsummary2.PaymentSummaryEvents

class PaymentSummaryAssistantBuilder() {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        params: PaymentSummaryRouting,
        presenter: PaymentSummaryAssistant,
        eventRecorder: EventRecorder2,
        appConfigRepo: AppConfigProvider,
    ): PaymentSummaryAssistantInteractor {
        // One dispatcher set is made per build. Its stateDispatcher also goes to the store, so the
        // reducer runs on the same state dispatcher that the interactor receives.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        return PaymentSummaryAssistantInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = PaymentSummaryAssistantStore(dispatchers.stateDispatcher),
            vmMapper = PaymentSummaryAssistantMapper(
                PaymentSummaryHints(),
            ),
            presenter = presenter,
            params = params,
            centralAnalytics = PaymentSummaryEvents(
                eventRecorder = eventRecorder,
                appConfigRepo = appConfigRepo,
            )
        )
    }
}
