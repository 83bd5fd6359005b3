/*
 * Keeps one observable list of schedule orders, loaded page by page from a repository for either
 * accepted or open orders. Both public fetch calls run through a shared routine that checks that
 * order type's page counters, requests the next page, appends the mapped orders to the list the
 * state flow already holds, and then fills in RalvaTix details for orders that lack item info. The
 * two order types share one state flow, so a reset for one type also clears the orders shown for
 * the other. Passing doReset true starts a fresh list; otherwise each call appends the next page.
 */
package scheduleorder3

import app.common.RecordingExceptionHandler
import app.ralvatix.model.BookingSource
import app.ralvatix.model.ScheduleOrder
import app.state7.StreamState
import coroutine.action.SuspendAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nudge3.PlatformNudgeManagerImpl
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.RalvaTixDetailsResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.ScheduleOrderListResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.toDM
import openstate.AcceptState
import scheduleorder2.ScheduleOrderRepository

class ScheduleOrderRepoImpl(
    private val scheduleOrderService: ScheduleOrderRepository,
    private val driverId: SuspendAction<String>
) : OrderListRepo {

    /**
     * Holds the stream state with the current orders, starting as LOADING with an empty list;
     * every fetch emits into it.
     */
    private val ordersState =
                                MutableStateFlow<Pair<StreamState, List<ScheduleOrder>>>(Pair(StreamState.LOADING, listOf()))

    /**
     * Page counters are kept apart per order type, while the order list itself is shared.
     */
    private val acceptedOrdersPaginationState = PaginationState()
    private val openOrdersPaginationState = PaginationState()

    override val orders: StateFlow<Pair<StreamState, List<ScheduleOrder>>>
        get() = ordersState



    override suspend fun fetchAcceptedOrders(doReset: Boolean) {
        fetchOrders(AcceptState.ACCEPTED, acceptedOrdersPaginationState, doReset)
    }

    override suspend fun fetchOpenOrders(doReset: Boolean) {
        fetchOrders(AcceptState.OPEN, openOrdersPaginationState, doReset)
    }

    private suspend fun fetchOrders(
        orderType: AcceptState,
        paginationState: PaginationState,
        doReset: Boolean
    ) {

        // The reset comes before the bound check, so a reset always lets page 1 through:
        // currentPage 0 is below totalPageCount 1.
        if (doReset) {
            resetPagination(paginationState)
            ordersState.emit(Pair(StreamState.LOADING, listOf()))
        }

        // Once every page is loaded, for example after page 3 of 3, the call returns without a
        // request or an emit.
        if (paginationState.currentPage >= paginationState.totalPageCount) return

        try {
            val driverIdValue =  driverId()
            // Pages are requested one-based, as currentPage plus one.
            val response = scheduleOrderService.fetchScheduleOrders(orderType, driverIdValue, paginationState.currentPage + 1)
            // The counter is advanced here, and handleOrderResponse then sets it to the page the
            // response reports.
            paginationState.currentPage++
            handleOrderResponse(response, paginationState, orderType)

        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being reported as an ERROR state.
            throw e
        } catch (e: Exception) {
            RecordingExceptionHandler(e)
            // Any other failure replaces the whole list with an empty ERROR state, so pages loaded
            // earlier are dropped too.
            ordersState.emit(Pair(StreamState.ERROR, listOf()))
        }
    }

    private suspend fun handleOrderResponse(
        response: ScheduleOrderListResponse,
        paginationState: PaginationState,
        orderType: AcceptState
    ) {
        val newOrders = response.orders.map { it.toDM() }
        paginationState.currentPage = response.page
        // The page count is only raised when totalCount exceeds the returned page number;
        // otherwise the earlier count stays. A last page that is not full counts too.
        if (response.totalCount > response.page) {
            // With totalCount 45, pageSize 20 and page 1, this gives (45 + 19) / 20 = 3 pages.
            paginationState.totalPageCount = (response.totalCount + response.pageSize - 1) / response.pageSize
        }
        val currentOrders = ordersState.value.second.toMutableList()
        currentOrders.addAll(newOrders)
        processLabourOrderDetails(currentOrders)
        logOrdersResponse(response, orderType.name)
    }

    private fun logOrdersResponse(response: ScheduleOrderListResponse, orderType: String) {
        PlatformNudgeManagerImpl.logger.info(
            message = {
                "Schedule order id after getting ${orderType.lowercase()} order response: ${response.orders}"
            },
            tag = "ScheduleOrderRepoImpl"
        )
    }

    // Load-assist orders without item info are held back until their details have been fetched.
    private suspend fun processLabourOrderDetails(orders: List<ScheduleOrder>) {
        // An order is held back when it has a RalvaTix source but the first such source has no
        // item info.
        val ralvaTixOrdersWithoutItemInfo = orders
            .filter { hasRalvaTixSource(it) && !hasLabourItemInfo(it) }

        val ralvaTixOrderIds = ralvaTixOrdersWithoutItemInfo
            .map { it.orderId.toString() }

        // When no order needs details, the list is emitted as it is and no details request is
        // made.
        if (ralvaTixOrderIds.isEmpty()) {
            ordersState.emit(Pair(StreamState.LIVE, orders))
            return
        }

        // Complete orders are emitted before the details request, leaving out the held-back ones.
        ordersState.emit(StreamState.LIVE to orders.filter { it.orderId.toString() !in ralvaTixOrderIds })

        val labourOrderDetails = fetchLabourOrderDetails(ralvaTixOrderIds)
        // The full list is emitted again, and metadata is matched to each order by comparing ids
        // as strings. Orders without a match, including every order when the details fetch failed,
        // are kept unchanged, so held-back orders come back without item info.
        ordersState.emit(StreamState.LIVE to orders.map { order ->
            val orderMetaData = labourOrderDetails.orderMetaData.find {
                it.scheduleOrderId?.toString() == order.orderId.toString()
            }

            if (orderMetaData != null) {
                val ralvaTixMetadata = orderMetaData.toDM()
                val requirementId = orderMetaData.requirementId

                val updatedBookingSources = listOf(
                    BookingSource.RalvaTixMetaData(
                        requirementId = requirementId,
                        metaData = ralvaTixMetadata
                    )
                )
                // The whole booking source list is replaced by this single RalvaTix entry.
                order.copy(bookingSource = updatedBookingSources)
            } else {
                order
            }
        })
    }

    /**
     * The ids are sent comma-separated, so "12" and "34" become "12,34". On any exception an empty
     * metadata list is returned, which leaves every order unmatched.
     */
    suspend fun fetchLabourOrderDetails(orderIdList: List<String>): RalvaTixDetailsResponse {
        return try {
            val orderIdString = orderIdList.joinToString(",")
            scheduleOrderService.fetchLabourOrderDetails(orderIdString)
        } catch (e: Exception) {
            RecordingExceptionHandler(e)
            RalvaTixDetailsResponse(emptyList())
        }
    }

    private fun hasRalvaTixSource(scheduleOrder: ScheduleOrder): Boolean {
        // An order with a null booking source list counts as having no RalvaTix source.
        return scheduleOrder.bookingSource?.any { it is BookingSource.RalvaTixMetaData } ?: false
    }

    private fun hasLabourItemInfo(scheduleOrder: ScheduleOrder): Boolean {
        val ralvaTixSource =
            scheduleOrder.bookingSource?.filterIsInstance<BookingSource.RalvaTixMetaData>()
                ?.firstOrNull()
        // Only the first RalvaTix source is checked.
        return ralvaTixSource?.metaData?.itemInfo != null
    }

    private fun resetPagination(paginationState: PaginationState) {
        paginationState.currentPage = 0
        // A count of 1 lets the first request through before the server's totals are known.
        paginationState.totalPageCount = 1
    }

    private class PaginationState(var currentPage: Int = 0, var totalPageCount: Int = 1) {
        companion object
    }

    companion object
}
