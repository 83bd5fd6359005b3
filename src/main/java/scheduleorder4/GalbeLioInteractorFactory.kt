/*
 * Assembles a GalbeLioInteractor from its collaborators. It loads the schedule_order screen
 * strings, builds a GalbeLioStore on the state dispatcher seeded with the dependency's params, and
 * builds a view-model mapper over those strings. The analytics object is taken from
 * dependency.params rather than passed in as its own argument, so it always matches the params the
 * store was given.
 */
package scheduleorder4

import app.localization2.LocalizationRepository
import app.order.viewmodel.GalbeLioVMMapper
import app.order.viewmodel.ScheduleOrderView
import app.scheduleorder.GalbeLioStore
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderStrings
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.GalbeLioInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import scheduleorder3.GalbeLioRepo

class GalbeLioInteractorFactory {

    /**
     * dispatchers defaults to a fresh set from DispatcherFactory. The same instance feeds both the
     * interactor and the store, so the store runs on the interactor's stateDispatcher.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
        localeStream: Flow<Locale>,
        dependency: GalbeLioDependency,
        presenter: ScheduleOrderView,
        uiUtility: UiActions,
        stringsRepo: LocalizationRepository,
        galbeLioRepo: GalbeLioRepo
    ): GalbeLioInteractor {
        // The strings object is fetched once for each build call, and the mapper keeps that
        // object.
        val orderStrings: ScheduleOrderStrings =
            stringsRepo.getScreenStrings(name = "schedule_order")

        return GalbeLioInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = GalbeLioStore(
                stateDispatcher = dispatchers.stateDispatcher,
                params = dependency.params
            ),
            vmMapper = GalbeLioVMMapper(
                strings = orderStrings
            ),
            presenter = presenter,
            dependency = dependency,
            uiUtility = uiUtility,
            scheduleOrderAnalytics = dependency.params.scheduleOrderAnalytics,
            galbeLioRepo = galbeLioRepo,
        )
    }
}
