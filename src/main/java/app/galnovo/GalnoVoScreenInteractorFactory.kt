/*
 * Assembles a GalnoVoScreenInteractor from collaborators the caller supplies, plus three it
 * creates itself: the screen strings, a state store and a mapper. Dispatchers come from
 * DispatcherFactory unless the caller passes its own.
 */
package app.galnovo

import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import emptydocument.EmptyDocumentStore
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.AppUIConfig
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderStrings
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.allocationsplashscreen.GalnoVoScreenInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import scheduleorder.ScheduleOrderMapper
import scheduleorder3.GalbeLioRepo

class GalnoVoScreenInteractorFactory {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
        localeStream: Flow<Locale>,
        dependency: GalnoVoScreenDependency,
        presenter: GalnoVoScreenPresenter,
        stringsRepo: LocalizationRepository,
        scheduleOrderConfig: SuspendAction<AppUIConfig?>,
        uiUtility: UiActions,
        galbeLioRepo: GalbeLioRepo,
    ): GalnoVoScreenInteractor {
        // The cast throws ClassCastException if the repository returns strings of another type for
        // the "schedule_order" key.
        val screenStrings =
            stringsRepo.getScreenStrings("schedule_order") as ScheduleOrderStrings
        // The store runs on the state dispatcher taken from the same dispatchers given to the
        // interactor.
        val stateStore = EmptyDocumentStore(dispatchers.stateDispatcher)
        // The mapper receives the localized screen strings loaded above.
        val mapper = ScheduleOrderMapper(screenStrings)
        return GalnoVoScreenInteractor(
            dispatchers,
            interactorCoroutineExceptionHandler,
            localeStream,
            stateStore,
            mapper,
            presenter,
            dependency,
            uiUtility,
            galbeLioRepo,
            scheduleOrderConfig
        )
    }
}
