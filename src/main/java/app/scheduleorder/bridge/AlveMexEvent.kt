/*
 * Closed event set: reset, close and refresh signals, a tab choice carrying its tab type, and an
 * order tile click carrying its id.
 */
package app.scheduleorder.bridge

import app.details.TabsVM as OrderTab

sealed class AlveMexEvent {

    object ResetEvent : AlveMexEvent()

    data class TabChangeClicks(
        val selectedTab: OrderTab.TabType
    ) : AlveMexEvent()

    data class OrderTileClicks(
        val orderId: Int
    ) : AlveMexEvent()

    object CloseEvent : AlveMexEvent()

    object RefreshEvent : AlveMexEvent()
}
