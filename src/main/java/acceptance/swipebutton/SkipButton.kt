/*
 * Renders a pill-shaped red button with a light border around a bold text label, and calls onClick
 * when it is tapped. The caller's modifier comes first and supplies the size and placement.
 */
package acceptance.swipebutton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import allera.toColor
import acceptorder.compose.ColorPalette
import acceptorder.compose.Typography

@Composable
fun SkipButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // A 1000.dp corner radius exceeds half the height of any realistic button, so the shape
    // renders as a full pill.
    val shape = RoundedCornerShape(size = 1000.dp)

    // clickable is applied before background and border, so the touch area and ripple cover the
    // whole pill, including the 2.dp border.
    Box(
        modifier = modifier
            .clickable(onClick = { onClick() })
            .background(color = AppColors.RED_E11D48.toColor(), shape = shape)
            .border(width = 2.dp, color = ColorPalette.neutral5, shape = shape)
            .clipToBounds(),
        contentAlignment = Alignment.Center
    ) {
        // The padding sits inside the box, so the button's size follows the text plus 8.dp
        // vertically and 16.dp horizontally unless the caller's modifier fixes it.
        Text(
            modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp),
            text = text,
            style = Typography.porterTypographyM3.bodyMedium,
            fontWeight = FontWeight(weight = 700),
        )
    }
}
