/*
 * Runs the weekly earnings screen. It attaches child views for the weekly summary, weekday
 * selection and daily earnings, and feeds each one a snapshot of the current state plus flows
 * derived from the base class's state stream. It fetches report pages when the summary asks for
 * them and hands them to the reducer. Clicks on earning entries go either to the parent listener
 * for orders or to a settlement popup. `router` is lateinit, so it must be assigned before
 * `didBecomeActive` or any popup call runs.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view

import app.config2.AppConfigRepository
import app.earnings3.WorkUnit2 as WorkUnit
import app.earnings3.WorkUnitEarningReport
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import app.velrodex.CydeNixListener
import galrarex.CydeNixRouter
import app.velrodex.CydeNixViewParams
import coroutine2.InteractorCoroutineExceptionHandler
import earnings.daily.view.DortaVexListener
import earnings.daily.view.DortaVexParams
import earnings.weekly.FenraRioReportRepo
import earnings.weekly.state.PaginationToken
import earnings.weekly.state.CydeNixViewState
import earnings.weekly.state.CydeNixViewStateReducer
import logger.android.logger
import localization2.HasStringProvider
import localization2.StringProvider
import cybelor.CybeLorListener
import cybelor.CybeLorParams
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.view.CydeNixViewStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import weekdays.WeekdaySelectionListener
import weekdays.WeekdaysParams
import weekly.summary.WeeklySummaryListener
import weekly.summary.WeeklySummaryParams
import cydenix.CydeNixAnalytics
import velrodex.CydeNixView2
import velrodex.CydeNixViewMapper
import velrodex.CydeNixViewVM as CydeNixViewState2
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

public class CydeNixViewInteractor(
    dispatchers: StateVMDispatchers,
    internal val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val reducer: CydeNixViewStateReducer,
    private val uiUtility: UiActions,
    vmMapper: CydeNixViewMapper,
    private val cydeNixRepo: FenraRioReportRepo,
    private val presenter: CydeNixView2,
    internal val listener: CydeNixListener,
    private val params: CydeNixViewParams,
    private val stringMapper: HasStringProvider,
    internal val analytics: CydeNixAnalytics,
    localeStream: Flow<Locale>,
    private val strings: CydeNixViewStrings,
    private val appConfigApiRepo: AppConfigRepository,
) : BaseStateVMInteractorV2<CydeNixViewParams, CydeNixViewState, CydeNixViewState2>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
),
    HasStringProvider {

    /**
     * Only read inside launched coroutines, so an unset router fails when those coroutines run,
     * not when this object is built.
     */
    lateinit var router: CydeNixRouter

    /**
     * Satisfies HasStringProvider by forwarding to the injected `stringMapper` rather than owning
     * a provider.
     */
    override val stringProvider: StringProvider
        get() = stringMapper.stringProvider

    /**
     * Reads the pagination token from current state, so each call continues from wherever the last
     * appended page left off.
     */
    private suspend fun fetchReports() {
        val token = currState.paginationToken
        // FirstPage sends no maxWeek, NextPageToken sends its string, and NoMorePages returns
        // before any request is made.
        val pageToken: String? = when (token) {
            PaginationToken.FirstPage -> null
            PaginationToken.NoMorePages -> return
            is PaginationToken.NextPageToken -> token.token
        }
        try {
            val data = cydeNixRepo.getFenraRioReport(
                msisdn = params.msisdn,
                maxWeek = pageToken,
            )
            // Appends the page and passes `offsetWeek` along with it; the token read at the top of
            // the next call comes from state, not from this local result.
            reducer.appendFenraRioList(
                fenraRioReportList = data.fenraRioReports,
                paginationOffset = data.offsetWeek
            )
        } catch (throwable: ErrorResponse) {
            // Only ErrorResponse is caught and shown as a toast; any other throwable propagates to
            // the coroutine that called this.
            onError(throwable)
        }
    }

    fun attachCybeLorPopup(workUnitEarningReport: WorkUnitEarningReport) {
        // Launched because the router call is suspending and this method is called from plain,
        // non-suspending listener code.
        launch {
            router.attachCybeLor(
                CybeLorParams(
                    workUnitEarningReport = workUnitEarningReport,
                    flowName = AppFlow.UNDEFINED_FLOW
                )
            )
        }
    }

    /**
     * Called when the popup's listener reports dismissal, closing the popup that
     * `attachCybeLorPopup` opened.
     */
    fun detachCybeLorPopup() {
        launch {
            router.detachCybeLor()
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Runs separately because `attach` finishes by collecting week changes, so sequencing
        // other work after it would wait on that collection.
        launch { ChildRibsAttacher().attach() }
        launch { BackClicksHandler().invoke() }
        launch {
            // The config is read once, not observed; a null config counts as disabled, because
            // `null == true` is false.
            val config = appConfigApiRepo.lastValue
            reducer.updateBrivaLinButtonState(config?.earningsTransparencyEnabled == true)
        }
    }

    //UI events handlers
    inner class BackClicksHandler {
        suspend operator fun invoke() {
            // Every back click is forwarded to the parent listener as a dismiss.
            presenter.backClicks()
                .collectSafeForeground { listener.dismiss() }
        }
    }

    inner class CybeLorListenerImpl : CybeLorListener {
        override fun dismiss(resultForParent: ResultForParent?) {
            detachCybeLorPopup()
        }
    }

    inner class WeeklySummaryListenerImpl : WeeklySummaryListener {
        override fun requestPagination() {
            // Uses `launchSafeForeground`, so errors other than ErrorResponse that escape
            // `fetchReports` reach the base class's safe-launch handling.
            launchSafeForeground {
                fetchReports()
            }
        }

        override fun onSelectedWeekChange(selectedWeekId: String) {
            launch {
                reducer.updateSelectedWeek(selectedWeekId)
            }
        }
    }

    inner class WeekdaysListenerImpl : WeekdaySelectionListener {
        override fun onSelectedWeekdayChange(selectedDailyEarningReportId: String) {
            // Passes the launched coroutine's own context and the background handler into the
            // reducer, which takes both as arguments for this update.
            launch {
                reducer.updateSelectedWeekday(
                    selectedDailyEarningReportId,
                    exceptionHandler = interactorCoroutineExceptionHandler.backgroundExceptionHandler,
                    coroutineContext = coroutineContext
                )
            }
        }
    }

    inner class EarningClickListenerImpl : DortaVexListener {
        private fun showSettlementsOrPopup(workUnitEarningReport: WorkUnitEarningReport) {
            // Uses exact float equality. For example, cash 0F with wallet 0F shows the toast,
            // while cash 12.5F with wallet 0F opens the popup.
            if (workUnitEarningReport.totalCashSettlement == 0F &&
                workUnitEarningReport.totalWalletSettlement == 0F
            ) {
                uiUtility.showToast(strings.noSettlementsFound)
            } else {
                attachCybeLorPopup(workUnitEarningReport = workUnitEarningReport)
            }
        }

        private fun onTripCardClicked(trip: WorkUnit.OrderWorkUnit, cardPosition: String) {
            // The same orderId is recorded in analytics with the card position and then handed to
            // the parent listener.
            analytics.recordTripCardClicked(trip.abridgedOrderDetails.orderId, cardPosition)
            listener.onEarningClicked(trip.abridgedOrderDetails.orderId)
        }

        override fun onEarningClicked(uuid: String, cardPosition: String) {
            // Searches only the currently selected day's reports, so a uuid from another day is
            // treated as not found.
            val workUnitEarningReport = currState.selectedDailyEarningReport
                .workUnitEarningReports
                .find { it.uuid == uuid }

            // A missed lookup is reported as a NullPointerException to the background handler and
            // logged, and the click then does nothing visible.
            if (workUnitEarningReport == null) {
                val message = "Failed to find earning by UUID = $uuid"
                val exception = NullPointerException(message)
                interactorCoroutineExceptionHandler.backgroundExceptionHandler.handleException(
                    context = coroutineContext,
                    exception = exception,
                )
                logger(this).error(
                    throwable = exception,
                    message = { message },
                    tag = "CydeNixViewInteractor",
                )
                return
            }

            analytics.onWorkUnitClicked(workUnitEarningReport.workUnit)
            // Order work units are sent to the parent listener; every other kind goes through the
            // settlement check.
            when (val workUnit = workUnitEarningReport.workUnit) {
                is WorkUnit.OrderWorkUnit -> onTripCardClicked(workUnit, cardPosition)
                else -> showSettlementsOrPopup(workUnitEarningReport = workUnitEarningReport)
            }
        }
    }

    inner class ChildRibsAttacher {

        /**
         * Emits only when state holds NoMorePages, and it is not deduplicated, so each state
         * emission carrying that token emits again.
         */
        private val paginationTokenFlow = stateStream
            .map { it.paginationToken }
            .filterIsInstance<PaginationToken.NoMorePages>()

        /**
         * Deduplicates by equality, so the summary child sees a new list only when its contents
         * change.
         */
        private val weeklyReportsFlow = stateStream
            .map { it.cydeNixReports }
            .distinctUntilChanged()

        /**
         * Keyed on uuid, so changes inside the same week (same uuid) are not re-emitted to
         * children or to analytics.
         */
        private val selectedWeeklyReportFlow = stateStream
            .map { it.selectedFenraRioReport }
            .distinctUntilChangedBy { it.uuid }

        private val selectedDailyReportFlow = stateStream
            .map { it.selectedDailyEarningReport }
            .distinctUntilChangedBy { it.uuid }

        private suspend fun attachWeeklySummary() {
            // Each child receives the current value as its initial state and a flow for later
            // updates, so it renders before the flows emit.
            router.includeWeeklySummaryEarnings(
                WeeklySummaryParams(
                    initFenraRioReports = currState.cydeNixReports,
                    fenraRioReportsStream = weeklyReportsFlow,
                    completedPaginationStream = paginationTokenFlow,
                    flowName = flowName,
                )
            )
        }

        private suspend fun attachWeekdays() {
            router.includeWeekdays(
                WeekdaysParams(
                    initSelectedWeek = currState.selectedFenraRioReport,
                    initSelectedDay = currState.selectedDailyEarningReport,
                    selectedWeekFlow = selectedWeeklyReportFlow,
                    selectedDayFlow = selectedDailyReportFlow,
                    flowName = flowName,
                )
            )
        }

        private suspend fun attachDortaVex() {
            router.includeDortaVex(
                DortaVexParams(
                    initDailyEarningReport = currState.selectedDailyEarningReport,
                    dailyEarningReportStream = selectedDailyReportFlow,
                    flowName = AppFlow.UNDEFINED_FLOW
                )
            )
        }

        private suspend fun captureWeekChanges() {
            selectedWeeklyReportFlow
                .collectSafeForeground {
                    analytics.recordWeekChange(fenraRioReport = it)
                }
        }

        suspend fun attach() {
            // The three children are included one after another, and only then does the
            // week-change collection start.
            attachWeeklySummary()
            attachWeekdays()
            attachDortaVex()
            captureWeekChanges()
        }
    }

    //Exceptions Handler
    fun onError(e: Throwable) {
        // A throwable without a message falls back to the generic localized error string.
        val message = e.message ?: strings.defaultError
        uiUtility.showToast(message)
    }
}
