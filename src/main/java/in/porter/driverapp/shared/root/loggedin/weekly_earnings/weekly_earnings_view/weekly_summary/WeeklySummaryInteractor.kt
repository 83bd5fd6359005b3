/*
 * Connects a weekly summary screen's streams once the interactor is active. Report data and
 * pagination-completion signals from params update the reducer, while week selections and
 * pagination requests from the presenter go to the listener. Each stream is collected in its own
 * coroutine started from didBecomeActive.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary

import earnings.weekly2.WeeklySummaryState
import earnings.weekly2.WeeklySummaryViewModel
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import weekly.summary.WeeklySummaryListener
import weekly.summary.WeeklySummaryParams
import weeklysummary2.WeeklySummaryEvents
import weeklysummary2.WeeklySummaryMapper
import weeklysummary2.WeeklySummaryVM

class WeeklySummaryInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: WeeklySummaryViewModel,
    vmMapper: WeeklySummaryMapper,
    private val listener: WeeklySummaryListener,
    private val presenter: WeeklySummaryEvents,
    private val params: WeeklySummaryParams
) : BaseStateVMInteractorV2<WeeklySummaryParams, WeeklySummaryState, WeeklySummaryVM>(
    dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params
) {

    override fun didBecomeActive() {
        // The base activation runs before any of the four streams is collected.
        super.didBecomeActive()
        launchSafeForeground {
            WeeklyListChangesListener().invoke()
        }
        launch { SelectedWeekChangeListener().listen() }
        launch { PaginationRequestListener().listen() }
        launch { PaginationCompleteListener().listen() }
    }

    inner class WeeklyListChangesListener {

        /**
         * Every emission from the reports stream is handed to the reducer as it arrives.
         */
        private suspend fun collectFenraRioReports() = params.fenraRioReportsStream.collectSafeForeground { reducer.setEarningReports(it) }

        suspend operator fun invoke() {
            collectFenraRioReports()
        }
    }

    inner class SelectedWeekChangeListener {
        /**
         * Each week emitted by the presenter is forwarded unchanged to the listener.
         */
        suspend fun listen() = presenter.onCurrentWeekChanges().collectSafeForeground { listener.onSelectedWeekChange(it) }
    }

    inner class PaginationRequestListener {
        /**
         * The emitted value is ignored, so each request causes exactly one requestPagination call.
         */
        suspend fun listen() = presenter.onPaginationRequests().collectSafeForeground { listener.requestPagination() }
    }

    inner class PaginationCompleteListener {
        /**
         * Any emission sets hasMoreItems to false, and nothing in this class sets it back to true.
         */
        suspend fun listen() = params.completedPaginationStream.collectSafeForeground { reducer.setHasMoreItems(false) }
    }
}
