/*
 * Builds an ObteVoContainerInteractor from services the caller supplies and objects it creates
 * itself. Each build call makes a fresh dispatcher set, a fresh ObteVoStateDispatcher tied to that
 * set's state dispatcher, and a fresh ContainerUpdateMapper. This way every built interactor gets
 * its own store and mapper. The listener and params from the dependency go straight into the
 * constructor, and the event recorder is wrapped before it is passed.
 */
package obtevo.container2

import analytics7.EventRecorder2
import app.connectivity3.ConnectivityMonitor
import app.paymentcontainer.events.ContainerEvents
import app.paymentcontainer.events.ContainerUpdateMapper
import app.permissions3.ResolveRecordAudioPermission
import app.state.empty5.ObteVoStateDispatcher
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import encounter.EncounterTracker
import `in`.porter.driverapp.shared.root.loggedin.obtevo.container.ObteVoContainerInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import norrovik.ObteVoEventRecorder

internal class ObteVoContainerFactory {
    /**
     * The expression body returns the last value of run, which is the interactor built inside
     * with, so the return type is ObteVoContainerInteractor.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: ObteVoContainerDependency,
        presenter: ContainerEvents,
        contactCustomerSupport: SupportChat,
        featureEncounterManager: EncounterTracker,
        resolveRecordAudioPermission: ResolveRecordAudioPermission,
        eventRecorder: EventRecorder2,
        connectivityListener: ConnectivityMonitor
    ) = run {
        // This same dispatcher set is passed to the interactor, and its stateDispatcher also
        // drives the store below, so store updates run on the interactor's own state dispatcher.
        val interactorDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // Passed to the interactor as its reducer.
        val stateStore = ObteVoStateDispatcher(interactorDispatchers.stateDispatcher)
        // Passed to the interactor as vmMapper.
        val containerUpdateMapper = ContainerUpdateMapper()
        // Inside with, the bare names listener and params refer to the dependency's properties.
        with(dependency) {
            // The raw EventRecorder2 is wrapped in ObteVoEventRecorder before it is
            // passed on.
            ObteVoContainerInteractor(
                dispatchers = interactorDispatchers,
                interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
                localeStream = localeStream,
                reducer = stateStore,
                vmMapper = containerUpdateMapper,
                presenter = presenter,
                listener = listener,
                params = params,
                contactCustomerSupport = contactCustomerSupport,
                featureEncounterManager = featureEncounterManager,
                resolveRecordAudioPermission = resolveRecordAudioPermission,
                analytics = ObteVoEventRecorder(eventRecorder),
                connectivityListener = connectivityListener
            )
        }
    }
}
