/*
 * Hosts a Compose screen inside a classic view: initialize passes the state flow and the event
 * handler to RenderScreen, which is redrawn with each new InvoiceState the flow holds.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.collectAsState
import app.base.UiEventsHandler
import app.binding.InvoiceListViewBinding as RibInvoiceListBinding
import app.invoice3.InvoiceState
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.StateFlow
import invoice.list.compose.InvoiceListUiEvent
import invoice.list.compose.RenderScreen

class InvoiceListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<RibInvoiceListBinding>(
    context,
    attrs,
    defStyle,
    { view -> RibInvoiceListBinding.bind(view) }
) {
    fun initialize(
        uiStateFlow: StateFlow<InvoiceState>,
        uiEventsHandler: UiEventsHandler<InvoiceListUiEvent>
    ) {
        // Calling initialize again replaces the composition, and collectAsState reads the flow's
        // latest value, so each new InvoiceState triggers a recomposition.
        binding.composeView.setContent {
            RenderScreen(uiStateFlow.collectAsState().value, uiEventsHandler)
        }
    }
}
