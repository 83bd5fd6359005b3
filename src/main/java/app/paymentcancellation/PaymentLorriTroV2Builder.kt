/*
 * Assembles a PaymentLorriTroV2Interactor from collaborators passed in by the caller, plus objects
 * it creates itself: the screen strings, an EmptyStateStore, a PaymentCancellationTracker and a
 * PaymentLorriTroV2Mapper. The same dispatchers go to both the interactor and the state store, so
 * the store runs on the interactor's state dispatcher.
 */
package app.paymentcancellation

import app.localization2.LocalizationRepository
import app.payment.cancellation.PaymentLorriTroV2Events
import app.payment.cancellation.PaymentLorriTroV2Mapper
import app.state2.EmptyStateStore
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import analytics7.EventRecorder2
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.paymentplatform.paymentcancellationconfirmationv2.PaymentLorriTroV2Interactor
import `in`.porter.driverapp.shared.root.paymentplatform.paymentcancellationconfirmationv2.PaymentLorriTroV2Strings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import payment.cancellation.tracking.PaymentCancellationTracker

class PaymentLorriTroV2Builder {

    /**
     * dispatchers defaults to DispatcherFactory's interactor dispatchers; because parameters
     * without defaults follow it, a caller that keeps the default must pass the later arguments by
     * name.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: PaymentLorriTroV2Dependency,
        presenter: PaymentLorriTroV2Events,
        dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2
    ): PaymentLorriTroV2Interactor {
        // The cast assumes the repository returns PaymentLorriTroV2Strings for this key; any other
        // type throws ClassCastException at build time.
        val screenStrings = stringsRepo.getScreenStrings("payment_cancellation_confirmation_v2") as PaymentLorriTroV2Strings
        return PaymentLorriTroV2Interactor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = EmptyStateStore(dispatchers.stateDispatcher),
            presenter = presenter,
            analytics = PaymentCancellationTracker(eventRecorder),
            dependency = dependency,
            vmMapper = PaymentLorriTroV2Mapper(strings = screenStrings)
        )
    }
}
