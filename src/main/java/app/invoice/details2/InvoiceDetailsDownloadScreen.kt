package app.invoice.details2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.invoice.details.InvoiceDetailsDownloadButton
import app.invoice.details.InvoiceDetailsUiEvent
import app.invoice.viewmodel.InvoiceDetailsVM

/**
 * The invoice with its download button: a back button, one row per item (label and value) and
 * the download button below them.
 */
@Composable
fun InvoiceDetailsScreen(vm: InvoiceDetailsVM, uiEventsHandler: UiEventsHandler<InvoiceDetailsUiEvent>) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        IconButton(onClick = { uiEventsHandler.emit(InvoiceDetailsUiEvent.BackClick) }) {
            Icon(painterResource(DrawableResources.ic_back), contentDescription = null)
        }
        vm.items.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(item.title, fontSize = 14.sp)
                Text(item.value, fontSize = 14.sp)
            }
        }
        InvoiceDetailsDownloadButton(vm.downloadVM, uiEventsHandler, Modifier.fillMaxWidth())
    }
}
