/*
 * Draws the invoices screen's top bar: a back arrow, a 16dp gap and a bold title read from the
 * view state. It keeps no state of its own. The title comes from vm.headerTitle on each
 * recomposition, and its only output is an OnBackClick event sent through the events handler when
 * the arrow is tapped.
 */
package app.invoices.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.toColor
import invoices4.InvoicesViewState

@Composable
fun Header(
    vm: InvoicesViewState,
    uiEventsHandler: UiEventsHandler<InvoicesUiEvent>,
    modifier: Modifier
) {
    // Padding is applied before background, so the 8dp margin around the row stays uncoloured and
    // only the inner area gets the light fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .background(ColorPalette.WHITE_F8F8F8.toColor()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the 24dp arrow is clickable, and it just emits the event, leaving navigation to
        // whatever consumes it.
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back",
            modifier = modifier
                .size(24.dp)
                .clickable { uiEventsHandler.emit(InvoicesUiEvent.OnBackClick) }
        )

        Spacer(modifier = modifier.width(16.dp))

        Text(
            text = vm.headerTitle,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
