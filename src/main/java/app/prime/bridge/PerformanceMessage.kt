/*
 * Shows a performance banner: a full-width, rounded row holding a status icon followed by a text
 * message. The given status alone picks the background colour, the text colour and the icon
 * through three parallel branches, and the caller supplies the message and any outer modifiers.
 */
package app.prime.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.brivarel.PerformanceStatus
import app.theme.ColorPalette
import allera.toColor

@Composable
fun PerformanceMessage(
    message: String,
    status: PerformanceStatus,
    modifier: Modifier = Modifier,
) {
    // With no else branch, every status value needs its own branch here and in the two choices
    // below.
    val backgroundColor = when (status) {
        PerformanceStatus.GOOD -> ColorPalette.BLUE_EBF5FF.toColor()
        PerformanceStatus.MODERATE -> ColorPalette.YELLOW_FFEED6.toColor()
        PerformanceStatus.BAD -> ColorPalette.RED_FEE5E2.toColor()
    }
    
    // GOOD keeps a neutral dark text on blue, while MODERATE and BAD use a deeper shade of their
    // own background hue.
    val textColor = when (status) {
        PerformanceStatus.GOOD -> ColorPalette.BLACK_2D2F34.toColor()
        PerformanceStatus.MODERATE -> ColorPalette.YELLOW_AB550A.toColor()
        PerformanceStatus.BAD -> ColorPalette.RED_DB230A.toColor()
    }
    
    // Only the chosen drawable is loaded during composition.
    val painter = when (status) {
        PerformanceStatus.GOOD -> painterResource(DrawableResources.prime_good_performance)
        PerformanceStatus.MODERATE -> painterResource(DrawableResources.prime_moderate_performance)
        PerformanceStatus.BAD -> painterResource(DrawableResources.prime_bad_performance)
    }
    
    // The caller's modifier is applied first, so it wraps the whole banner. Clipping comes before
    // background so the fill is rounded, and padding comes after it so the inset stays inside the
    // coloured area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(6.dp))
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The description stays the same for every status.
        Image(
            painter = painter,
            contentDescription = "performance emoji",
        )
        // The 8dp start padding separates the text from the icon. A 16sp line height over a 12sp
        // font leaves 4sp of leading.
        Text(
            text = message,
            modifier = Modifier.padding(start = 8.dp),
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            lineHeight = 16.sp
        )
    }
}
