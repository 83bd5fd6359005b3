/*
 * Assembles the weekdays interactor without any screen strings. One dispatcher is shared between
 * the interactor and a data source that gets the dispatcher's state part and the same params
 * object. The view models come from a mapper that needs no arguments. Three tracking
 * collaborators, the analytics, the Firebase manager and the nudge manager, are combined into one
 * weekdays analytics wrapper, and that wrapper is all the interactor sees of them.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays

import analytics.Analytics
import coroutine2.InteractorCoroutineExceptionHandler
import firebase.FirebaseAnalyticsManager
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.view.WeekdaysVMMapper
import locale.LocaleModel
import nudge3.PlatformNudgeManager
import statevm.StateVmFactory
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysInteractor
import weekdays.WeekdaysListener
import weekdays.WeekdaysParams
import weekdaysanalytics.WeekdaysAnalytics
import weekdaysdata.WeekdaysDataSource
import weekdaysview.WeekdaysPresenter

class WeekdaysBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        listener: WeekdaysListener,
        presenter: WeekdaysPresenter,
        analytics: Analytics,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        params: WeekdaysParams,
        platformNudgeManager: PlatformNudgeManager
    ): WeekdaysInteractor {
        // Shared by the interactor and the data source below.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // The first two arguments are positional, so they must match the constructor's first two
        // parameters in order; the rest are named.
        return WeekdaysInteractor(
            dispatcher, coroutineExceptionHandler,
            dataSource = WeekdaysDataSource(
                dispatcher.stateDispatcher,
                params
            ),
            localeStream = localeStream,
            weekdaysVMMapper = WeekdaysVMMapper(),
            listener = listener,
            presenter = presenter,
            params = params,
            analytics = WeekdaysAnalytics(analytics, firebaseAnalyticsManager, platformNudgeManager)
        )
    }
}
