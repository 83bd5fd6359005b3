/*
 * Runs the interactor behind the daily earnings view: once active, it copies each report from the
 * params' report stream into the store, and turns each clicked earning key from the presenter into
 * an id and a date for the listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings

import app.earnings.dailyview.DortaVexUiEvents
import app.earnings.dailyview.DortaVexVM
import app.earnings.dailyview.DortaVexViewMapper
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import dortavex.DortaVexState
import dortavex.DortaVexStore
import earnings.daily.view.DortaVexListener
import earnings.daily.view.DortaVexParams
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class DortaVexInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: DortaVexStore,
    vmMapper: DortaVexViewMapper,
    private val listener: DortaVexListener,
    private val presenter: DortaVexUiEvents,
    private val params: DortaVexParams,
    localeStream: Flow<Locale>,
) : BaseStateVMInteractorV2<DortaVexParams, DortaVexState, DortaVexVM>(dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collector runs in its own coroutine because a collect suspends while its flow is
        // open; in one coroutine the click handler would never start.
        launch {
            DortaVexReportChangeHandler().invoke()
        }
        launch {
            EarningsClickHandler().invoke()
        }
    }

    inner class DortaVexReportChangeHandler {
        suspend fun invoke() {
            params.dailyEarningReportStream.collectSafeForeground { report ->
                reducer.setDailyReport(report)
            }
        }
    }

    inner class EarningsClickHandler {
        suspend fun invoke() {
            presenter.onEarningClicks().collectSafeForeground { earningKey ->
                val uuid = earningKey.substringBefore("/")
                val date = earningKey.substringAfter("/")
                listener.onEarningClicked(uuid, date)
            }
        }
    }

    companion object
}
