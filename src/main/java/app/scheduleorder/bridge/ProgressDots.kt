package app.scheduleorder.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import allera.toColor

/**
 * A loading row of the orders list: three grey dots.
 */
@Composable
fun ProgressDots() {
    Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        repeat(3) {
            Box(Modifier.size(8.dp).background(ColorPalette.GRAY_6C737F.toColor(), CircleShape))
        }
    }
}
