/*
 * Hosts the Compose invoice details screen inside a view-based layout. initialize must be called
 * after inflation, because it needs the binding's composeView, and it receives the state flow and
 * the event handler. Each new InvoiceDetailsVM recomposes InvoiceDetailsScreen, and user events go
 * straight to the given handler.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_details

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.collectAsState
import app.base.UiEventsHandler
import kotlinx.coroutines.flow.StateFlow
import app.invoice.details2.InvoiceDetailsScreen
import app.invoice.details.InvoiceDetailsUiEvent
import app.invoice.viewmodel.InvoiceDetailsVM
import app.binding.InvoiceDetailsBinding as RibInvoiceDetailsBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout

class InvoiceDetailsView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
): BaseFrameLayout<RibInvoiceDetailsBinding>(context, attrs, defStyle, RibInvoiceDetailsBinding::bind) {
  fun initialize(uiStateFlow: StateFlow<InvoiceDetailsVM>,
                 uiEventsHandler: UiEventsHandler<InvoiceDetailsUiEvent>) {
    // A second call to initialize replaces this content with one bound to the new flow and
    // handler.
    binding.composeView.setContent {
      // On a StateFlow, collectAsState starts from the current value, so the first frame already
      // has state.
      val vm = uiStateFlow.collectAsState().value
      InvoiceDetailsScreen(vm, uiEventsHandler)
    }
  }
}
