/*
 * Builds a PaymentSummaryAssistantMP for the payment summary assistant rather than an interactor.
 * It gives the MP one dispatcher holder, whose stateDispatcher is also handed to the state
 * provider. No strings repository is used: hints come from a PaymentSummaryAssistantHints instance
 * created here, and analytics combine the event recorder with the app config repo.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.assistant

import paymentsummaryassistant.PaymentSummaryAssistantMP
import paymentsummaryassistant.PaymentSummaryAssistantParams
import paymentsummaryassistantanalytics.PaymentSummaryAssistantAnalytics
import analytics7.EventRecorder
import paymentsummaryassistantstate.PaymentSummaryAssistantStateProvider
import statevm.StateVmFactory
import paymentsummaryassistantview.PaymentSummaryAssistantHintsMapper
import paymentsummaryassistantview.PaymentSummaryAssistantPresenter
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import analytics3.AppConfigRepo
import locale.LocaleModel

class PaymentSummaryAssistantBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        params: PaymentSummaryAssistantParams,
        presenter: PaymentSummaryAssistantPresenter,
        eventRecorder: EventRecorder,
        appConfigRepo: AppConfigRepo
    ): PaymentSummaryAssistantMP {
        // The whole holder goes to the MP as stateVMInteractorDispatcher, while the state provider
        // gets only its stateDispatcher.
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()

        // A fresh PaymentSummaryAssistantHints is constructed on every build call and handed to
        // the hints mapper, so built instances never share one hints object.
        return PaymentSummaryAssistantMP(
            stateVMInteractorDispatcher = stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateProvider = PaymentSummaryAssistantStateProvider(
                stateDispatcher = stateVMInteractorDispatcher.stateDispatcher
            ),
            hintsFactory = PaymentSummaryAssistantHintsMapper(
                assistantHints = PaymentSummaryAssistantHints()
            ),
            presenter = presenter,
            params = params,
            analytics = PaymentSummaryAssistantAnalytics(
                eventRecorder = eventRecorder,
                appConfigRepo = appConfigRepo
            )
        )
    }
}
