/*
 * Draws a pulsing voice-input indicator: a filled circle holding a mic image, with three rings
 * behind it that grow and fade in a loop. One LaunchedEffect starts three Animatables 300 ms
 * apart, each running from 0 to 1 over and over. The drawBehind block reads their current values
 * on each frame to set each ring's radius and alpha.
 */
package app.welsanex

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.base.DrawableResources
import app.theme.ColorPalette
import allera.toColor

/**
 * ringSize is the largest radius a ring reaches, not its diameter, while iconSize sets the image
 * and half the diameter of the filled circle; with the defaults the circle has a 48dp radius and
 * the rings grow to 80dp.
 */
@Composable
fun VoiceListeningAnimation(
    modifier: Modifier = Modifier,
    color: Color = ColorPalette.BLUE_0A57FF.toColor(),
    iconSize: Dp = 48.dp,
    ringSize: Dp = 80.dp
) {
    // Captured here so ringSize can be turned into pixels inside the draw block.
    val density = LocalDensity.current

    // Create an animatable for each of the three expanding rings.
    val ringAnimatables = remember {
        // remember keeps the same three Animatables across recompositions, so the rings carry on
        // from where they were; the count here sets how many rings are drawn.
        List(3) { Animatable(0f) }
    }

    // The Unit key starts this effect once, when the composable enters composition, and cancels it
    // when it leaves; new parameter values do not restart it.
    LaunchedEffect(Unit) {
        ringAnimatables.forEachIndexed { index, animatable ->
            launch {
                // Start delays are 0, 300 and 600 ms; against the 2000 ms cycle that keeps the
                // rings 0.15 of a cycle apart.
                delay(index * 300L) // Stagger start time
                // An infinite repeatable never returns, so each ring runs in its own launch; a
                // single loop would stop at the first ring. Restart snaps each ring back to 0 at
                // the end of every cycle.
                animatable.animateTo(
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 2000, // time for one ring to expand
                            easing = LinearEasing
                        ),
                        repeatMode = RepeatMode.Restart
                    )
                )
            }
        }
    }

    Box(
        modifier = modifier.wrapContentSize().drawBehind {
            // Reading animatable.value here only redraws this layer on each frame; it does not
            // recompose the Box.
            ringAnimatables.forEach { animatable ->
                // Calculate the current radius based on the animated value (0f to 1f)
                val currentRadius = with(density) { ringSize.toPx() * animatable.value }

                // At value 0.5 a ring has a 40dp radius at alpha 0.5, and at 1 it reaches 80dp at
                // alpha 0, so the snap back to 0 is not seen. Rings are drawn behind the content,
                // so with the defaults a ring shows only past a 48dp radius, that is once the
                // value passes 0.6.
                drawCircle(
                    color = color.copy(alpha = 1f - animatable.value), // Fade out as it expands
                    radius = currentRadius,
                    center = center
                )
            }
        },
        contentAlignment = Alignment.Center
    ) {
        // Center microphone icon
        Box(
            modifier = Modifier
                .size(iconSize * 2) // Circle twice the icon size
                .background(color, shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The image is iconSize wide inside a circle twice that size, which leaves a margin of
            // half an icon on every side.
            Image(
                painter = painterResource(id = DrawableResources.ic_voice_input_mic),
                contentDescription = "Mic Icon",
                modifier = Modifier.size(iconSize)
            )
        }
    }
}
