/*
 * Wires the payment collection screen. It loads the screen's strings and creates one state-VM
 * dispatcher holder. The holder's state dispatcher goes to the state manager, and the holder
 * itself goes to the interactor as its scope holder. The listener and params are unpacked from the
 * dependency, and an analytics object is bound to that order's id.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect

import strings.StringsRepository
import nudge3.PlatformNudgeManager
import analytics7.EventRecorder
import nudge3.PlatformNudgeManager
import analytics7.EventRecorder
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import paymentcollectionanalytics.PaymentCollectionAnalytics
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionDependency
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionDependency
import stream.LocaleStream
import paymentcollectionstate.PaymentCollectionStateManager
import paymentcollectionview.PaymentCollectionPresenter
import paymentcollectionview.PaymentCollectionStringMapper
import locale.LocaleModel
import paymentcollectionstrings.PaymentCollectionStrings

class PaymentCollectionBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: PaymentCollectionDependency,
        presenter: PaymentCollectionPresenter,
        stringsRepo: StringsRepository,
        eventRecorder: EventRecorder,
        platformNudgeManager: PlatformNudgeManager
    ): PaymentCollectionInteractor {
        // Strings are looked up under "payment_collection_v2", the same key the details and splash
        // builders use. The `as` cast throws if the repository returns anything other than
        // PaymentCollectionStrings.
        val screenStrings = stringsRepo.getScreenStrings("payment_collection_v2") as PaymentCollectionStrings
        // This must exist before the state manager, which takes its stateDispatcher, so the state
        // and the interactor scope come from one holder.
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()

        val stateManager = PaymentCollectionStateManager(
            stateDispatcher = stateVMInteractorDispatcher.stateDispatcher
        )

        val stringMapper = PaymentCollectionStringMapper(
            screenStrings = screenStrings
        )

        // Analytics reads dependency.params.order.id once here, so the recorded order id is fixed
        // when the interactor is built.
        return PaymentCollectionInteractor(
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            scopeHolder = stateVMInteractorDispatcher,
            stateManager = stateManager,
            stringMapper = stringMapper,
            presenter = presenter,
            listener = dependency.listener,
            paymentCollectionParams = dependency.params,
            analytics = PaymentCollectionAnalytics(
                eventRecorder = eventRecorder,
                orderId = dependency.params.order.id,
                platformNudgeManager = platformNudgeManager
            )
        )
    }
}
