/*
 * Draws a circular countdown: a ring that empties and a whole-seconds number that counts down, and
 * calls onFinish once the duration has passed. A single saved elapsedMillis counter drives
 * everything. The ring fraction and the seconds label are both derived from it, and a coroutine
 * started on first composition adds 100 ms per tick until the counter reaches durationMillis.
 */
package acceptance.swipebutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import allera.setTestResourceId
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import acceptorder.compose.ColorPalette
import acceptorder.compose.Typography

@Composable
fun NonPremiumTimerCard(
    modifier: Modifier = Modifier,
    durationMillis: Long,
    color: Color = ColorPalette.yellow70,
    onFinish: () -> Unit
) {
    // Saved with rememberSaveable, so after recreation the ticking resumes from the stored value
    // instead of restarting at zero.
    var elapsedMillis by rememberSaveable { mutableLongStateOf(value = 0L) }

    val progress by remember {
        derivedStateOf {
            // Example: durationMillis 5000 and elapsedMillis 1500 give 1 - 0.3 = 0.7, a ring 70%
            // full; a zero or negative duration yields 0 without dividing.
            val progress = if (durationMillis > 0) {
                1f - (elapsedMillis.toFloat() / durationMillis)
            } else {
                0f
            }
            // The clamp matters when the duration is not a multiple of 100: with 250 ms, elapsed
            // reaches 300 and the raw value is -0.2.
            progress.coerceIn(minimumValue = 0f, maximumValue = 1f)
        }
    }
    val remainingSeconds by remember {
        derivedStateOf {
            val remainingMillis = maxOf(a = 0L, b = durationMillis - elapsedMillis)
            // inWholeSeconds truncates, so 1900 ms remaining shows 1, and the final sub-second
            // shows 0.
            remainingMillis.toDuration(unit = DurationUnit.MILLISECONDS).inWholeSeconds
        }
    }

    // Ticks every 100 ms until the duration has elapsed
    LaunchedEffect(Unit) {
        // A restored counter that already reached the duration exits here, so onFinish is not
        // called a second time.
        if (elapsedMillis >= durationMillis) {
            return@LaunchedEffect
        }
        delay(timeMillis = 100L)
        while (true) {
            elapsedMillis += 100
            // Reached exactly once, on the tick that crosses the duration, because the loop then
            // breaks.
            if (elapsedMillis >= durationMillis) {
                onFinish()
            }
            if (elapsedMillis >= durationMillis) {
                break
            }
            delay(timeMillis = 100L)
        }
    }

    Box(
        modifier = modifier.background(
            color = ColorPalette.neutral5,
            shape = CircleShape
        ),
        contentAlignment = Alignment.Center
    ) {
        // Passing progress as a lambda lets the indicator read the derived value itself.
        CircularProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxSize(),
            color = color,
            trackColor = Color.Transparent
        )

        Text(
            text = "$remainingSeconds",
            color = color,
            style = Typography.porterTypography.h5,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            modifier = Modifier.setTestResourceId(tag = "txt_non_premium_delay_timer")
        )
    }
}
