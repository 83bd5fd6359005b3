package com.zenrevan.android.driverapp.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.swipebutton.SwipeButtonColors
import app.ui.swipebutton.SwipeButtonV2
import swipe.SwipeDirection

/*
 * The Compose SwipeButton in the forms its callers use, each handed on to SwipeButtonV2 with its
 * default colours and auto reset, as the home footer uses it. A completed swipe goes towards the
 * end of the button, reported as SwipeDirection.RIGHT; a disabled button ignores the swipe.
 */

/** The schedule-order footer's form. */
@Composable
fun SwipeButton(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color,
    bgColor: Color,
    onSwipe: (SwipeDirection) -> Unit,
    showIcon: Boolean,
    enable: Boolean,
) {
    SwipeButtonV2(
        modifier = modifier,
        text = text,
        swipedText = text,
        showHandAnimation = false,
        autoReset = true,
        colors = SwipeButtonColors.default,
        onSwipe = { if (enable) onSwipe(SwipeDirection.RIGHT) },
    )
}

/** The trip screen's form; showHint plays the hand animation. */
@Composable
fun SwipeButton(
    buttonText: String,
    modifier: Modifier = Modifier,
    color: Color,
    onSwipe: (SwipeDirection) -> Unit,
    showHint: Boolean,
    enabled: Boolean,
) {
    SwipeButtonV2(
        modifier = modifier,
        text = buttonText,
        swipedText = buttonText,
        showHandAnimation = showHint,
        autoReset = true,
        colors = SwipeButtonColors.default,
        onSwipe = { if (enabled) onSwipe(SwipeDirection.RIGHT) },
    )
}

/** The fare screens' form (TalbeRenButtonView). */
@Composable
fun SwipeButton(
    text: String,
    modifier: Modifier = Modifier,
    onStateChanged: () -> Unit,
    enable: Boolean,
    showHandAnimation: Boolean = false,
) {
    SwipeButtonV2(
        modifier = modifier,
        text = text,
        swipedText = text,
        showHandAnimation = showHandAnimation,
        autoReset = true,
        colors = SwipeButtonColors.default,
        onSwipe = { if (enable) onStateChanged() },
    )
}
