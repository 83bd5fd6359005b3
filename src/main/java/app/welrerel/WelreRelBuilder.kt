/*
 * Assembles the interactor for the bank details confirmation screen. It passes the caller's
 * dependencies through and creates the rest: one set of state dispatchers, an empty state store on
 * their state dispatcher, a mapper built from the screen's localized strings, and the analytics
 * wrapper.
 */
package app.welrerel

import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import app.device2.ThrottleGate
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.state4.StateVMDispatchers
import app.stateholder.EmptyStateStore
import welrerel.WelreRelMapper
import welrerel.WelreRelView as WelreRelView2
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.WelreRelInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.WelreRelStrings
import `in`.porter.kmputils.commons.localization.Locale
import role.RolesRepository

class WelreRelBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: WelreRelParams,
        listener: WelreRelListener,
        presenter: WelreRelView2,
        rolesRepo: RolesRepository,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
        exponentialThrottleUseCase: ThrottleGate,
        eventRecorder: EventRecorder2,
    ): WelreRelInteractor {
        // One dispatcher set is made for each build and shared by the interactor and its state
        // store, so both use the same state dispatcher.
        val coroutineDispatchers: StateVMDispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The strings fetched for "confirm_bank_details" must be WelreRelStrings, or the cast
        // throws ClassCastException while the interactor is built.
        return WelreRelInteractor(
            dispatchers = coroutineDispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = EmptyStateStore(stateDispatcher = coroutineDispatchers.stateDispatcher),
            vmMapper = WelreRelMapper(stringsRepo.getScreenStrings("confirm_bank_details") as WelreRelStrings),
            presenter = presenter,
            listener = listener,
            params = params,
            analytics = WelreRelAnalytics(rolesRepo, analytics, eventRecorder),
            localeStream = localeStream,
            exponentialThrottleUseCase = exponentialThrottleUseCase,
        )
    }

}
