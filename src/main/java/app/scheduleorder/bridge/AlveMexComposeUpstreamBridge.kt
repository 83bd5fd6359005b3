package app.scheduleorder.bridge

import app.base.ComposeUiEventsRenderer
import app.details.TabsVM as OrderTab
import app.details.AlveMexVM as AlveMex
import app.details.ScheduleOrderView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Each ScheduleOrderView callback filters the shared events flow by one AlveMexEvent subtype, so a
 * single Compose event stream feeds every listener.
 */
class AlveMexComposeUpstreamBridge : ComposeUiEventsRenderer<AlveMex, AlveMexEvent>(), ScheduleOrderView {

    /**
     * Emits Unit once per CloseEvent; map {} discards the event so only its occurrence is passed
     * on.
     */
    override fun didPaginate(): Flow<Unit> =
        events.filterIsInstance<AlveMexEvent.CloseEvent>().map { }

    override fun didRetry(): Flow<Unit> =
        events.filterIsInstance<AlveMexEvent.RefreshEvent>().map { }

    /**
     * Passes on the selectedTab carried by each TabChangeClicks event.
     */
    override fun didTabChange(): Flow<OrderTab.TabType> =
        events.filterIsInstance<AlveMexEvent.TabChangeClicks>().map { it.selectedTab }

    override fun didTapBack(): Flow<Unit> =
        events.filterIsInstance<AlveMexEvent.ResetEvent>().map { }

    /**
     * Passes on the orderId of each OrderTileClicks event.
     */
    override fun didTapOrderTile(): Flow<Int> =
        events.filterIsInstance<AlveMexEvent.OrderTileClicks>().map { it.orderId }
}
