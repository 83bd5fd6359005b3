/*
 * Lays out the invoice list screen in a full-size ConstraintLayout, with a toolbar pinned to the
 * top, a year selection button below it, and a scrolling invoice list filling the remaining
 * height. A toolbar back click emits EmptyEvent through the shared handler, and the year button
 * and each invoice row receive that same handler. Dividers separate the rows.
 */
package invoice.list.compose

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.R
import app.base.UiEventsHandler
import app.invoice3.InvoiceState
import app.pendinglist.Toolbar

@Composable
fun InvoiceContentView(vm: InvoiceState.InvoiceList, uiEventsHandler: UiEventsHandler<InvoiceListUiEvent>) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {
        val (toolbar, yearButton, invoiceList) = createRefs()

        Toolbar(
            title = vm.run { toolbarTitle },
            modifier = Modifier.constrainAs(toolbar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            backClick = { uiEventsHandler.emit(InvoiceListUiEvent.EmptyEvent) },
            ccIconClick = {}
        )

        YearSelectionButton(
            vm = vm,
            uiEventsHandler = uiEventsHandler,
            modifier = Modifier.constrainAs(yearButton) {
                top.linkTo(toolbar.bottom, margin = 20.dp)
                start.linkTo(parent.start, margin = 26.dp)
            }
        )

        LazyColumn(
            modifier = Modifier.constrainAs(invoiceList) {
                // fillToConstraints stretches the list between the year button and the parent
                // bottom, so it scrolls within that span instead of taking its full content
                // height.
                height = Dimension.fillToConstraints
                top.linkTo(yearButton.bottom, margin = 10.dp)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            }
        ) {
            // The index is used only for the divider check: with three invoices lastIndex is 2, so
            // dividers follow rows 0 and 1.
            itemsIndexed(vm.invoices) { index, invoice ->
                InvoiceItemView(invoice, uiEventsHandler)
                // No divider after the last invoice
                if (index < vm.invoices.lastIndex) {
                    Divider(
                        color = colorResource(id = R.color.color_F0F0F0)
                    )
                }
            }
        }
    }
}
