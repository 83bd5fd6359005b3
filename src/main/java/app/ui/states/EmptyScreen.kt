/*
 * Shows an empty-state placeholder: an illustration centred above a caller-supplied message,
 * inside a full-width band of fixed height. The caller's modifier comes first in the chain, and
 * the fixed sizing is appended after it. Both the image and the text carry test resource ids, so
 * UI tests can find them.
 */
package app.ui.states

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.DrawableResources
import app.base.FontResources
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * The message is shown exactly as passed. Callers who need extra spacing or alignment can pass it
 * through modifier.
 */
@Composable
fun EmptyScreen(message: String, modifier: Modifier = Modifier) {
    // The 356 dp height is set whatever the message length. The Box centres the column both ways
    // inside that band.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(356.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The "Empty View" description is what accessibility services announce.
            // "img_empty_view" is the id tests query.
            Image(
                painter = painterResource(DrawableResources.ic_empty_view),
                contentDescription = "Empty View",
                modifier = Modifier.setTestResourceId("img_empty_view")
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The text is grey, weight W600, 14 sp. The font family holds a single regular font
            // resource, so Compose may synthesize the heavier weight rather than load a bold face.
            Text(
                text = message,
                modifier = Modifier.setTestResourceId("txt_empty_view"),
                style = TextStyle(
                    color = ColorPalette.GREY_9499A3.toColor(),
                    fontWeight = FontWeight.W600,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(FontResources.ppmori_regular),
                    ),
                ),
            )
        }
    }
}
