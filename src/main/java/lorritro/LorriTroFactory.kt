/*
 * Wires a LorriTroInteractor by hand from the collaborators passed in. One dispatcher set is made
 * per build call. Its stateDispatcher drives an EmptyInteractor, which serves as the reducer, and
 * a new LorriTroMapper serves as the view-model mapper. Every other argument is forwarded
 * unchanged.
 */
package lorritro

import app.analytics.events2.LorriTroRecorder
import app.cancellation.confirmation.LorriTroMapper
import app.cancellation.confirmation.LorriTroView
import app.emptystate.EmptyInteractor
import app.remoteconfig.GetThrottleConfig
import app.state4.DispatcherFactory
import analytics7.EventRecorder2
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation.LorriTroInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import time.DateTimeUtility

class LorriTroFactory {
    /**
     * Each call returns an interactor with its own dispatcher set, reducer and mapper. Locale,
     * presenter, time utility and throttle config come straight from the caller.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: LorriTroDependency,
        presenter: LorriTroView,
        eventRecorder: EventRecorder2,
        dateTimeUtility: DateTimeUtility,
        exponentialThrottleConfig: GetThrottleConfig
    ): LorriTroInteractor {
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The reducer takes the stateDispatcher from the same dispatcher set that the interactor
        // receives, so both use one state dispatcher.
        val stateVmHolder = EmptyInteractor(stateDispatcher = dispatcher.stateDispatcher)
        val mapper = LorriTroMapper()
        // The raw EventRecorder2 is wrapped in LorriTroRecorder here. Listener and
        // params are taken out of the dependency.
        return LorriTroInteractor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = stateVmHolder,
            vmMapper = mapper,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            analytics = LorriTroRecorder(eventRecorder),
            dateTimeUtility = dateTimeUtility,
            getExponentialThrottleConfig = exponentialThrottleConfig
        )
    }
}
