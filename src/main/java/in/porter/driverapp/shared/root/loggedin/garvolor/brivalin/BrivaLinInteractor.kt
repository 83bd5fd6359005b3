/*
 * Drives a monthly earnings screen for the month given in its params. On activation it launches
 * coroutines in parallel: one fetches the earnings for a month, and the others collect presenter
 * click streams for back, retry, month selection, trips and incentives. Every fetch goes through
 * callBrivaLinAPI, which turns the month into first-day and last-day dates, sets the reducer to
 * LOADING, and then stores either the response or FAILED. The fetch, retry and month handlers
 * share lastSelectedMonth, and the trips and incentives handlers read the stored response to build
 * child screens.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.brivalin

import coroutine2.InteractorCoroutineExceptionHandler
import app.earnings.GarvoLorMapper
import app.earnings.BrivaLinState as ModelledBrivaLinState
import app.earnings.BackClickHandler as BrivaLinListener
import app.earnings.BrivaLinView
import app.earnings.analytics.EarningsEventLogger
import app.garvolor.ApiState
import app.garvolor.BrivaLinState
import app.garvolor.BrivaLinViewModel
import app.garvolor.trips.GarvoLorTripsDependency
import app.garvolor.trips.GarvoLorTripsListener
import app.garvolor.trips.GarvoLorTripsParams
import brivalin.BrivaLinAttachments
import brivalin.BrivaLinParams
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.util6.dateFormatMY
import app.util6.dateFormatYMD
import com.soywiz.klock.parse
import galnorio.GalnoRioDependency
import galnorio.GalnoRioListener
import galnorio.GalnoRioParams
import garvolor.remote.GarvoLorApi
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.DailySummary
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorRequest
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorResponse
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The reducer holds the state that the handlers read through currState; the presenter supplies the
 * click flows.
 */
class BrivaLinInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: BrivaLinViewModel,
    vmMapper: GarvoLorMapper,
    private val presenter: BrivaLinView,
    private val listener: BrivaLinListener,
    private val params: BrivaLinParams,
    private val apiService: GarvoLorApi,
    private val analytics: EarningsEventLogger,
) : BaseStateVMInteractorV2<BrivaLinParams, BrivaLinState, ModelledBrivaLinState>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Set in didBecomeActive before any handler is launched, so retry and month selection always
     * see a value. It is the month of the most recent fetch request.
     */
    private lateinit var lastSelectedMonth: String
    /**
     * Must be assigned from outside before a trips or incentives click arrives; reading it earlier
     * throws because it is lateinit.
     */
    lateinit var router: BrivaLinAttachments

    /**
     * Returns the first and last day of the parsed month, both formatted with dateFormatYMD, so a
     * 30-day month yields its 1st and 30th.
     */
    private fun getStartAndEndDate(monthYear: String): Pair<String, String> {
        // Parsing runs outside the runCatching in callBrivaLinAPI, so an unparseable month
        // is not reported as a FAILED state.
        val dateTimeForMonthYear = dateFormatMY.parse(monthYear)
        val local = dateTimeForMonthYear.local
        val start = local.startOfMonth.localUnadjusted
        val end = local.endOfMonth.localUnadjusted
        val formattedStart = dateFormatYMD.format(start)
        val formattedEnd = dateFormatYMD.format(end)
        return formattedStart to formattedEnd
    }

    /**
     * LOADING is set only after the dates parse, so a parse exception leaves the previous state
     * shown.
     */
    private suspend fun callBrivaLinAPI(month: String) {
        val (startDate, endDate) = getStartAndEndDate(month)
        reducer.updateAPIState(ApiState.LOADING, month)
        val request = GarvoLorRequest(
            startDate = startDate,
            endDate = endDate,
            type = "month"
        )
        // Catches any failure of the request so it can be recorded as FAILED for this month rather
        // than ending the handler's coroutine.
        val result = runCatching {
            apiService.fetchEarnings(request)
        }
        result.onSuccess { response ->
            analytics.logBrivaLinViewShown(response.earningSummary, null)
            reducer.updateResponse(month, response)
        }.onFailure { e ->
            if (e is CancellationException) throw e
            // A failure with no message is logged as an empty string instead of null.
            analytics.logBrivaLinViewShown(null, e.message.orEmpty())
            reducer.updateAPIState(state = ApiState.FAILED, month = month)
        }
    }

    /**
     * Reads the month from the current state, which replaces the params month stored just before
     * in didBecomeActive.
     */
    private inner class InitialMonthFetcher {
        suspend operator fun invoke() {
            lastSelectedMonth = currState.selectedMonth
            callBrivaLinAPI(lastSelectedMonth)
        }
    }

    private inner class BackClickHandler {
        suspend operator fun invoke() {
            presenter.onBackClick().collect {
                listener.onBackClick()
            }
        }
    }

    private inner class MonthItemClickedHandler {
        suspend operator fun invoke() {
            presenter.monthDropDownItemClicked().collectSafeForeground { selectedMonth ->
                analytics.logMonthlyReportMonthClick(month = selectedMonth)
                onMonthSelected(selectedMonth)
            }
        }

        private suspend fun onMonthSelected(selectedMonth: String) {
            // Picking the month already requested does nothing; the retry click is the only way to
            // fetch the same month again.
            if (selectedMonth == lastSelectedMonth) {
                return
            }
            lastSelectedMonth = selectedMonth
            callBrivaLinAPI(selectedMonth)
        }
    }

    private inner class RetryClickHandler {
        suspend operator fun invoke() {
            presenter.onRetryClick().collect {
                callBrivaLinAPI(month = lastSelectedMonth)
            }
        }
    }

    private inner class TripsClickHandler {
        suspend operator fun invoke() {
            presenter.onTripsClick().collect {
                // Until a response is stored, for example while loading or after a failure, trips
                // clicks are ignored.
                val taskResponse = currState.earningResponse ?: return@collect
                analytics.logMonthlyReportTripClick(completedTrips = taskResponse.tripSummary.totalTrips.toString())
                router.attachTrips(dependency = garvoLorTripsDependency(taskResponse))
            }
        }
    }

    private inner class IncentivesClickHandler {
        suspend operator fun invoke() {
            presenter.onIncentivesClick().collect {
                // Same guard as for trips: with no stored response, no analytics event is logged
                // and no child is attached.
                val taskResponse = currState.earningResponse ?: return@collect
                analytics.logMonthlyReportIncentiveClick(totalIncentive = taskResponse.earningSummary.totalIncentive.toString())
                router.attachIncentives(dependency = galnoRioDependency(taskResponse))
            }
        }
    }

    /**
     * The month comes from the state at click time; the child's back click detaches it through the
     * router.
     */
    private fun garvoLorTripsDependency(response: GarvoLorResponse): GarvoLorTripsDependency =
        GarvoLorTripsDependency(
            listener = object : GarvoLorTripsListener {
                override suspend fun onBackClick() {
                    router.detachTrips()
                }

            },
            params = GarvoLorTripsParams(
                month = currState.selectedMonth,
                completedTrips = response.tripSummary.totalTrips,
                trips = response.ledger.dailySummary.filterOrderWorkUnits(),
                flowName = AppFlow.EARNING_TRANSPARENCY
            )
        )

    /**
     * Passes the incentive totals from the earning summary along with the daily incentive work
     * units.
     */
    private fun galnoRioDependency(response: GarvoLorResponse): GalnoRioDependency =
        GalnoRioDependency(
            listener = object : GalnoRioListener {

                override suspend fun onBackClick() {
                    router.detachIncentives()
                }

            },
            params = GalnoRioParams(
                month = currState.selectedMonth,
                totalIncentive = response.earningSummary.totalIncentive,
                loginIncentive = response.earningSummary.totalLoginIncentive,
                tripIncentive = response.earningSummary.totalTripIncentive,
                incentives = response.ledger.dailySummary.filterInsentiveWorkUnits(),
                flowName = AppFlow.EARNING_TRANSPARENCY
            )
        )

    /**
     * super runs first, and lastSelectedMonth is set before the launches so the coroutines never
     * read it uninitialized. The six handlers then run concurrently, and the click collectors keep
     * running while the interactor is active.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        lastSelectedMonth = params.month
        launch { InitialMonthFetcher().invoke() }
        launch { BackClickHandler().invoke() }
        launch { RetryClickHandler().invoke() }
        launch { MonthItemClickedHandler().invoke() }
        launch { IncentivesClickHandler().invoke() }
        launch { TripsClickHandler().invoke() }
    }

}

/**
 * Keeps every day, even days that end up with no work units. Each copy keeps its date and summary
 * but only the units of type INCENTIVE, so a day with one ORDER and two INCENTIVE units becomes a
 * day with those two units.
 */
private fun List<DailySummary>.filterInsentiveWorkUnits(): List<DailySummary> {
    return map {
        it.copy(
            date = it.date,
            summary = it.summary,
            workUnits = it.workUnits.filter { workUnit ->
                workUnit.type == "INCENTIVE"
            }
        )
    }
}

/**
 * The counterpart for the trips screen: each day is copied and keeps only the units of type ORDER,
 * so the day above would keep just its one ORDER unit.
 */
private fun List<DailySummary>.filterOrderWorkUnits(): List<DailySummary> {
    return map {
        it.copy(
            date = it.date,
            summary = it.summary,
            workUnits = it.workUnits.filter { workUnit ->
                workUnit.type == "ORDER"
            }
        )
    }
}
