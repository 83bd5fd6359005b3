/*
 * Assembles the accept-order container interactor from the caller's dependencies. build creates
 * its own dispatchers, a FenteBexHolder and a DataMapperImpl, then passes them to
 * AcceptOrderContainerInteractor along with the handler, locale stream, listener, params and
 * feature flags. The arguments are positional, so their order must match that constructor.
 * Analytics are built here from the same params the interactor receives.
 */
package acceptorder.container

import ixdatia.analytics.AcceptOrderAnalytics
import analytics7.EventRecorder2
import root.config.FeatureFlags2
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.container.AcceptOrderContainerInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import app.data.mapping.DataMapper
import app.data.mapping.DataMapperImpl
import fentebex.FenteBexHolder
import app.state4.DispatcherFactory

class AcceptOrderContainerBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: AcceptOrderContainerDependency,
        platformDependency: AcceptOrderEventHandler,
        presenter: DataMapper,
        eventRecorder: EventRecorder2,
        featureFlagManager: FeatureFlags2
    ): AcceptOrderContainerInteractor {
        // Each build call gets a fresh dispatcher set, and that one object goes to both the holder
        // and the interactor, so they share a state dispatcher.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val fenteBexHolder = FenteBexHolder(dispatchers.stateDispatcher)
        val dataMapper = DataMapperImpl()
        // The presenter argument is passed through as given, separate from the DataMapperImpl
        // created above. Params seq becomes the analytics sentTs.
        return AcceptOrderContainerInteractor(
            dispatchers,
            interactorCoroutineExceptionHandler,
            localeStream,
            dataMapper,
            fenteBexHolder,
            presenter,
            dependency.params,
            dependency.listener,
            platformDependency,
            AcceptOrderAnalytics(
                eventRecorder = eventRecorder,
                details = dependency.params.order,
                sentTs = dependency.params.seq,
                overlayFlow = dependency.params.overlayFlow
            ),
            featureFlagManager
        )
    }
}
