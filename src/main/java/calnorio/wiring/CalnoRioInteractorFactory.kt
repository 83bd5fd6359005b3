/*
 * Assembles a CalnoRioInteractor from the caller's collaborators plus objects built here: one
 * dispatcher set, the "collect_otp" screen strings, a state store, a mapper and an analytics
 * wrapper. The dispatcher set is shared: the store gets its stateDispatcher, while the interactor
 * receives the whole set.
 */
package calnorio.wiring

import coroutine2.InteractorCoroutineExceptionHandler
import app.device2.ThrottleGate
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import analytics14.AnalyticsTracker
import ralbetor.CalnoRioListener
import ralbetor.CalnoRioMapper
import ralbetor.CalnoRioView2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.state.CalnoRioStateStore
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.view.CalnoRioStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

internal class CalnoRioInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: CalnoRioView2,
        params: CalnoRioParams,
        listener: CalnoRioListener,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        exponentialThrottleUseCase: ThrottleGate
    ): CalnoRioInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the "collect_otp" key resolves to anything other
        // than CalnoRioStrings.
        val strings = stringsRepo.getScreenStrings("collect_otp") as CalnoRioStrings
        // The store runs on the same stateDispatcher that the interactor later receives inside
        // dispatchers, so state updates and the interactor use one dispatcher.
        val calnoRioStateStore = CalnoRioStateStore(dispatchers.stateDispatcher)
        // The mapper is given the cast strings, so view text comes from the "collect_otp" screen
        // strings resolved above.
        val calnoRioMapper = CalnoRioMapper(strings)
        // Wraps the raw AnalyticsTracker in CalnoRioAnalytics, which fixes the button and screen
        // names for each event.
        val tracker = CalnoRioAnalytics(analytics)
        // The store is handed over as reducer and the mapper as vmMapper; the listener and
        // throttle gate pass through unchanged.
        return CalnoRioInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            vmMapper = calnoRioMapper,
            params = params,
            reducer = calnoRioStateStore,
            presenter = presenter,
            listener = listener,
            analytics = tracker,
            exponentialThrottleUseCase = exponentialThrottleUseCase
        )
    }
}
