package `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro

import app.config2.AppConfigRepository
import app.earnings.analytics.EarningsEventLogger
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.throttle.toCamelCase
import app.util6.dateFormatYMD
import coroutine2.InteractorCoroutineExceptionHandler
import com.soywiz.klock.DateTimeTz
import garvolor.remote.GarvoLorApi
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorRequest
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorResponse
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.data.MonthlyReportSummaryApi
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.data.model.MonthlyReportSummaryResponse
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import brivalin.BrivaLinDependency
import brivalin.BrivaLinParams
import app.earnings.BackClickHandler as BrivaLinListener
import evvetro.EvveTroChildRouting
import evvetro.EvveTroParams
import syvilor.ApiState
import syvilor.EvveTroState
import syvilor.EvveTroViewModel
import My.EarningsHomeState
import My.EvveTroInteractions
import evvetro.presentation.EvveTroListener
import My.EvveTroMapper
import lorretro.FenraRioV2Dependency
import lorretro.FenraRioV2Listener
import lorretro.FenraRioV2Params

class EvveTroInteractor(dispatchers: StateVMDispatchers,
                              interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
                              localeStream: Flow<Locale> ,
                              private val reducer: EvveTroViewModel,
                              vmMapper: EvveTroMapper,
                              private val presenter: EvveTroInteractions,
                              private val listener: EvveTroListener,
                              params: EvveTroParams,
                              private val garvoLorApiService: GarvoLorApi,
                              private val monthlyReportSummaryAPIService: MonthlyReportSummaryApi,
                              private val appConfigApiRepo: AppConfigRepository,
                              private val analytics: EarningsEventLogger
) : BaseStateVMInteractorV2<EvveTroParams, EvveTroState, EarningsHomeState>(dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params) {
    /**
     * Must be assigned before any click handler or back listener fires, or the lateinit access
     * throws.
     */
    lateinit var router: EvveTroChildRouting

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler collects its own stream in a separate coroutine, so clicks are handled
        // while the first load is still running.
        launch { Init().invoke() }
        launch { BackClickHandler().invoke() }
        launch { RetryClickHandler().invoke() }
        launch { MonthlyReportClickHandler().invoke() }
        launch { SeeDetailsHandler().invoke() }
    }

    private suspend fun callEarningsHomeAPI() {
        // Both responses are cleared first, so an earlier result is never mixed with this load.
        reducer.updateState(apiState = ApiState.LOADING, todaysApiResponse = null, monthlyReportSummaryResponse = null)
        // Both requests run in parallel; each wrapper turns a thrown error into null, so a failed
        // call ends as null rather than an exception.
        val todayEarningDeferred = async { callEvveTroAPI() }
        val monthlyReportSummaryDeferred = async { callMonthlyReportSummaryAPI() }
        val evveTroResponse = todayEarningDeferred.await()
        val monthlyReportSummaryResponse = monthlyReportSummaryDeferred.await()
        // FAILED still stores whichever response did arrive, so a retry can fetch only the missing
        // one.
        if (evveTroResponse == null || monthlyReportSummaryResponse == null) reducer.updateState(apiState = ApiState.FAILED, todaysApiResponse = evveTroResponse, monthlyReportSummaryResponse = monthlyReportSummaryResponse)
        else reducer.updateState(apiState = ApiState.SUCCESS, todaysApiResponse = evveTroResponse, monthlyReportSummaryResponse = monthlyReportSummaryResponse)
    }

    private suspend fun callMonthlyReportSummaryAPI(): MonthlyReportSummaryResponse? {
        return runCatching {
            monthlyReportSummaryAPIService.fetchMonthlyReportSummary()
        }.getOrNull()
    }

    private suspend fun callEvveTroAPI(): GarvoLorResponse? {
        val currentDate = DateTimeTz.nowLocal()
        val todayDate = dateFormatYMD.format(currentDate)
        // From and to are the same local date, so the request covers only today, aggregated by
        // day.
        val garvoLorRequestModel = GarvoLorRequest(startDate = todayDate, endDate = todayDate, type = "day")
        return runCatching { garvoLorApiService.fetchEarnings(garvoLorRequestModel) }.getOrNull()
    }

    private inner class Init {
        suspend operator fun invoke() {
            callEarningsHomeAPI()
            // Runs only after both calls have finished; with no config value yet, the see-details
            // flag is left unchanged.
            appConfigApiRepo.lastValue?.let {
                reducer.updateShowSeeDetails(it.enableDailyStats)
            }
        }
    }

    private inner class RetryClickHandler {
        suspend operator fun invoke() {
            presenter.onRetryClick().collect {
                handleApiRetry()
            }
        }

        private suspend fun handleApiRetry() {
            // Neither response is held, so both are fetched again in parallel, as on the first
            // load.
            if (currState.todaysApiResponse == null && currState.monthlyReportSummaryResponse == null) callEarningsHomeAPI()
            else {
                // Responses already held are passed through, so showing LOADING does not drop
                // them.
                reducer.updateState(apiState = ApiState.LOADING, todaysApiResponse = currState.todaysApiResponse, monthlyReportSummaryResponse = currState.monthlyReportSummaryResponse)
                // Only the responses that are still missing get fetched again
                val todaysApiResponse = currState.todaysApiResponse ?: async { callEvveTroAPI() }.await()
                // The async is awaited right away, so this fetch starts only after the
                // today's-earning fetch above has finished, not alongside it.
                val monthlyReportSummaryApiResponse = currState.monthlyReportSummaryResponse ?: async { callMonthlyReportSummaryAPI() }.await()
                val apiStatus = if (todaysApiResponse == null || monthlyReportSummaryApiResponse == null) ApiState.FAILED
                else ApiState.SUCCESS
                reducer.updateState(apiState = apiStatus, todaysApiResponse = todaysApiResponse, monthlyReportSummaryResponse = monthlyReportSummaryApiResponse)
            }
        }
    }

    private inner class MonthlyReportClickHandler {
        suspend operator fun invoke() {
            presenter.onMonthlyReportClick().collectSafeForeground {
                analytics.onMonthlyReportButtonClicked(selectedMonth = it.month)
                // Analytics gets the month as received; the child screen gets it lowercased and
                // then camel-cased.
                val attachDependency = createDependency(month = it.month.lowercase().toCamelCase(), year = it.year)
                router.attachBrivaLin(attachDependency)
            }
        }

        private fun createDependency(month: String, year: String): BrivaLinDependency {
            val params = BrivaLinParams(month = month, year = year, flowName = AppFlow.EARNING_TRANSPARENCY)
            // Back from the monthly screen detaches that child from this router.
            val listener = BrivaLinBackClickHandler()
            return BrivaLinDependency(listener = listener, params = params)
        }
    }

    inner class BrivaLinBackClickHandler : BrivaLinListener {
        override suspend fun onBackClick() {
            router.detachBrivaLin()
        }
    }

    private inner class SeeDetailsHandler {
        suspend operator fun invoke() {
            presenter.onSeeDetailsClick().collect {
                val dependency = FenraRioV2Dependency(listener = FenraRioV2ListenerImpl(), params = FenraRioV2Params())
                router.attachFenraRioV2(dependency)
            }
        }
    }

    private inner class BackClickHandler {
        suspend operator fun invoke() {
            presenter.onBackClick().collect {
                listener.onBackClick()
            }
        }
    }

    inner class FenraRioV2ListenerImpl : FenraRioV2Listener {
        override fun onBackClick() {
            // onBackClick is not suspending, so the detach is launched in this interactor's scope.
            launch { router.detachFenraRioV2() }
        }
    }
}
