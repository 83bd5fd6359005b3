/*
 * Renders one tappable invoice row, with the month text at the start and a navigation arrow at the
 * end; InvoiceItem is InvoiceVM under an import alias. Tapping anywhere on the row sends an
 * InvoiceItemClick through the handler, carrying the item's invoice number.
 */
package invoice.list.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.UiEventsHandler
import app.invoice3.InvoiceVM as InvoiceItem
import allera.autoMirrorComponent

@Composable
fun InvoiceItemView(vm: InvoiceItem, uiEventsHandler: UiEventsHandler<InvoiceListUiEvent>) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                emitInvoiceClick(uiEventsHandler, vm)
            },
    ) {
        val (monthRef, iconRef) = createRefs()
        InvoiceMonth(
            vm = vm,
            modifier = Modifier.constrainAs(monthRef) {
                // The month is tied to both top and bottom with 16dp margins, so the row's wrapped
                // height is the text height plus 32dp.
                top.linkTo(parent.top, 16.dp)
                start.linkTo(parent.start, 20.dp)
                bottom.linkTo(parent.bottom, 16.dp)
            }
        )
        NavigateIcon(
            modifier = Modifier
                .constrainAs(iconRef) {
                    end.linkTo(parent.end, margin = 32.dp)
                    // Linking to both the top and the bottom of the parent centres the icon
                    // vertically within the row.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .autoMirrorComponent()
        )
    }
}

private fun emitInvoiceClick(
    uiEventsHandler: UiEventsHandler<InvoiceListUiEvent>,
    vm: InvoiceItem
) {
    uiEventsHandler.emit(
        InvoiceListUiEvent.InvoiceItemClick(
            invoiceId = vm.invoiceNumber
        )
    )
}

@Composable
private fun InvoiceMonth(
    vm: InvoiceItem,
    modifier: Modifier
) {
    Text(
        modifier = modifier,
        text = vm.month,
        fontSize = 16.sp
    )
}

@Composable
private fun NavigateIcon(
    modifier: Modifier
) {
    Icon(
        painter = painterResource(id = R.drawable.asc_arrow),
        contentDescription = null,
        modifier = modifier
    )
}
