/*
 * Draws a full-width pill-shaped text button with a 30dp rounded shape and a fixed 1dp blue
 * border. The caller chooses the fill color, text color, weight and click callback.
 */
package app.ixdetra

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.FontResources
import app.theme.ColorPalette
import allera.toColor

@Composable
internal fun PodCommonButton(
    modifier: Modifier = Modifier,
    message: String,
    backgroundColor: Color,
    textColor: Color,
    fontWeight: FontWeight? = FontWeight.Bold,
    onClick: () -> Unit
) {
    // Modifier order matters here. The caller's modifier is applied outermost, so any padding it
    // adds lies outside the clip and the click area. Clip precedes border, background and
    // clickable so all three, including the press ripple, follow the rounded shape. Padding after
    // clickable keeps the 16dp vertical inset inside the touch target.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(30.dp))
            .border(
                width = 1.dp,
                color = ColorPalette.BLUE_0A57FF.toColor(),
                shape = RoundedCornerShape(30.dp)
            )
            .background(color = backgroundColor)
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // A null fontWeight leaves the weight to Text's default. No maxLines is set, so long
        // messages wrap and make the button taller.
        Text(
            message, color = textColor,
            fontSize = 14.sp,
            fontWeight = fontWeight,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular))
        )
    }
}
