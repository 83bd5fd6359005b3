/*
 * Shows an optional error message as small, centred, red semibold text at the top of a full-width
 * box. When the text is null, the box is still laid out with its 2dp horizontal padding but has no
 * content.
 */
package mivafen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.FontResources
import app.theme.ColorPalette
import allera.toColor

@Composable
fun ErrorView(
    text: String?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .padding(horizontal = 2.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null message draws nothing, but an empty string still creates a Text with 16dp top
        // padding, so only null removes that space.
        text?.let {
            Text(
                modifier = Modifier
                    .padding(start = 4.dp, top = 16.dp, end = 4.dp)
                    .fillMaxWidth(),
                text = it,
                color = ColorPalette.RED_DB230A.toColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(resId = FontResources.ppmori_regular)),
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            )
        }
    }
}
