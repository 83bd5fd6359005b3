/*
 * Shows a full-width card with a gradient background, a centred check icon and a caption at the
 * bottom. On first composition the icon grows from 1x to 3x over one second, and two seconds later
 * the card calls onDismiss so the caller can remove it.
 */
package talsania

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import acceptorder.compose.mideTiaConfirmedBackground
import acceptorder.compose.neutral5
import acceptorder.compose.porterTypographyM3
import app.base.DrawableResources
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

@Composable
fun MideTiaAllocationStatusCard(
    modifier: Modifier = Modifier,
    text: String,
    onDismiss: () -> Unit
) {
    // Starting at false makes the first frame draw the icon at 1x, so flipping the flag gives
    // animateFloatAsState a change to animate.
    var isScaleUp by remember { mutableStateOf(false) }

    val scale by animateFloatAsState(
        targetValue = if (isScaleUp) 3f else 1f,
        animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
    )

    // Start the scale-up animation, then dismiss the card after two seconds.
    LaunchedEffect(Unit) {
        isScaleUp = true
        // The delay starts when the flag flips, so the icon holds at 3x for about one second (2000
        // ms minus the 1000 ms tween) before dismissal.
        delay(2.seconds)
        // With the Unit key the effect never restarts on recomposition, so it calls the onDismiss
        // captured when it launched.
        onDismiss()
    }

    // Padding comes before background, so the gradient is inset 8 dp on each side.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(180.dp)
            .padding(horizontal = 8.dp)
            .background(
                brush = Brush.linearGradient(
                    colors = mideTiaConfirmedBackground
                ),
                shape = RoundedCornerShape(16.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Scale is a draw-time transform, so the icon's layout size stays unchanged and its growth
        // does not move the caption.
        Image(
            painter = painterResource(DrawableResources.ic_check_circle_white),
            contentDescription = null,
            modifier = Modifier.scale(scale)
        )
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 24.dp),
            color = neutral5,
            style = porterTypographyM3.titleLarge
        )
    }
}
