/*
 * Fills the screen with an error illustration, a bold message and a full-width retry button. The
 * caller supplies both texts and the retry action, and the only interaction is a tap on the
 * button, which calls onRetry. The layout matches the empty-orders screen, with the button added
 * at the bottom.
 */
package app.scheduleorder.bridge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.theme.ColorPalette
import allera.toColor

/**
 * Stateless: nothing here tracks whether a retry is running, so the caller must swap this screen
 * out or ignore repeat taps while retrying.
 */
@Composable
fun ErrorScreen(message: String, retryText: String, onRetry: () -> Unit) {
    Column(
        Modifier
            .background(ColorPalette.WHITE_F3F4F6.toColor())
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is fixed, so every error looks the same whatever the message says.
        val image = DrawableResources.ic_error
        Image(
            painter = painterResource(image),
            contentDescription = "ic_empty_orders",
            modifier = Modifier
                .fillMaxWidth()
        )
        // As on the empty screen, text past two lines is cut off, so long error details will not
        // be fully shown.
        Text(
            text = message,
            modifier = Modifier.padding(top = 35.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
        // Modifier order matters here: the 24dp top padding comes before clickable, so that gap is
        // not tappable, while the whole 48dp full-width rectangle is. The rounded shape only
        // shapes the painted background, not the touch area, so taps on the corners still count.
        Box(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clickable { onRetry() }
                .background(ColorPalette.BLUE_0A57FF.toColor(), shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // wrapContentSize keeps the label at its own size so the Box can centre it; white text
            // assumes the blue background set just above.
            Text(
                text = retryText,
                modifier = Modifier.wrapContentSize(),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
