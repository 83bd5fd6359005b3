/*
 * Renders the invoice list's empty state: a toolbar pinned to the top, and below it an image, a
 * bold title and a grey description, with both texts taken from InvoiceState.Empty.
 * InvoiceEmptyView places the toolbar and body in one ConstraintLayout, and InvoiceEmptyBody
 * stacks the three pieces in a nested one. The first callback given to Toolbar sends
 * InvoiceListUiEvent.EmptyEvent through uiEventsHandler, and the second does nothing.
 */
package invoice.list.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.R
import app.base.UiEventsHandler
import app.invoice3.InvoiceState
import app.pendinglist.Toolbar

@Composable
fun InvoiceEmptyView(vm: InvoiceState.Empty, uiEventsHandler: UiEventsHandler<InvoiceListUiEvent>) {
    // The layout fills the screen so the body's link to parent.bottom reaches the bottom edge.
    ConstraintLayout(Modifier.fillMaxWidth().fillMaxHeight()) {
        val (toolbar, body) = createRefs()
        Toolbar(
            vm.toolbarTitle,
            Modifier.constrainAs(toolbar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            {
                uiEventsHandler.emit(InvoiceListUiEvent.EmptyEvent)
            },
            {}
        )

        // The body is linked to both the toolbar's bottom and the parent's bottom with the default
        // bias, so it sits vertically centred in the space below the toolbar.
        InvoiceEmptyBody(vm, Modifier.constrainAs(body) {
            top.linkTo(toolbar.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start, 40.dp)
            end.linkTo(parent.end, 40.dp)
            // With fillToConstraints the body is as wide as the screen minus the two 40dp margins.
            width = Dimension.fillToConstraints
        })
    }
}

@Composable
fun InvoiceEmptyBody(vm: InvoiceState.Empty, modifier: Modifier) {
    ConstraintLayout(
        modifier.wrapContentWidth().wrapContentHeight(),
    ) {
        val (image, title, description) = createRefs()
        // Each child links its start and end to the parent, so it is centred horizontally. The
        // title sits 16dp below the image, and the description sits directly under the title.
        InvoiceEmptyImage(Modifier.constrainAs(image) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        })

        InvoiceEmptyTitle(vm, Modifier.constrainAs(title) {
            top.linkTo(image.bottom, 16.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        })

        InvoiceEmptyDescription(vm, Modifier.constrainAs(description) {
            top.linkTo(title.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        })

    }
}


@Composable
fun InvoiceEmptyImage(modifier: Modifier) {
    Image(
        painterResource(R.drawable.ic_invoice_list_empty),
        null,
        modifier
    )
}


@Composable
fun InvoiceEmptyTitle(vm: InvoiceState.Empty, modifier: Modifier) {
    Text(
        vm.title,
        modifier,
        Color.Black,
        18.sp,
        fontFamily = FontFamily(Font(R.font.iransans_fanum)),
        fontWeight = FontWeight.Bold
    )

}


@Composable
fun InvoiceEmptyDescription(vm: InvoiceState.Empty, modifier: Modifier) {
    Text(
        vm.desc,
        modifier,
        colorResource(R.color.grey),
        16.sp,
        fontFamily = FontFamily(Font(R.font.iransans_fanum)),
        textAlign = TextAlign.Center
    )

}
