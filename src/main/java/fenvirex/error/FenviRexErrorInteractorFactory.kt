/*
 * Assembles a FenviRexErrorInteractor from the caller's collaborators plus pieces built here.
 * These are a dispatcher set, an IdleStateStore running on that set's state dispatcher, a mapper
 * fed with the screen's localized strings, and a FenviRexErrorAnalytics wrapping the raw tracker.
 * The dependency object is unpacked into its params and listener. Each call builds a new store,
 * mapper and analytics wrapper.
 */
package fenvirex.error

import analytics14.AnalyticsTracker
import app.idlestate.IdleStateStore
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.PrioritizedTask
import `in`.porter.driverapp.shared.root.fenvirex.error.FenviRexErrorInteractor
import `in`.porter.driverapp.shared.root.fenvirex.error.view.FenviRexErrorStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import fenvirex.error.view.FenviRexErrorMapper
import fenvirex.error.view.FenviRexErrorEvents as FenviRexErrorPresenter
import networkevents.NoNetworkAnalytics
import root.config.SettingsNavigator

class FenviRexErrorInteractorFactory() {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: FenviRexErrorDependency,
        presenter: FenviRexErrorPresenter,
        systemSettingsUseCases: SettingsNavigator,
        analytics: AnalyticsTracker,
        ringer: PrioritizedTask,
        platformDependency: FenviRexErrorActions,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
        noNetworkLayoutAnalytics: NoNetworkAnalytics
    ): FenviRexErrorInteractor {

        // One dispatcher set feeds both the interactor and the store, so the reducer runs on the
        // interactor's own state dispatcher.
        val stateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // Strings are fetched once, at build time, under the "master_checker_error" key, and go
        // only to the mapper.
        val strings: FenviRexErrorStrings = stringsRepo.getScreenStrings("master_checker_error")

        return FenviRexErrorInteractor(
            dispatchers = stateVMDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            reducer = IdleStateStore(stateVMDispatchers.stateDispatcher),
            vmMapper = FenviRexErrorMapper(strings),
            presenter = presenter,
            params = dependency.params,
            systemSettingsUseCases = systemSettingsUseCases,
            analytics = FenviRexErrorAnalytics(analytics),
            ringer = ringer,
            platformDependency = platformDependency,
            listener = dependency.listener,
            noNetworkLayoutAnalytics = noNetworkLayoutAnalytics,
            localeStream = localeStream
        )
    }
}
