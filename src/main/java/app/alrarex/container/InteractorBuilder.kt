package app.alrarex.container

import app.screen.ScreenModel
import app.screen.ScreenModelMapper
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import emptystate.EmptyStateStore
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.GarvoLorContainerInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class InteractorBuilder {

    /**
     * The state store runs on the dispatcher set's stateDispatcher; params and listener come from the dependency.
     */
    fun build(
        exceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: ScreenModel,
        dependency: ContainerDependency,
        dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
    ): GarvoLorContainerInteractor =
        GarvoLorContainerInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = exceptionHandler,
            localeStream = localeStream,
            reducer = EmptyStateStore(dispatchers.stateDispatcher),
            vmMapper = ScreenModelMapper(),
            presenter = presenter,
            params = dependency.params,
            listener = dependency.listener,
        )
}
