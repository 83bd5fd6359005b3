/*
 * Drives a weekly earnings screen: it fetches earnings for the Monday-to-Sunday week around a
 * chosen date and pushes the results into the store, which the base interactor maps to UI state.
 * The mutable field currentDateOfWeek is shared by all handlers; InitHandler first sets it to
 * today, the calendar and week arrows move it, and every fetch derives its week from it. When the
 * interactor becomes active it starts one coroutine for each presenter or calendar event stream.
 * Each inner handler collects one stream and turns its events into store updates, API calls,
 * analytics, navigation or a listener callback.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.fenrarioV2

import app.earnings.analytics.EarningsEventLogger
import app.earnings.ui.CalendarController
import app.earnings.ui.DashboardEvents
import app.earnings.ui.ScreenState
import app.earnings.ui.CydeNixUiMapper
import app.earnings.ui.CydeNixUiMapper.Direction
import app.earnings.ui.WorkUnitItem
import app.obvovio.container.GarvoTixContainerListener
import app.obvovio.container.GarvoTixContainerParams
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.util6.dateFormatYMD
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.days
import com.soywiz.klock.parse
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import garvolor.remote.GarvoLorApi
import alrarex.ApiState
import alrarex.FenraRioV2State as FenraRioState
import alrarex.FenraRioStore
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorRequest
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lorretro.TripDetailHost
import lorretro.FenraRioV2Listener
import lorretro.FenraRioV2Params

class FenraRioV2Interactor(
    dispatchers : StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer : FenraRioStore,
    vmMapper: CydeNixUiMapper,
    private val presenter: DashboardEvents,
    private val listener: FenraRioV2Listener,
    private val params: FenraRioV2Params,
    private val apiService : GarvoLorApi,
    private val msisdn: SuspendAction<String>,
    private val datePickerDialog: CalendarController,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: EarningsEventLogger,
    private val debounceForWeekChange: Long = 100L
) : BaseStateVMInteractor<FenraRioV2Params, FenraRioState, ScreenState>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    /**
     * Date string in dateFormatYMD that anchors the displayed week; reading it before InitHandler
     * assigns it throws, since it is lateinit.
     */
    private lateinit var currentDateOfWeek : String

    /**
     * Assigned from outside after construction; order-detail clicks and trip-detail dismissal use
     * it, so it must be set before either happens.
     */
    lateinit var router: TripDetailHost

    companion object {
    }

    /**
     * Each handler gets its own coroutine because collecting a UI stream suspends for as long as
     * the stream lives; run in sequence, only the first collector would ever start.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            InitHandler().invoke()
        }

        launch {
            OpenCalendarClickHandler().invoke()
        }
        launch {
            DateChangeHandler().invoke()
        }
        launch {
            WeekChangeHandler().invoke()
        }
        launch {
            GraphBarSelectedHandler().invoke()
        }
        launch {
            OrderDetailsClickHandler().invoke()
        }
        launch {
            BackClickHandler().invoke()
        }
        launch {
            RetryHandler().invoke()
        }
    }

    /**
     * Store goes to LOADING, then to SUCCESS with the response or to the failed state, so the
     * caller sees the outcome in currState once this returns.
     */
    private suspend fun callFenraRioAPI() {
        reducer.updateApiState(ApiState.LOADING)
        val (startDate, endDate) = getWeekRange(currentDateOfWeek)
        val fenraRioRequest = buildRequest(
            startDate,
            endDate,
            "week"
        )
        kotlin.runCatching {
            apiService.fetchEarnings(fenraRioRequest)
        }
            .onSuccess {
                reducer.updateApiState(ApiState.SUCCESS)
                reducer.updateResponse(it)
            }
            .onFailure {
                // Cancellation is rethrown so that leaving the screen stops the coroutine instead
                // of showing an error state.
                if (it is CancellationException) throw it
                reducer.updateFailedState()
            }
    }


    private fun buildRequest(startDate : String,endDate : String,type : String) : GarvoLorRequest{
        return GarvoLorRequest(startDate,endDate,type)
    }

    // Monday and Sunday of the week that contains the given date
    private fun getWeekRange(currentDate: String): Pair<String,String> {
        // The date is parsed with the same dateFormatYMD pattern that formats the two bounds, so
        // the request carries dates in the format the rest of this class uses.
        val dateTime = dateFormatYMD.parse(
            currentDate
        )
        val mondayDate = dateTime.local.startOfDayOfWeek(DayOfWeek.Monday)
        val sundayDate = dateTime.local.endOfDayOfWeek(DayOfWeek.Sunday)
        val monday = dateFormatYMD.format(mondayDate.utc)
        val sunday = dateFormatYMD.format(sundayDate.utc)
        return Pair(monday, sunday)
    }

    /**
     * Analytics here reports whether the first fetch succeeded; this works because callFenraRioAPI
     * suspends until the request finishes.
     */
    inner class InitHandler {
        suspend operator fun invoke() {
            val today = DateTimeTz.nowLocal()
            this@FenraRioV2Interactor.currentDateOfWeek = today.format(dateFormatYMD)
            reducer.updateShouldUpdateDayData(true)
            callFenraRioAPI()
            analytics.logSeeDetailsClick(currState.apiState == ApiState.SUCCESS)
        }
    }

    inner class OpenCalendarClickHandler {
        suspend operator fun invoke() {
            // Collection runs in the background, so showing the dialog is switched onto the main
            // dispatcher.
            presenter.selectDateBtnClick().collectSafeBackground {
                withContext(Dispatchers.Main) {
                    datePickerDialog.showCalender()
                }
            }
        }
    }

    inner class DateChangeHandler {
        suspend operator fun invoke() {
            // distinctUntilChanged drops a repeat pick of the same date, so no second fetch is
            // made for it.
            datePickerDialog.getSelectedDate().distinctUntilChanged().collect(
                DateChangeCollector(this@FenraRioV2Interactor)
            )
        }

        private inner class DateChangeCollector(
            private val interactor: FenraRioV2Interactor
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Assigned first because callFenraRioAPI derives the week from this field.
                interactor.currentDateOfWeek = value
                // This path passes true as the second argument; week-arrow changes pass false.
                interactor.reducer.updateWeeksCurrentDate(interactor.currentDateOfWeek, true)
                interactor.reducer.updateSelectedDate(value)
                interactor.callFenraRioAPI()
                // The calendar is dismissed only after the fetch returns, so it stays open while
                // the request is in flight.
                interactor.datePickerDialog.dismissCalender()
            }
        }
    }

    inner class WeekChangeHandler {
        suspend operator fun invoke() {
            // Debounce keeps only the last direction from a quick burst. For example, three NEXT
            // taps 50 ms apart with the default 100 ms window move the week once, not three times.
            presenter.onWeekChanged()
                .debounce(debounceForWeekChange).collect(
                    WeekChangeCollector(this)
                )
        }

        private inner class WeekChangeCollector(
            private val handler: WeekChangeHandler
        ) : FlowCollector<Direction> {
            override suspend fun emit(value: Direction) {
                this@FenraRioV2Interactor.analytics.logDailyStatsWeeksViewed()
                handler.changeWeek(value)
            }

        }

        /**
         * Stepping 7 days keeps the same weekday, so a Wednesday becomes the next or previous
         * Wednesday, and getWeekRange then yields that neighbouring Monday-to-Sunday span.
         */
        suspend fun changeWeek(type : Direction){
            when(type) {
                Direction.NEXT -> {
                    currentDateOfWeek = dateFormatYMD.parse(
                        currentDateOfWeek
                    ).local.plus(7.days).format(dateFormatYMD)
                    updateWeekChange()
                }
                Direction.PREV -> {
                    currentDateOfWeek = dateFormatYMD.parse(
                        currentDateOfWeek
                    ).local.minus(7.days).format(dateFormatYMD)
                    updateWeekChange()
                }
            }
        }

        /**
         * Updates the store's week date before fetching, so the UI shows the new week while the
         * request loads.
         */
        private suspend fun updateWeekChange() {
            reducer.updateWeeksCurrentDate(currentDateOfWeek,false)
            callFenraRioAPI()
        }
    }

    inner class GraphBarSelectedHandler {
        suspend operator fun invoke() {
            presenter.onDayClicked().collect(
                GraphBarSelectedCollector(this@FenraRioV2Interactor)
            )
        }

        private inner class GraphBarSelectedCollector(
            private val interactor: FenraRioV2Interactor
        ) : FlowCollector<String> {
            /**
             * Only the store's selected day and update flag change here; no network call is made.
             */
            override suspend fun emit(value: String) {
                interactor.reducer.updateSelectedDate(value)
                interactor.reducer.updateShouldUpdateDayData(true)
            }
        }
    }

    inner class OrderDetailsClickHandler {
        suspend operator fun invoke() {
            presenter.onOrderDetailsClicked().collect(
                OrderDetailsCollector(this@FenraRioV2Interactor)
            )
        }

        private inner class OrderDetailsCollector(
            private val interactor: FenraRioV2Interactor
        ) : FlowCollector<WorkUnitItem> {
            override suspend fun emit(value: WorkUnitItem) {
                // The click is logged before the orderId check, so it is counted even when the
                // item has no order id and nothing opens.
                interactor.analytics.logOrderDetailsClicked(lastSource = "Daily_Stats")
                value.orderId?.let { orderId ->
                    val msisdn = withContext(interactor.ioDispatcher) {
                        interactor.msisdn.invoke()
                    }
                    interactor.router.attachTripDetail(
                        GarvoTixContainerParams(
                            msisdn = msisdn,
                            orderId = orderId,
                            flowName = AppFlow.UNDEFINED_FLOW
                        )
                    )
                }
            }
        }
    }

    inner class BackClickHandler {
        suspend operator fun invoke() {
            presenter.onBackClick().collect(
                BackClickCollector(this@FenraRioV2Interactor)
            )
        }

        private inner class BackClickCollector(
            private val interactor: FenraRioV2Interactor
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                interactor.listener.onBackClick()
            }

        }
    }

    /**
     * Given to the trip-detail container so that closing it detaches that screen; the result
     * passed to dismiss is not read.
     */
    inner class VeldeNorContainerDetailListenerImpl() :
        GarvoTixContainerListener {
        override fun dismiss(resultForParent: ResultForParent?) {
            launchSafeForeground {
                router.detachTripDetail()
            }
        }
    }

    inner class RetryHandler {
        suspend operator fun invoke() {
            presenter.onRetryClicked().collect(
                RetryCollector(this@FenraRioV2Interactor)
            )
        }

        private inner class RetryCollector(
            private val interactor: FenraRioV2Interactor
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // Retries the fetch for whatever week currentDateOfWeek points at now, not
                // necessarily the week that failed.
                interactor.callFenraRioAPI()
            }

        }
    }
}
