/*
 * Shows invoice details by switching on the view state: loading shows a loading screen, success
 * stacks a header, amount card and calculation, and error shows a failure screen. User actions
 * leave only as InvoiceEvent values emitted through the UiEventsHandler, and no state is held
 * here. The outer column is focusable and takes taps with no indication, so they end at this
 * screen.
 */
package app.invoice.details2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.base.UiEventsHandler
import app.invoices.ui.InvoicesListLoadingScreen
import app.ui.states.APIFailedScreen
import invoice.viewmodel.ErrorViewModel
import invoice.viewmodel.InvoiceViewState
import invoice.viewmodel.LoadingViewModel
import invoice.viewmodel.SuccessViewModel

@Composable
fun InvoiceDetailsScreen(vm: InvoiceViewState, uiEventsHandler: UiEventsHandler<InvoiceEvent>, modifier: Modifier) {
    Column(
        modifier = modifier
            .focusable()
            .clickable(interactionSource = null, indication = null, onClick = { ignoreClick() })
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // LoadingViewModel is matched by equality, so it is a single object; the other two states
        // are matched by type and carry the texts shown.
        when (vm) {
            LoadingViewModel -> {
                InvoicesListLoadingScreen(modifier)
            }

            is SuccessViewModel -> {
                RenderInvoiceDetailsSuccessScreen(vm, uiEventsHandler, modifier)
            }

            is ErrorViewModel -> {
                RenderFailuerScreen(vm, uiEventsHandler, modifier)
            }
        }
    }
}

@Composable
fun RenderFailuerScreen(vm: ErrorViewModel, uiEventsHandler: UiEventsHandler<InvoiceEvent>, modifier: Modifier) {
    // The column fills the screen with a fresh Modifier, while the caller's modifier goes to
    // APIFailedScreen instead.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Retry emits OnRetryClicks; dismissing the error emits OnBackClicked, so closing it acts
        // as back navigation rather than a separate dismiss event. APIFailedScreen takes the back
        // action before the retry action.
        APIFailedScreen(modifier, vm.headerTitle, vm.errorText, vm.retryButtonText, { emitDismissEvent(uiEventsHandler) }, {
            emitRetryEvent(uiEventsHandler)
        })
    }
}

@Composable
fun RenderInvoiceDetailsSuccessScreen(vm: SuccessViewModel, uiEventsHandler: UiEventsHandler<InvoiceEvent>, modifier: Modifier) {
    // Children are stacked top to bottom in call order: header, then amount card, then
    // calculation.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InvoiceDetailsHeader(vm.headerTitle, uiEventsHandler, modifier)
        InvoiceScreenWithOverlay(vm.invoiceAmountCardVM, modifier)
        // Gets the calculation text separately and also the whole success state.
        RenderInvoiceCalculation(vm.invoiceCalculationText, vm, modifier)
    }
}

// No-op: the screen only consumes clicks.
private fun ignoreClick() {

}

/**
 * Each call emits one OnRetryClicks; a repeated tap emits it again.
 */
private fun emitRetryEvent(uiEventsHandler: UiEventsHandler<InvoiceEvent>) {
    uiEventsHandler.emit(InvoiceEvent.OnRetryClicks)
}

/**
 * Dismissing the error yields the same event as a back press.
 */
private fun emitDismissEvent(uiEventsHandler: UiEventsHandler<InvoiceEvent>) {
    uiEventsHandler.emit(InvoiceEvent.OnBackClicked)
}
