package shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Apply a shimmer animation to a Composable.
 *
 * @param bandWidth The width of the shimmer band in pixels.
 * @param bandHeight The vertical end of the shimmer gradient in pixels.
 * @param durationMillis The duration of the animation in milliseconds.
 * @param shimmerColors The colors of the shimmer bands.
 */
fun Modifier.shimmerAnimation(
    bandWidth: Int = 300,
    bandHeight: Float = 200f,
    durationMillis: Int = 2000,
    shimmerColors: List<Color> = listOf(
        Color.White.copy(alpha = 0f),
        Color.White.copy(alpha = 0.3f),
        Color.White.copy(alpha = 0f)
    )
) = composed {
    val transition = rememberInfiniteTransition()
    // Runs from 0 to durationMillis + bandWidth so the band starts fully off the left edge. With
    // the defaults that is 0 to 2300 px over 2000 ms, about 1.15 px per ms.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f, targetValue = (durationMillis + bandWidth).toFloat(),
        animationSpec = infiniteRepeatable(
            tween(durationMillis = durationMillis, easing = LinearEasing)
        )
    )

    // The gradient runs diagonally from (x − bandWidth, 0) to (x, bandHeight). Beyond those points
    // the end colors are clamped, and by default they are transparent.
    background(
        brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(translateAnimation.value - bandWidth, 0f),
            end = Offset(translateAnimation.value, bandHeight),
        )
    )
}
