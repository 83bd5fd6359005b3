/*
 * Draws a hand icon that animates in one of two ways: a repeating tap, where the icon shrinks from
 * 1.7x to normal size every 600 ms, or a repeating swipe, where it slides right. Both end in
 * AnimateImageComposeView, which pads the icon, fills the width, aligns it bottom-start and shifts
 * it along x only when it is given an offset. The swipe feeds a 0-to-1 Animatable into
 * animateDpAsState, which smooths the converted offset.
 */
package fare

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.base.DrawableResources
import allera.conditional

/**
 * Scale the hand down in a loop, like a tap
 */
@Composable
fun AnimateHandClick(modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition()
    // Restart mode snaps the scale back to 1.7 at each cycle instead of easing back up, which
    // reads as a fresh tap.
    val handOffsetScale = infiniteTransition.animateFloat(
        initialValue = 1.7f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            tween(600, easing = LinearEasing),
            RepeatMode.Restart
        )
    )

    // Passing a modifier replaces the callee's default height(50.dp), so this icon gets no 50 dp
    // height unless the caller sets one.
    AnimateImageComposeView(
        modifier = modifier
            .scale(handOffsetScale.value)
    )
}

@Composable
fun AnimateHandSwipe() {
    val animatable = remember { Animatable(0f) }
    // The constant key launches the effect once when the view enters composition, and
    // recomposition does not restart it.
    LaunchedEffect(key1 = "AnimateHandSwipe") {
        // This call never returns. Each cycle waits 300 ms, then runs linearly from 0 to 1 over
        // 1200 ms.
        animatable.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1200,
                    delayMillis = 300,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Restart
            )
        )
    }

    val density = LocalDensity.current
    // The fraction times 1100 px becomes dp: at 0.5 that is 550 px, or 200 dp at density 2.75.
    // animateDpAsState eases toward each new target with its default spec.
    val offset by animateDpAsState(
        targetValue = with(density) { (1100 * animatable.value).toDp() }
    )
    // No modifier is passed, so the default 50 dp height applies here.
    AnimateImageComposeView(
        offset = offset
    )
}

/**
 * move hand icon in right directions acc to its [offset] value
 *
 * when offset=null, this is treated as hand click animation
 */
@Composable
private fun AnimateImageComposeView(offset: Dp? = null, modifier: Modifier = Modifier.height(50.dp)) {
    val handIconPainterResource = painterResource(DrawableResources.dummy_order_assistant_hand_icon)
    val modifiers = modifier
        .padding(
            start = 15.dp,
            end = 10.dp,
            top = 20.dp,
            bottom = 0.dp
        )
        .fillMaxWidth()
        .conditional(offset != null) {
            // The parameter is nullable, so the elvis supplies a non-null Dp for the offset
            // modifier.
            this.offset(x = offset ?: 0.dp)
        }

    // A null contentDescription marks the hand as decorative for accessibility services.
    Image(
        modifier = modifiers,
        painter = handIconPainterResource,
        contentDescription = null,
        alignment = Alignment.BottomStart
    )
}
