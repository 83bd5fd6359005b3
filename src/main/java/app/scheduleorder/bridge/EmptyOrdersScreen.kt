/*
 * Fills the screen with a centred illustration and a bold message, shown when a tab has no orders.
 * The caller supplies the message text, and the current tab decides which illustration appears
 * above it.
 */
package app.scheduleorder.bridge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.details.TabsVM as OrderTab
import app.theme.ColorPalette
import allera.toColor

/**
 * The caller owns the wording, so the same layout serves every tab; only the picture depends on
 * currentTab.
 */
@Composable
fun EmptyOrdersScreen(message: String, currentTab: OrderTab.TabType) {
    Column(
        Modifier
            .background(ColorPalette.WHITE_F3F4F6.toColor())
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the Open tab gets ic_empty_orders; any other TabType value falls to
        // ic_empty_accept_screen, so a new tab type shows the latter unless this check changes.
        val image = if (currentTab == OrderTab.TabType.Open)
            DrawableResources.ic_empty_orders else DrawableResources.ic_empty_accept_screen
        // fillMaxWidth scales the drawable to the column width inside the 16dp padding, so its
        // height follows its aspect ratio.
        Image(
            painter = painterResource(image),
            contentDescription = "ic_empty_orders",
            modifier = Modifier
                .fillMaxWidth()
        )
        // maxLines = 2 cuts off longer messages, so callers should keep text short enough for two
        // centred lines at 20sp.
        Text(
            text = message,
            modifier = Modifier.padding(top = 35.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}
