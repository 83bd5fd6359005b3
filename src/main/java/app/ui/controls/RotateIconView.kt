/*
 * Shows a drawable, tinted with one colour, that spins endlessly about its own centre. An infinite
 * transition drives a single angle, which is read only inside the image's graphics layer.
 */
package app.ui.controls

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun RotateIconView(
    @DrawableRes iconRes: Int,
    tintColor: Color,
) {
    // The empty labels only affect how the transition is named in tooling. They do not change the
    // motion.
    val transition = rememberInfiniteTransition(label = "")
    // One full turn per second, repeated forever
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = keyframes { durationMillis = 1000 },
        ),
        label = "",
    )

    // Padding comes before graphicsLayer, so the layer holds just the image and it turns about its
    // own centre rather than around the 8dp gap. Because the angle is read inside the layer
    // lambda, each frame redraws without recomposing.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = "",
        modifier = Modifier
            .padding(start = 8.dp)
            .graphicsLayer { rotationZ = angle },
        colorFilter = ColorFilter.tint(tintColor),
    )
}
