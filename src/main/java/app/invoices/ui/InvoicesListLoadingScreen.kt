/*
 * Shows a centred grey progress spinner on a light background while the invoices list loads; it
 * takes only a modifier and keeps no state.
 */
package app.invoices.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import allera.toColor

@Composable
fun InvoicesListLoadingScreen(modifier: Modifier) {
    // Background comes before padding here, so the fill also covers the 16dp inset, unlike the
    // header row.
    Column(
        modifier = modifier
            .wrapContentSize()
            .background(ColorPalette.WHITE_F8F8F8.toColor())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier is applied again here, and the box fills the column's content area
        // so the spinner sits in its centre.
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = ColorPalette.GRAY_6C737F.toColor()
            )
        }
    }
}
