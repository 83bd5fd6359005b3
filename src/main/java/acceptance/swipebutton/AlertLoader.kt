/*
 * Draws a countdown as a filled circle of size dp with an inner ring circle that grows once per
 * second and calls onComplete when the remaining time runs out. The LaunchedEffect ticks every
 * 1000 ms, subtracting from progressTime and adding size/1.8 to progressRing. animateFloatAsState
 * then eases the drawn value toward each new target over 500 ms.
 */
package acceptance.swipebutton

import acceptorder.compose.brand30
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun AlertLoader(
    modifier: Modifier = Modifier,
    size: Int,
    duration: Long = 5000,
    backgroundColor: Color = brand30,
    ringColor: Color = Color.White,
    onComplete: () -> Unit
) {

    // Remaining milliseconds, remembered without a key, so a new duration does not reset it.
    val progressTime = remember { mutableLongStateOf(duration) }


    val progressRing = remember { mutableFloatStateOf(0f) }

    // Animation
    val animatedRingProgress by animateFloatAsState(
        targetValue = progressRing.floatValue,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
        label = "alertLoader"
    )




    // With duration 0 or less, onComplete runs at once; the remaining-time check then stops the
    // effect before any tick.
    LaunchedEffect(duration) {
        if (duration <= 0) onComplete()
        val interval = 1000L // 1 second intervals

        if (progressTime.longValue <= 0) return@LaunchedEffect

        delay(interval)
        while (true) {
            progressTime.longValue -= interval
            // The ring grows by a fixed step each tick
            progressRing.floatValue += size / 1.8f


            // onComplete fires on the tick where the remaining time reaches zero or below; with
            // duration 5000 and size 100, that is the fifth tick, with progressRing near 277.8.
            if (progressTime.longValue <= 0) onComplete()
            if (progressTime.longValue <= 0) return@LaunchedEffect


            delay(interval)

        }

    }

    // Timer UI
    Box(
        modifier = modifier
            .size(size.dp)
            .background(backgroundColor, shape = CircleShape)
            .clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier
        ) {
            // The radius is half the animated value, so the diameter follows progressRing, and the
            // box's circle clip trims the ring once it outgrows the box.
            drawCircle(
                color = ringColor, radius = animatedRingProgress / 2,
            )
        }
    }
}
