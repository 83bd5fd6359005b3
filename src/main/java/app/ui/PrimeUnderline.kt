/*
 * Draws a 1dp-tall horizontal line whose colour fades in from transparent through brown tones and
 * back out to transparent at both ends.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import allera.toColor

@Composable
fun PrimeUnderline(
    modifier: Modifier = Modifier
) {
    // The empty Box sets only its height, so the width must come from the caller's modifier.
    Box(
        modifier = modifier
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color.Transparent,
                            ColorPalette.BROWN_E4A50D.toColor(),
                            ColorPalette.BROWN_DE9D01.toColor(),
                            ColorPalette.BROWN_E4A50D.toColor(),
                            Color.Transparent
                        )
                    )
                )
                .height(1.dp)
    )
}
