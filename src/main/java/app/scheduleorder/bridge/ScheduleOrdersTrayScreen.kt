/*
 * Renders a scrollable tray of scheduled orders below a back-arrow header and a tab row, and
 * reports every user action as an AlveMexEvent through the shared handler.
 * ScheduleOrdersTrayScreen stacks the top bar, Tabs and ScheduleOrdersTray, while buildOrderList
 * chooses the rows from the order view models and vm.apiStatus. A derived state tracks whether the
 * last list item is fully on screen, and when that turns true while the status is LIVE, CloseEvent
 * is emitted. With no orders, the list shows a per-tab empty message, an error panel with retry,
 * or placeholder rows.
 */
package app.scheduleorder.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.details.TabsVM as OrderTab
import app.details.AlveMexVM as AlveMex
import app.state7.StreamState
import app.theme.WHITE_F3F4F6
import allera.toColor
import com.sendbird.uikit.R
import logger.android.logger

@Composable
fun ScheduleOrdersTray(
    vm: AlveMex,
    modifier: Modifier = Modifier,
    uiEventsHandler: UiEventsHandler<AlveMexEvent>
) {

    val listState = rememberLazyListState()

    // Wrapping the check in remember and derivedStateOf means readers recompose only when the
    // Boolean flips, not on every scroll frame that changes layoutInfo.
    val paginateState = remember {
        derivedStateOf {
            listState.isLastItemVisible()
        }
    }

    // Reading the value here subscribes this composable, and the result becomes the key that
    // restarts the LaunchedEffect below.
    val paginate = paginateState.shouldPaginate()

    // The effect restarts each time paginate changes, so it runs when the last item becomes fully
    // visible and again when it stops being visible.
    LaunchedEffect(paginate) {
        logger().info(
            message = { "ScheduleOrdersTray Should start paginate: ${paginateState.shouldPaginate()}" },
            tag = screenName
        )
        // The current derived value is read again rather than the captured key, and nothing is
        // emitted while the status is LOADING or ERROR.
        if (paginateState.shouldPaginate() && vm.apiStatus == StreamState.LIVE) {
            uiEventsHandler.emit(AlveMexEvent.CloseEvent)
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(WHITE_F3F4F6.toColor())
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            buildOrderList(vm, uiEventsHandler)

        }
    )
}

@Composable
fun ScheduleOrdersTrayScreen(
    vm: AlveMex,
    uiEventsHandler: UiEventsHandler<AlveMexEvent>,
    modifier: Modifier
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            AppTopBarWithBackButton(
                title = vm.title,
                onBackClick = { uiEventsHandler.emit(AlveMexEvent.ResetEvent) }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
        ) {
            // The tab passed back by Tabs is forwarded unchanged as the selectedTab of
            // TabChangeClicks.
            Tabs(vm.tabsVM, onTabSelected = {uiEventsHandler.emit(AlveMexEvent.TabChangeClicks(selectedTab = it))})
            ScheduleOrdersTray(vm = vm, uiEventsHandler = uiEventsHandler)
        }
    }
}

@Composable
private fun AppTopBarWithBackButton(
    title: String,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit) {
    Row (
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tapping the 24dp arrow runs onBackClick, which the screen maps to ResetEvent.
        Icon(
            painter = painterResource(id = R.drawable.icon_arrow_left),
            contentDescription = "ic_back",
            modifier = Modifier
                .size(24.dp)
                .padding(2.dp)
                .clickable { onBackClick() }
        )
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 16.sp
        )
    }
}

/**
 * Returns true only when the item at the final index is among the visible items and its bottom
 * edge does not pass the bound. For example, with 10 items, a last visible index of 9, offset 500
 * and size 120, the bottom edge is 620, so the result is true for a bound of 700.
 */
private fun LazyListState.isLastItemVisible(): Boolean {
    val layoutInfo = layoutInfo
    val totalItemsCount = layoutInfo.totalItemsCount
    // Returning early avoids calling last() on an empty visible list, which would throw.
    if (totalItemsCount == 0) return false
    val lastVisibleItem = layoutInfo.visibleItemsInfo.last()
    // The bound is the sum of the viewport's end and start offsets.
    val viewportEndOffset = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset

    return lastVisibleItem.index + 1 == layoutInfo.totalItemsCount &&
            lastVisibleItem.offset + lastVisibleItem.size <= viewportEndOffset
}


private fun State<Boolean>.shouldPaginate(): Boolean {
    return this.value
}

/**
 * Used as the log tag for the pagination message.
 */
private val screenName = "AlveMexScreen"

private fun LazyListScope.buildOrderList(vm: AlveMex, uiEventsHandler: UiEventsHandler<AlveMexEvent>) {
    if (vm.orderDetailsVM.isNotEmpty()) {
        items(
            items = vm.orderDetailsVM,
            key = null,
            itemContent = { orderItem ->
                ScheduleOrderDetailsCard(
                    vm = orderItem,
                    onClick = { orderId ->
                        uiEventsHandler.emit(AlveMexEvent.OrderTileClicks(orderId))
                    },
                    modifier = Modifier.padding(vertical = 8.dp)
                )
            }
        )
        // While another load runs, a single progress row is appended under the cards already
        // shown.
        if (vm.apiStatus == StreamState.LOADING) {
            item {
                ProgressDots()
            }
        }
    } else {
        handleEmptyOrdersWithStatus(vm, uiEventsHandler)
    }
}

private fun LazyListScope.handleEmptyOrdersWithStatus(vm: AlveMex, uiEventsHandler: UiEventsHandler<AlveMexEvent>) {
    when (vm.apiStatus) {
        StreamState.LIVE -> {
            item {
                // This requires at least one selected tab, because first throws otherwise. The
                // Open tab gets the open-orders message, and any other tab type gets the
                // accepted-orders message.
                val message = if (vm.tabsVM.first { it.isSelected }.tabType == OrderTab.TabType.Open) {
                    vm.emptyOpenOrdersMessage
                } else {
                    vm.emptyAcceptedOrdersMessage
                }
                EmptyOrdersScreen(message = message, currentTab = vm.tabsVM.first { it.isSelected }.tabType)
            }
        }

        // Retry emits RefreshEvent, and the panel stays until apiStatus changes.
        StreamState.ERROR -> {
            item {
                ErrorScreen(
                    message = vm.apiErrorMessage,
                    vm.retryButtonText,
                    onRetry = {
                        uiEventsHandler.emit(AlveMexEvent.RefreshEvent)
                    }
                )
            }
        }

        else -> {
            // Placeholder rows while the first page loads
            items(6) {
                // This branch covers every status other than LIVE and ERROR.
                ProgressDots()
            }
        }
    }
}
