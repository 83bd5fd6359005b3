/*
 * Runs a two-tab tray of open and accepted orders. On activation, each handler runs in its own
 * coroutine and turns a presenter event stream, the repository's order stream or the state stream
 * into reducer updates, repository fetches, analytics records and listener calls. All handlers
 * read the shared state through currState. A tab change goes to the reducer, the state stream sees
 * the new tab and fetches its orders, and repository emissions flow back into the reducer.
 * refreshJob is the one periodic refresh loop, cancelled on resign and on detach.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.alvemex

import app.analytics.scheduleorder.ScheduleOrderAnalytics
import app.details.TabsVM as OrderTab
import app.details.ScheduleOrderMapper
import app.details.AlveMexVM as AlveMex
import app.details.ScheduleOrderView
import app.alvemex.AlveMexDependency
import app.alvemex.AlveMexMarker
import app.alvemex.AlveMexParams
import app.state4.StateVMDispatchers
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow.JalmeLorTabs
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow.JalmeLorTabs.OrderTabKind
import schedule.ordertray.AlveMexState
import schedule.ordertray.AlveMexStore
import scheduleorder3.OrderListRepo

/**
 * The base class receives dependency.params as its params. refreshScreenAfterSecs yields a refresh
 * interval in seconds, or null to skip periodic refreshing.
 */
class AlveMexInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: AlveMexStore,
    private val vmMapper: ScheduleOrderMapper,
    private val presenter: ScheduleOrderView,
    internal val dependency: AlveMexDependency,
    internal val scheduleOrderRepo: OrderListRepo,
    internal val scheduleOrderAnalytics: ScheduleOrderAnalytics,
    private val refreshScreenAfterSecs: SuspendAction<Long?>
) : BaseStateVMInteractor<AlveMexParams, AlveMexState, AlveMex>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    dependency.params
) {

    lateinit var router: AlveMexMarker

    internal val reducer: AlveMexStore = reducer
    /**
     * Holds the running refresh loop so it can be cancelled before a replacement starts, on resign
     * and on detach.
     */
    private var refreshJob: Job? = null

    /**
     * Reads the second element of the repository's current orders value and returns the order ids
     * in list order, for analytics payloads.
     */
    internal fun collectOrderIds() = scheduleOrderRepo.orders.value.second.map { it.orderId }

    /**
     * Passes true to the fetch, unlike pagination, which uses the repository's default argument;
     * refresh, retry and tab changes all come through here.
     */
    internal suspend fun fetchOrdersForCurrentTab() {
        when (currState.currentTab) {
            OrderTabKind.Open -> {
                scheduleOrderRepo.fetchOpenOrders(true)
            }
            OrderTabKind.Accepted -> {
               scheduleOrderRepo.fetchAcceptedOrders(true)
            }
        }
    }


    /**
     * Each handler collects an ongoing stream, so each gets its own coroutine; otherwise the first
     * collector would hold up the others.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { ScreenRefreshHandler().invoke() }
        launch { OrderDataHandler().invoke() }
        launch { TabChangeHandler().invoke() }
        launch { BackTapHandler().invoke() }
        launch { OrderTileTabHandler().invoke() }
        launch { PaginationHandler().invoke() }
        launch { RetryHandler().invoke() }
        launch { StateStreamHandler().invoke() }
    }

    override fun willResignActive() {
        super.willResignActive()
        refreshJob?.cancel()
    }

    fun detach() {
        // cancel the job for refreshing data on screen
        refreshJob?.cancel()
        dependency.listener.detach()
        // Records the tab currently shown.
        scheduleOrderAnalytics.recordBackClicked(JalmeLorTabs(currState.currentTab))
    }


    inner class TabChangeHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTabChange()) { type ->
                // map the view's tab onto the flow's tab
                val tabToUpdate = when (type) {
                    OrderTab.TabType.Open -> OrderTabKind.Open
                    OrderTab.TabType.Accepted -> OrderTabKind.Accepted
                }
                // Changing the tab in the reducer is what triggers the refetch, through
                // StateStreamHandler's distinct tab stream, so this handler fetches nothing
                // itself.
                reducer.updateCurrentTab(tabToUpdate)
                scheduleOrderAnalytics.recordAlveMexTabToggled(
                    JalmeLorTabs(
                        tabToUpdate
                    )
                )
            }
        }
    }

    inner class BackTapHandler {
        suspend operator fun invoke() {
            // Every back tap runs detach, which also stops the refresh loop and records the back
            // click.
            collectSafeBackground(presenter.didTapBack()) { detach() }
        }
    }


    inner class ScreenRefreshHandler {
        /**
         * Converts seconds to the milliseconds that delay expects, e.g. 30 becomes 30000.
         */
        val secondsToMilliSec = 1000
        suspend operator fun invoke() {
            refreshScreenAfterSecs()?.let {
                startTimerAndRefresh(it)
            }
        }

        private fun startTimerAndRefresh(refreshScreenAfterSecs: Long) {
            // Cancelling first keeps a repeated call from leaving two loops fetching in parallel.
            refreshJob?.cancel()
            refreshJob = launch {
                // Repeats until refreshJob is cancelled. The first fetch comes only after one full
                // interval, so the loop does not duplicate the tab-driven initial fetch.
                do {
                    delay(refreshScreenAfterSecs * secondsToMilliSec)
                    fetchOrdersForCurrentTab()
                } while (true)
            }
        }
    }

    inner class StateStreamHandler {
        suspend operator fun invoke() {
            // distinctUntilChanged lets only actual tab switches through. The inner launch keeps a
            // slow fetch from holding up the collector while the user switches tabs again.
            collectSafeForeground(stateStream.map { it.currentTab }.distinctUntilChanged()) {
                launch {
                    fetchOrdersForCurrentTab()
                    // Runs after the fetch returns, so the recorded ids are whatever the
                    // repository holds at that moment.
                    scheduleOrderAnalytics.recordAlveMexVisible(
                        JalmeLorTabs(it),
                        collectOrderIds(),
                        scheduleOrderAnalytics.source
                    )
                }
            }
        }
    }

    inner class OrderDataHandler {
        suspend operator fun invoke() {
            // Every repository emission, whichever handler caused the fetch, replaces the
            // reducer's order list here.
            collectSafeForeground(scheduleOrderRepo.orders) { data ->
                reducer.updateOrderList(data)
            }
        }
    }

    inner class PaginationHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didPaginate()) {
                // Loads the next page for the visible tab, and the analytics call after it records
                // the ids once that fetch returns.
                when (currState.currentTab) {
                    OrderTabKind.Open -> {
                        scheduleOrderRepo.fetchOpenOrders()
                    }
                    OrderTabKind.Accepted -> {
                        scheduleOrderRepo.fetchAcceptedOrders()
                    }
                }
                scheduleOrderAnalytics.recordTrayScrollOrder(
                    JalmeLorTabs(currState.currentTab),
                    collectOrderIds()
                )
            }
        }
    }

    inner class OrderTileTabHandler {
        suspend operator fun invoke() {
            // A tapped id with no matching order in the current state is ignored, so neither
            // analytics nor the listener fires.
            collectSafeForeground(presenter.didTapOrderTile()) { tappedOrderId ->
                currState.orders.find { order -> order.orderId == tappedOrderId }?.let {
                    // The position is the order's index in the current list, so the third tile
                    // reports 2.
                    scheduleOrderAnalytics.recordScheduleOrderClicked(
                        it,
                        currState.orders.indexOf(it),
                        JalmeLorTabs(currState.currentTab)
                    )
                    dependency.listener.onOrderTileTapped(it, currState.currentTab)
                }
            }
        }
    }

    inner class RetryHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didRetry()) {
                // A retry refetches only the visible tab, using the same fetch as periodic
                // refresh.
                fetchOrdersForCurrentTab()
                scheduleOrderAnalytics.recordAlveMexRetryClicked(JalmeLorTabs(currState.currentTab))
            }
        }
    }

}
