/*
 * Shows a swipe-to-accept button laid over a progress bar that fills as a one-second countdown
 * runs. Two remembered states drive everything: isAccepted keys the ticking effect, and countdown
 * keys a second effect that reports expiry and feeds both the bar and the button label. Swiping
 * marks the order accepted and zeroes the countdown, while a tap anywhere on the box calls
 * onClick.
 */
package acceptance.swipebutton

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.theme.BLUE_0A44C3
import acceptorder.compose.brand60
import acceptorder.compose.neutral5
import app.ui.swipebutton.SwipeButtonColors
import app.ui.swipebutton.SwipeButtonV2
import allera.toColor
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun SwipeToAcceptButtonWithProgress(
    modifier: Modifier = Modifier,
    countdownSeconds: Int,
    acceptText: String,
    acceptedText: String,
    isEnabled: Boolean = false,
    onClick: () -> Unit = {},
    onCountdownFinished: () -> Unit = {},
    onAccepted: () -> Unit = {}
) {
    // Seeded once, because remember has no key, so a later countdownSeconds change does not
    // restart it; with countdownSeconds 10 and 4 left, progress is 1 - 4/10 = 0.6, and at zero it
    // is 1 with no division.
    var countdown by remember { mutableIntStateOf(countdownSeconds) }
    var isAccepted by remember { mutableStateOf(false) }

    // 计算倒计时百分比，用于进度条
    val progress by animateFloatAsState(
        targetValue = if (countdown > 0) 1f - (countdown.toFloat() / countdownSeconds.toFloat()) else 1f,
        animationSpec = tween(durationMillis = 500),
        label = "progress animation"
    )

    // 倒计时逻辑
    LaunchedEffect(isAccepted) {
        // Changing isAccepted cancels the running loop, even mid-delay, and relaunches this effect
        // here.
        if (isAccepted) {
            // Zeroing shows "0s" and fills the bar; the expiry effect then sees isAccepted true
            // and stays silent.
            countdown = 0
        } else {
            // Re-reads countdown each pass, so a start of zero or less never enters the loop.
            while (countdown > 0) {
                delay(1.toDuration(DurationUnit.SECONDS))
                countdown--
            }
        }
    }

    // Keyed on countdown, so it also runs at first composition, and a countdownSeconds of zero
    // reports expiry at once.
    LaunchedEffect(countdown) {
        // Without the isAccepted check, the zero set on acceptance would also fire
        // onCountdownFinished.
        if (countdown <= 0 && !isAccepted) {
            onCountdownFinished()
        }
    }

    // 点击时不显示涟漪效果
    val interactionSource = remember { MutableInteractionSource() }

    // The bar is drawn first and the button second, so the button sits on top; the box click uses
    // no indication, so taps show no ripple.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 0.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                onClickLabel = null,
                role = null,
                onClick = {
                    onClick()
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // 进度条
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 0.dp)
                .height(ButtonDefaults.MinHeight + 20.dp)
                .clip(RoundedCornerShape(40.dp)),
            trackColor = brand60,
            gapSize = 0.dp,
            drawStopIndicator = {},
            color = BLUE_0A44C3.toColor(),
            strokeCap = StrokeCap.Butt,
        )

        // 滑动按钮，覆盖在进度条上
        SwipeButtonV2(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            text = "$acceptText ${countdown}s",
            swipedText = acceptedText,
            showHandAnimation = false,
            autoReset = false,
            colors = SwipeButtonColors.default,
            onSwipe = {
                isAccepted = true
                onAccepted()
            }
        )
    }
}
