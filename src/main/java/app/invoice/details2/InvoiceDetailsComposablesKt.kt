package app.invoice.details2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler

/**
 * Emits a back click event to the UI event handler.
 *
 * @param uiEventsHandler the UI event handler to emit event to
 */
private fun emitBackClick(
    uiEventsHandler: UiEventsHandler<InvoiceEvent>
) { uiEventsHandler.emit(InvoiceEvent.OnBackClicked) }

/**
 * Composable function representing the header for the Invoice Details screen.
 *
 * @param title the title of the Invoice Details screen
 * @param uiEventsHandler the UI event handler for handling back navigation events
 * @param modifier the modifier for the composable
 */
@Composable
fun InvoiceDetailsHeader(
    title: String,
    uiEventsHandler: UiEventsHandler<InvoiceEvent>,
    modifier: Modifier
) {
    // The back icon and the 20sp title sit on one vertically centered line, starting from the
    // left.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back",
            modifier = modifier
                .clickable {
                    // Each tap emits one OnBackClicked. InvoiceDetailsBridge.onBackClicked() keeps
                    // only these events and passes each one on as Unit.
                    emitBackClick(uiEventsHandler)
                }
        )
        // Keeps a fixed 16dp gap between the back icon and the title.
        Spacer(modifier = modifier.width(16.dp))
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp
        )
    }
}
