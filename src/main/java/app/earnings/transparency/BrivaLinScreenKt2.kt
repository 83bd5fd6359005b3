/*
 * Renders the earnings screen from a BrivaLinState, choosing the loading, success or failure
 * layout by the state's runtime type. User actions become BrivaLinEvent values, emitted through
 * the UiEventsHandler by three private extension functions. The success layout draws the header
 * first, then either an empty message or a scrolling list of stats and summary.
 */
package app.earnings.transparency

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import app.earnings.ApiFailedState
import app.earnings.LoadingState
import app.earnings.BrivaLinState
import app.earnings.SuccessVM
import app.theme.ColorPalette
import app.ui.states.APIFailedScreen
import app.ui.states.EmptyScreen
import app.ui.states.LoadingScreen
import allera.toColor

@Suppress("LongParameterList")
@Composable
fun BrivaLinScreen(
    vm: BrivaLinState,
    uiEventHandler: UiEventsHandler<BrivaLinEvent>,
    modifier: Modifier
) {
    // Each branch forwards the same modifier, so the caller's sizing applies whichever layout is
    // shown.
    when (vm) {
        is LoadingState -> LoadingScreen(
            modifier = modifier,
            title = vm.title,
            onBackPressed = { uiEventHandler.onLoadingRetry() }
        )
        is SuccessVM -> BrivaLinSuccessScreen(vm, uiEventHandler, modifier)
        is ApiFailedState -> APIFailedScreen(
            modifier = modifier,
            title = vm.title,
            errorText = vm.errorText,
            reloadBtnText = vm.retryBtnText,
            onRetryPressed = { uiEventHandler.onFailedRetry() },
            onBackPressed = { uiEventHandler.onFailedDismiss() }
        )
    }
}

@Suppress("LongParameterList")
@Composable
fun BrivaLinSuccessScreen(
    vm: SuccessVM,
    uiEventHandler: UiEventsHandler<BrivaLinEvent>,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ColorPalette.WHITE_F3F4F6.toColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits outside the empty check, so it stays visible even when emptyMessage is
        // set.
        EarningsHeader(vm.header, uiEventHandler)
        // A non-null message shows EmptyScreen and returns from the Column content, so the stats
        // and summary list is never composed.
        vm.emptyMessage?.let {
            EmptyScreen(it)
            return@Column
        }

        // Items appear in a fixed order (stats, gap, summary, gap), with each Spacer adding 16 dp
        // below its section.
        LazyColumn {
            item { EarningsStats(vm.stats, uiEventHandler) }
            item { Spacer(modifier = Modifier.height(16.dp)) }
            // The summary receives the header's isReportGenerated flag along with its own data, so
            // the header and the summary read the same report status.
            item { EarningsSummary(vm.header.isReportGenerated, vm.summary, vm.listOfSummaryItems) }
            item { Spacer(modifier = Modifier.height(16.dp)) }
        }
    }
}

/**
 * The loading screen's back and the failed screen's back both emit ReloadRequested (the bridge's
 * back event), so the handler cannot tell which screen sent it; the failed screen's reload emits
 * RetryClicked.
 */
private fun UiEventsHandler<BrivaLinEvent>.onLoadingRetry() {
    emit(BrivaLinEvent.ReloadRequested)
}

private fun UiEventsHandler<BrivaLinEvent>.onFailedRetry() {
    emit(BrivaLinEvent.RetryClicked)
}

private fun UiEventsHandler<BrivaLinEvent>.onFailedDismiss() {
    emit(BrivaLinEvent.ReloadRequested)
}
