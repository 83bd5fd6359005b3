/*
 * Assembles an AlveMexInteractor from a dependency bundle, a presenter and a strings repository.
 * Strings for the "schedule_order" screen feed a ScheduleOrderMapper, and the params feed an
 * AlveMexStore bound to the state dispatcher. The params' repo and analytics are also passed to
 * the interactor directly.
 */
package app.alvemex

import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderStrings
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.alvemex.AlveMexInteractor
import `in`.porter.kmputils.commons.localization.Locale
import coroutine.action.SuspendAction
import app.details.ScheduleOrderMapper
import app.details.ScheduleOrderView
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import app.localization2.LocalizationRepository
import schedule.ordertray.AlveMexStore

internal class AlveMexInteractorFactory {
    /**
     * dispatchers defaults to a fresh state-VM dispatcher. Because it comes before required
     * parameters, callers that leave it out must name the later arguments.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
        localeStream: Flow<Locale>,
        dependency: AlveMexDependency,
        presenter: ScheduleOrderView,
        stringsRepo: LocalizationRepository,
        refreshScreenAfterSecs: SuspendAction<Long?>
    ): AlveMexInteractor {
        // The cast throws ClassCastException if the repository returns anything other than
        // ScheduleOrderStrings for this key, so build fails before any interactor exists.
        val screenStrings = stringsRepo.getScreenStrings("schedule_order") as ScheduleOrderStrings
        return AlveMexInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = AlveMexStore(
                stateDispatcher = dispatchers.stateDispatcher,
                params = dependency.params,
            ),
            vmMapper = ScheduleOrderMapper(
                strings = screenStrings,
            ),
            presenter = presenter,
            dependency = dependency,
            scheduleOrderRepo = dependency.params.scheduleOrderRepo,
            scheduleOrderAnalytics = dependency.params.scheduleOrderAnalytics,
            refreshScreenAfterSecs = refreshScreenAfterSecs,
        )
    }
}
