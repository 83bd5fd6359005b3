/*
 * Renders the invoice details download button, with its enabled state, background color, label
 * alignment and text all taken from DownloadVM. A click only emits DownloadRequested through the
 * given UiEventsHandler, so whoever collects those events performs the download.
 */
package app.invoice.details

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.invoice.viewmodel.DownloadVM

/**
 * The single vm.enabled flag drives three things together: whether Button accepts clicks, the
 * background (primary_50 versus neutral_700) and the label alignment below.
 */
@Composable
fun InvoiceDetailsDownloadButton(
    vm: DownloadVM,
    uiEventsHandler: UiEventsHandler<InvoiceDetailsUiEvent>,
    modifier: Modifier
) = Button(
    onClick = { emitDownloadClick(uiEventsHandler) },
    modifier = modifier,
    enabled = vm.enabled,
    shape = RoundedCornerShape(8.dp),
    colors = ButtonDefaults.outlinedButtonColors(
        colorResource(
            if (vm.enabled) R.color.primary_50 else R.color.neutral_700
        ), Color.White
    )
) {
    // A disabled button's label sits at the start instead of centered.
    val textAlign = if (vm.enabled) TextAlign.Center else TextAlign.Start
    Text(
        vm.text,
        fontSize = 14.sp,
        color = Color.White,
        fontWeight = FontWeight.W700,
        fontFamily = FontFamily(Font(R.font.montserrat)),
        textAlign = textAlign
    )
}

private fun emitDownloadClick(
    uiEventsHandler: UiEventsHandler<InvoiceDetailsUiEvent>
) {
    // Emitted on each accepted click, with no debouncing here.
    uiEventsHandler.emit(InvoiceDetailsUiEvent.DownloadRequested)
}
