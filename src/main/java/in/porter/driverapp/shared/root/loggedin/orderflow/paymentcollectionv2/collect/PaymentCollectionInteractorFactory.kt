/*
 * Assembles a PaymentCollectionInteractor from injected services plus the dependency's listener
 * and params. build first looks up the screen strings. It then creates a state/interactor
 * dispatcher pair, a view-model reducer running on the state dispatcher, a mapper fed the strings,
 * and an analytics tracker keyed by the order. All of these, with fresh audio hints, go into the
 * interactor's constructor. Each call builds its own actions, view model, mapper and tracker.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect

import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.payment.analytics.PaymentCollectionTracker
import paymentcollection2.PaymentCollectionMapper
import paymentcollection2.PaymentCollectionEvents
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.AudioPlayer
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.view.PaymentCollectionV2Strings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import paymentcollection.PaymentCollectionViewModel

class PaymentCollectionInteractorFactory() {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: PaymentCollectionDependency,
        presenter: PaymentCollectionEvents,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2,
        platformNudgeManager: PlatformNudgeManager,
        assistantHelperWrapper: AudioPlayer
    ) : PaymentCollectionInteractor {
        // The cast throws ClassCastException if the repository returns any other strings type for
        // the key payment_collection_v2.
        val strings =
            stringsRepo.getScreenStrings("payment_collection_v2") as PaymentCollectionV2Strings
        val actions = PaymentCollectionActions()
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The reducer takes its state dispatcher from the same pair that the interactor receives
        // below.
        val stateVM = PaymentCollectionViewModel(stateDispatcher = dispatchers.stateDispatcher)
        val mapper = PaymentCollectionMapper(strings = strings)
        val listener = dependency.listener
        val params = dependency.params
        // Analytics are tagged with the order id and the isAttachedAsMideTia flag taken from
        // params.
        val tracker = PaymentCollectionTracker(
            eventRecorder = eventRecorder,
            orderId = dependency.params.order.id,
            isAttachedAsMideTia = dependency.params.isAttachedAsMideTia,
            platformNudgeManager = platformNudgeManager
        )
        return PaymentCollectionInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = stateVM,
            vmMapper = mapper,
            presenter = presenter,
            listener = listener,
            params = params,
            paymentCollectionFeatureAnalytics = tracker,
            assistantHelper = assistantHelperWrapper,
            paymentCollectionHint = actions
        )
    }
}
