/*
 * Renders the invoices screen by branching on the view state: a loading screen, a full-page API
 * failure screen, or a success layout. The success layout stacks a header, a filter view and an
 * invoice-list area, and that area branches again into loading, failure, list or empty. No user
 * action is handled here; each callback emits one fixed InvoicesUiEvent through the
 * UiEventsHandler, and the caller decides what follows.
 */
package app.invoices.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import app.theme.ColorPalette
import app.ui.states.APIFailedScreen
import app.ui.states.EmptyScreen
import app.ui.states.LoadingScreen
import allera.toColor
import invoices4.ApiFailureVm
import invoices4.InvoicesViewState
import invoices4.LoadingViewState
import invoices4.SuccessViewState

@Composable
fun InvoicesView(vm: InvoicesViewState, uiEventsHandler: UiEventsHandler<InvoicesUiEvent>, modifier: Modifier) {
    // The loading branch builds its own Modifier, so the caller's modifier never reaches
    // LoadingScreen. Any other InvoicesViewState subtype draws nothing.
    when (vm) {
        is LoadingViewState -> LoadingScreen(Modifier.focusable(), vm.headerTitle, { emitLoadingRetry(uiEventsHandler) })
        is ApiFailureVm -> RenderApiFailureScreen(vm, uiEventsHandler, modifier)
        is SuccessViewState -> RenderSuccessScreen(vm, uiEventsHandler, modifier)
        else -> {}
    }
}

@Composable
fun RenderApiFailureScreen(vm: ApiFailureVm, uiEventsHandler: UiEventsHandler<InvoicesUiEvent>, modifier: Modifier) {
    // The column gets a fresh Modifier, while the caller's modifier is passed on to
    // APIFailedScreen.
    Column(modifier = Modifier.focusable().fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Back emits OnBackClick. Retry emits FilterApiRetryClicks, which is not the event used by
        // the list-level retry.
        APIFailedScreen(modifier, vm.headerTitle, vm.errorText, vm.retryBtnText, { emitApiBack(uiEventsHandler) }, { emitApiRetry(uiEventsHandler) })
    }
}

@Composable
fun RenderInvoiceApiFailuerScreen(uiEventsHandler: UiEventsHandler<InvoicesUiEvent>, modifier: Modifier, vm: SuccessViewState.InvoicesContent.ApiFailure) {
    InvoicesAPIFailedScreen(modifier, vm.errorText, vm.retryBtnText, { emitInvoiceRetry(uiEventsHandler) })
}

@Composable
fun RenderInvoiceContent(vm: SuccessViewState, uiEventsHandler: UiEventsHandler<InvoicesUiEvent>, modifier: Modifier) {
    // The explicit casts are needed because Kotlin smart-casts a property such as vm.invoicesVM
    // only when it can prove the value stable.
    when (vm.invoicesVM) {
        is SuccessViewState.InvoicesContent.LoadingState -> InvoicesListLoadingScreen(modifier)
        is SuccessViewState.InvoicesContent.ApiFailure -> RenderInvoiceApiFailuerScreen(uiEventsHandler, modifier, vm.invoicesVM as SuccessViewState.InvoicesContent.ApiFailure)
        is SuccessViewState.InvoicesContent.SuccessState -> InvoiceList(vm.invoicesVM as SuccessViewState.InvoicesContent.SuccessState, uiEventsHandler, modifier)
        is SuccessViewState.InvoicesContent.EmptyState -> RenderInvoiceEmptyScreen(vm.invoicesVM as SuccessViewState.InvoicesContent.EmptyState, modifier)
    }
}

@Composable
fun RenderInvoiceEmptyScreen(vm: SuccessViewState.InvoicesContent.EmptyState, modifier: Modifier) {
    // The clickable uses a no-op handler and a null indication, so taps on the empty area show no
    // ripple.
    Column(
            modifier = modifier.focusable().clickable(interactionSource = null, indication = null, onClick = ::onEmptyClick).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        EmptyScreen(vm.emptyListMessage, modifier)
    }
}

@Composable
fun RenderSuccessScreen(vm: SuccessViewState, uiEventsHandler: UiEventsHandler<InvoicesUiEvent>, modifier: Modifier) {
    // The background comes before the padding, so the grey fill also covers the 8dp top gap.
    Column(
            modifier = modifier.fillMaxSize().focusable().clickable(interactionSource = null, indication = null, onClick = ::onSuccessClick).background(ColorPalette.WHITE_F8F8F8.toColor()).padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The header, filter view and list content are stacked top to bottom in this order.
        Header(vm, uiEventsHandler, modifier)
        InvoicesFilterView(vm, uiEventsHandler, modifier)
        RenderInvoiceContent(vm, uiEventsHandler, modifier)
    }
}

private fun onSuccessClick() {
}

private fun onEmptyClick() {
}

private fun emitApiBack(f: UiEventsHandler<InvoicesUiEvent>) {
    f.emit(InvoicesUiEvent.OnBackClick)
}

private fun emitApiRetry(f: UiEventsHandler<InvoicesUiEvent>) {
    f.emit(InvoicesUiEvent.FilterApiRetryClicks)
}

/**
 * Retry from the loading screen emits EmptyEvent.
 */
private fun emitLoadingRetry(f: UiEventsHandler<InvoicesUiEvent>) {
    f.emit(InvoicesUiEvent.EmptyEvent)
}

/**
 * List-level retry emits InvoiceListApiRetryClicks.
 */
private fun emitInvoiceRetry(f: UiEventsHandler<InvoicesUiEvent>) {
    f.emit(InvoicesUiEvent.InvoiceListApiRetryClicks)
}
