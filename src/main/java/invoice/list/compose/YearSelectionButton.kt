/*
 * Draws the invoice list's year picker as an outlined button that shows the selected year and a
 * drop arrow. Tapping it sends an InvoiceListUiEvent.OtherEvent through the supplied handler.
 */
package invoice.list.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.invoice3.InvoiceState
import theme.Color2

@Composable
internal fun YearSelectionButton(
    vm: InvoiceState,
    uiEventsHandler: UiEventsHandler<InvoiceListUiEvent>,
    modifier: Modifier
) {
    // The border and the button's content color use lightGray, but Text and Icon set black
    // explicitly, so the label and the arrow render black.
    val colors = Color2
    Button(
        shape = RoundedCornerShape(6.dp),
        modifier = modifier.wrapContentWidth(),
        onClick = {
            uiEventsHandler.emitYearSelection()
        },
        border  = BorderStroke(
            1.dp,
            colors.lightGray
        ),
        colors  = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colors.white,
            contentColor    = colors.lightGray
        ),
    ) {
        Text(
            text       = vm.selectedYear,
            color      = colors.black,
            fontSize   = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier   = Modifier,
            fontFamily = FontFamily(Font(R.font.roboto_bold))
        )


        Icon(
            painter = painterResource(R.drawable.ic_drop_arrow),
            contentDescription = null,
            modifier = Modifier,
            tint     = colors.black
        )
    }
}

/**
 * Keeps the click lambda short. Every tap emits the same OtherEvent, and the event carries no year
 * value.
 */
private fun UiEventsHandler<InvoiceListUiEvent>.emitYearSelection() {
   this.emit(
       InvoiceListUiEvent.OtherEvent
   )
}
