/*
 * Assembles a PriveRixInteractor from collaborators passed in by the caller, plus a store and a
 * view-model mapper that it creates itself. One dispatchers object is shared by the interactor and
 * the store. The schedule-order screen strings are fetched once and handed to the mapper.
 */
package app.priverix

import app.analytics.scheduleorder.ScheduleOrderAnalytics
import app.localization2.LocalizationRepository
import app.scheduleorder.card.PriveRixMapper
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.PriveRixInteractor
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import schedule.card.PriveRixStore
import scheduleorder5.ScheduleOrderPartnerConfigRepo

class PriveRixFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: PriveRixDependency,
        presenter: PriveRixPresenter,
        stringsRepo: LocalizationRepository,
        dispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher(),
        scheduleOrderAnalytics: ScheduleOrderAnalytics,
        scheduleOrderPartnerConfigRepo: ScheduleOrderPartnerConfigRepo,
        countryRepo: CountryRepo,
    ): PriveRixInteractor {
        // The cast throws ClassCastException if the "schedule_order" strings are not
        // ScheduleOrderStrings, so build fails before any interactor is created.
        val stringsCard = stringsRepo.getScreenStrings("schedule_order") as ScheduleOrderStrings
        return PriveRixInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = PriveRixStore(dispatchers.stateDispatcher),
            vmMapper = PriveRixMapper(stringsCard),
            presenter = presenter,
            dependency = dependency,
            scheduleOrderAnalytics = scheduleOrderAnalytics,
            repo = scheduleOrderPartnerConfigRepo,
            countryRepo = countryRepo,
        )
    }
}
