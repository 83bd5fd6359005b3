/*
 * Builds a WeekdaysInteractor. It creates a dispatcher bundle and a CydeNixAnalytics built from
 * the four analytics-related dependencies, plus a WeekdaysStore seeded from params on the bundle's
 * state dispatcher. The rest pass straight through. params goes to both the store and the
 * interactor.
 */
package weekdays

import firebase.FirebaseAnalyticsManager
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import app.state4.DispatcherFactory
import app.weekdays.WeekdaysContract
import app.weekdays.WeekdaysMapper
import app.weekdays.state.WeekdaysStore
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import cydenix.CydeNixAnalytics

class WeekdaysInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        listener: WeekdaySelectionListener,
        presenter: WeekdaysContract,
        analytics: AnalyticsTracker,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        params: WeekdaysParams,
        platformNudgeManager: PlatformNudgeManager,
        eventRecorder: EventRecorder2,
    ): WeekdaysInteractor {
        // The stateDispatcher of this bundle runs the store, which keeps reducer work on the
        // interactor's own state dispatcher.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The tracker, Firebase manager, nudge manager and event recorder reach the interactor
        // only through this single analytics object.
        val earningsAnalytics = CydeNixAnalytics(analytics, firebaseAnalyticsManager, platformNudgeManager, eventRecorder)
        return WeekdaysInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = coroutineExceptionHandler,
            reducer = WeekdaysStore(dispatchers.stateDispatcher, params),
            localeStream = localeStream,
            vmMapper = WeekdaysMapper(),
            listener = listener,
            presenter = presenter,
            params = params,
            analytics = earningsAnalytics,
        )
    }
}
