package app.ui.swipebutton

import acceptorder.compose.porterTypographyM3
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import app.base.DrawableResources
import allera.setTestResourceId
import fare.AnimateHandSwipe
import kotlinx.coroutines.delay

/**
 * `SwipeButtonV2` is a custom swipe-to-accept button that allows a user to swipe a handle
 * horizontally to trigger an action.
 *
 * It handles both LTR and RTL layouts, supports drag gestures, automatic completion
 * at a configurable threshold, and optional auto-reset to allow repeated swipes.
 *
 * Visual feedback includes:
 * - Animated arrow that moves when idle
 * - Swipe handle that scales as it moves
 * - Swipe text that fades based on swipe progress
 * - Checkmark icon once the swipe threshold is reached
 *
 * @param modifier Modifier for the outer container of the button.
 * @param text The text to display when the button is idle.
 * @param swipedText The text to display once the button has been swiped.
 * @param showHandAnimation If true, displays a hand swipe animation hint.
 * @param autoReset If true, automatically resets the button after a completed swipe.
 * @param colors The [SwipeButtonColors] defining colors for background, text, border, icons.
 * @param autoSwipeThreshold Progress threshold (0f..1f) to automatically mark the swipe as completed.
 *                            Defaults to 0.8f.
 * @param animateArrow Whether the arrow inside the button should animate while idle.
 * @param onSwipe Callback invoked when the swipe is completed.
 */
@Composable
fun SwipeButtonV2(
    modifier: Modifier = Modifier,
    text: String,
    swipedText: String,
    showHandAnimation: Boolean,
    autoReset: Boolean,
    colors: SwipeButtonColors,
    autoSwipeThreshold: Float = SWIPE_THRESHOLD,
    animateArrow: Boolean = true,
    onSwipe: () -> Unit = {},
) {
    // mutable states
    val (swiped, setSwiped) = remember { mutableStateOf(false) }
    // This tracks an active drag only. It is separate from swiped, which marks completion.
    val (dragging, setDragging) = remember { mutableStateOf(false) }
    val progressState = remember { mutableFloatStateOf(0f) }
    val (progress, setSwipeProgress) = progressState
    // This stays 0 until the container is first measured. It is the inner width, after the 8dp
    // horizontal padding.
    val (width, setContainerWidth) = remember { mutableIntStateOf(0) }
    // This stays 0 until the handle is first measured.
    val (handleWidth, setHandleWidth) = remember { mutableIntStateOf(0) }

    // check for rtl
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // This converts between dp and px for the handle size and the idle nudge.
    val density = LocalDensity.current

    // animate arrow moving if not dragging or swiped
    // unless `animateArrow` is explicitly set to false.
    val arrowOffset = if (!animateArrow) 0f else rememberArrowOffset(dragging, swiped)

    // draggable state
    val draggableState = createDraggableState(
        swiped,
        isRtl,
        width,
        handleWidth,
        progress,
        setSwipeProgress,
        setDragging,
    )

    // handle auto-reset
    if (autoReset) {
        // Called only when autoReset is true. If autoReset turns false while a reset is pending,
        // the effect leaves composition and the reset is cancelled.
        HandleSwipeReset(swiped, setSwiped, setSwipeProgress)
    }

    // swipe modifier
    val dragModifier = modifier
        .height(ButtonDefaults.MinHeight + 20.dp)
        .clip(RoundedCornerShape(40.dp))
        .background(colors.backgroundColor)
        .border(2.dp, colors.borderColor, CircleShape)
        .padding(horizontal = 8.dp)
        .onSizeChanged { setContainerWidth(it.width) }
        .draggable(
            state = draggableState,
            orientation = Orientation.Horizontal,
            enabled = !swiped,
            onDragStopped = {
                // when the drag is complete - set dragging to false
                setDragging(false)
                completeSwipeIfPastThreshold(
                    progressState.floatValue,
                    autoSwipeThreshold,
                    setSwiped,
                    setSwipeProgress,
                    onSwipe,
                )
            },
        )

    // container box holding the text, the handle and the hint
    Box(
        modifier = dragModifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        // Swipe text (shown behind the handle)
        SwipeText(
            text = text,
            swipedText = swipedText,
            accepted = swiped,
            progress = progress,
            textColor = colors.textColor,
        )

        // draggable handle
        ArrowButton(
            density = density,
            arrowOffset = arrowOffset,
            width = width,
            progress = progress,
            showCheck = progress >= autoSwipeThreshold,
            iconTint = colors.iconTint,
            iconBackGround = colors.iconBackGround,
            onSizeChanged = { setHandleWidth(it.width) },
        )

        // hand swipe animation
        if (showHandAnimation) {
            // Drawn last, so the hint appears above the text and the handle.
            AnimateHandSwipe()
        }
    }
}

/**
 * Checks whether the swipe progress is sufficient to mark the swipe as completed.
 *
 * If the current swipe progress is greater than or equal to the [threshold], the swipe is marked as completed
 * and the [onSwipe] callback is invoked. Otherwise, the swipe progress is reset to 0.
 *
 * @param swipeProgress The current progress of the swipe, in the range 0.0f..1.0f.
 * @param threshold Threshold for completing the swipe (0f..1f).
 * @param setSwiped Updates the swiped state.
 * @param setSwipeProgress Updates the swipe progress.
 * @param onSwipe Callback invoked when the swipe is completed.
 */
private fun completeSwipeIfPastThreshold(
    swipeProgress: Float,
    threshold: Float,
    setSwiped: (Boolean) -> Unit,
    setSwipeProgress: (Float) -> Unit,
    onSwipe: () -> Unit,
) {
    // The same threshold drives showCheck, so the check icon already shows while the user holds
    // the handle past it, before release.
    if (swipeProgress >= threshold) {
        setSwiped(true)
        // Forcing progress to 1 snaps the handle fully to the end. It also keeps progress at or
        // above the threshold, so the check icon stays.
        setSwipeProgress(1f)
        // onSwipe runs after the state updates, and only once per completed swipe, since further
        // drags are disabled while swiped.
        onSwipe()
    } else {
        // A release short of the threshold sends the handle back to the start.
        setSwipeProgress(0f)
    }
}

/**
 * Chooses which swipe icon to display.
 *
 * Returns the arrow icon (idle state) or the "check" icon
 * (completed state), depending on the [showCheck] flag.
 *
 * @param showCheck Whether to show the check icon (when swipe completed)
 *                  or the swipe arrow (when idle).
 * @return A [Painter] representing either the check or arrow drawable, based on [showCheck].
 */
@Composable
private fun getCircleIcon(showCheck: Boolean): Painter {
    // The check replaces the arrow once progress reaches the threshold.
    return if (!showCheck) {
        painterResource(DrawableResources.swipe_button_arrow)
    } else {
        painterResource(DrawableResources.swipe_button_check)
    }
}

/**
 * Target value for the arrow's idle animation.
 *
 * The arrow moves (target = 1f) when the swipe button is **not being dragged**
 * and it has **not been completed**. Otherwise, the target is 0f and the arrow stays still.
 *
 * @param dragging Whether the user is currently dragging the swipe button.
 * @param accepted Whether the swipe action has already been accepted/completed.
 * @return The animation target (1f = moving, 0f = still).
 */
private fun getArrowAlpha(dragging: Boolean, accepted: Boolean): Float {
    // With a target of 0f the animation runs from 0f to 0f, so the arrow stays at its rest
    // position while dragging or after a swipe.
    return if (!dragging && !accepted) 1f else 0f
}

/**
 * Creates and remembers a reusable [DraggableState] for handling drag gestures
 * in the swipe button UI.
 *
 * This composable function builds on top of [rememberDraggableState] and
 * passes all relevant values (swipe state, RTL flag, sizes, progress,
 * and callbacks) to [handleDrag], allowing the drag logic to be cleanly
 * separated from other UI code.
 *
 * @param swiped Indicates if the swipe action has already been completed.
 * @param isRtl True if layout direction is right-to-left, false otherwise.
 * @param containerWidth The measured width of the swipe container in pixels.
 * @param handleWidth The measured width of the swipe handle in pixels.
 * @param progress The current swipe progress ranging from 0f to 1f.
 * @param setSwipeProgress Callback to update the swipe progress state.
 * @param setDragging Callback to update whether the user is actively dragging.
 * @return A [DraggableState] instance that can be used in a swipe-to-accept button.
 */
@Composable
private fun createDraggableState(
    swiped: Boolean,
    isRtl: Boolean,
    containerWidth: Int,
    handleWidth: Int,
    progress: Float,
    setSwipeProgress: (Float) -> Unit,
    setDragging: (Boolean) -> Unit,
): DraggableState {
    // Holds the newest progress, so deltas that arrive before the next recomposition build on
    // each other.
    val latestProgress = remember { FloatArray(1) }
    latestProgress[0] = progress
    return rememberDraggableState { dragDelta ->
        handleDrag(
            setDragging,
            swiped,
            isRtl,
            containerWidth,
            handleWidth,
            { newProgress ->
                latestProgress[0] = newProgress
                setSwipeProgress(newProgress)
            },
            latestProgress[0],
            dragDelta,
        )
    }
}

/**
 * Updates the swipe progress based on drag input and RTL/LTR direction.
 *
 * Normalizes the drag delta by the available drag width and multiplies it by the direction
 * (1 for LTR, -1 for RTL) to calculate how much the swipe handle should move.
 *
 * @param swipeProgress The current swipe progress ranging from 0f to 1f.
 * @param delta The horizontal distance of the drag input.
 * @param availableDragWidth The width of the draggable area in pixels.
 * @param dragMultiplier Direction multiplier: 1f for LTR, -1f for RTL.
 * @return The new swipe progress clamped between 0f and 1f.
 */
private fun computeDragProgress(
    swipeProgress: Float,
    delta: Float,
    availableDragWidth: Int,
    dragMultiplier: Float,
) = (swipeProgress + (delta / availableDragWidth) * dragMultiplier).coerceIn(0f, 1f)

/**
 * Calculates the current swipe progress and updates the swipe state based on a drag delta.
 * Also sets the dragging state.
 *
 * @param setDragging Function to update whether the user is currently dragging.
 * @param swiped Whether the swipe action has already been completed.
 * @param isRtl Whether the layout is right-to-left (RTL).
 * @param containerWidth The total width of the draggable container in pixels.
 * @param handleWidth The width of the draggable handle in pixels.
 * @param setSwipeProgress Function to update the swipe progress (0f to 1f).
 * @param progress The current swipe progress ranging from 0f to 1f.
 * @param delta The horizontal pixel displacement from the drag input.
 */
private fun handleDrag(
    setDragging: (Boolean) -> Unit,
    swiped: Boolean,
    isRtl: Boolean,
    containerWidth: Int,
    handleWidth: Int,
    setSwipeProgress: (Float) -> Unit,
    progress: Float,
    delta: Float,
) {
    // Any non-zero delta marks the handle as dragging, which stops the idle arrow animation. A
    // zero delta clears it, and onDragStopped always clears it when the finger lifts.
    setDragging(delta != 0f)

    // Once swiped, deltas are ignored so the handle stays at the end. The draggable is also
    // disabled through enabled = !swiped.
    if (!swiped) {
        // Both widths come from onSizeChanged. The container width is measured after its
        // horizontal padding, so it is the inner width. The handle width is its 50dp layout size,
        // unaffected by the graphicsLayer scale. Example: 300px inner width and a 100px handle
        // leave 200px of travel.
        val availableDragWidth = containerWidth - handleWidth
        // Dragging toward the start edge in RTL produces negative deltas, so they are flipped to
        // keep progress growing as the handle moves toward the end.
        val direction = if (isRtl) -1f else 1f // Reverse direction for RTL

        // Progress accumulates from the current state value. With 200px of travel, a 50px drag
        // adds 0.25, and the result is clamped to 0f..1f.
        val newProgress = computeDragProgress(
            progress,
            delta,
            availableDragWidth,
            direction,
        )
        setSwipeProgress(newProgress)
    }
}

/**
 * Animates the arrow's idle horizontal movement based on drag and swipe state.
 *
 * The arrow moves back and forth when not dragging and not swiped, otherwise it stays still.
 *
 * @param dragging Indicates if the handle is currently being dragged.
 * @param swiped Indicates if the swipe action has already been completed.
 * @return The animated fraction (0f to 1f) that drives the arrow's offset.
 */
@Composable
private fun rememberArrowOffset(dragging: Boolean, swiped: Boolean): Float {
    val infiniteTransition = rememberInfiniteTransition("arrow")

    // Each leg takes 1000ms and Reverse plays it back, so the arrow drifts out and back every 2s.
    // The value stays in 0f..1f and is scaled to a 60px nudge in ArrowButton.
    return infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = getArrowAlpha(dragging, swiped),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = FastOutSlowInEasing,
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "arrow movement",
    ).value
}

/**
 * Composable that handles auto-reset of a swipe action.
 *
 * If the item has been swiped, after a 1.5-second delay it resets the swiped state.
 *
 * @param swiped Indicates if the swipe action has been completed.
 * @param setSwiped Function to update the swiped state.
 * @param setSwipeProgress Function to reset the swipe progress.
 */
@Composable
private fun HandleSwipeReset(
    swiped: Boolean,
    setSwiped: (Boolean) -> Unit,
    setSwipeProgress: (Float) -> Unit,
) {
    // Keyed on swiped, so the effect restarts on every change. If swiped turns false before the
    // delay ends, the pending reset is cancelled.
    LaunchedEffect(swiped) {
        if (swiped) {
            delay(DELAY_DURATION)
            // Clearing swiped re-enables dragging and restores the idle text. Resetting progress
            // moves the handle back to the start.
            setSwiped(false)
            setSwipeProgress(0f)
        }
    }
}

/**
 * Draws the text behind a swipe-to-action button.
 *
 * @param text The text to display when the button is idle.
 * @param swipedText The text to display once the button has been swiped.
 * @param accepted Indicates if the swipe action has been completed.
 * @param progress The current swipe progress ranging from 0f to 1f.
 * @param textColor The color of the text.
 */
@Composable
private fun BoxScope.SwipeText(
    text: String,
    swipedText: String,
    accepted: Boolean,
    progress: Float,
    textColor: Color,
) {
    // The text switches to swipedText only after completion, not while dragging past the
    // threshold.
    Text(
        text = if (!accepted) text else swipedText,
        modifier = Modifier
            .setTestResourceId("txt_swipe_button")
            .align(Alignment.Center)
            .alpha(lerp(1f, 0.3f, progress)),
        color = textColor,
        style = porterTypographyM3.titleMedium,
    )
}

/**
 * @param density The [Density] used for converting between dp values and pixels
 * @param arrowOffset Horizontal offset for the arrow's idle animation
 * @param width Width of the swipe container
 * @param progress Current swipe progress (0f..1f)
 * @param showCheck Whether to show the check icon (when swipe completed)
 * @param iconTint Tint color for the icon
 * @param iconBackGround Background color of the handle
 * @param onSizeChanged Optional callback for when the handle's size is measured
 */
@Composable
private fun ArrowButton(
    density: Density,
    arrowOffset: Float,
    width: Int,
    progress: Float,
    showCheck: Boolean,
    iconTint: Color,
    iconBackGround: Color,
    onSizeChanged: (IntSize) -> Unit = {},
) {
    Box(
        modifier = Modifier
            .setTestResourceId("btn_drag_swipe_button")
            // idle nudge of up to 60px
            .offset(x = with(density) { (60 * arrowOffset).toDp() })
            .offset {
                // Modifier.offset mirrors x in RTL, so a positive value moves the handle toward
                // the end edge in both directions. At progress 1 the handle's start edge sits one
                // handle width before the end. Example: 300px width and 50dp = 100px at density 2
                // give an offset of (300 - 100) * 0.5 = 100px at progress 0.5.
                IntOffset(
                    ((width - with(density) { ARROW_OFFSET_DP.dp.roundToPx() }) * progress).toInt(),
                    0,
                )
            }
            .size(ARROW_OFFSET_DP.dp)
            .onSizeChanged(onSizeChanged)
            .clip(CircleShape)
            .background(iconBackGround)
            .graphicsLayer { // scale the drawn content (not the layout measurement)
                // The drawn handle shrinks linearly from full size at progress 0 to 80% at
                // progress 1. At progress 0.5 the scale is 0.9.
                val scale = 1f - (progress * 0.2f)
                scaleX = scale
                scaleY = scale
            },
        contentAlignment = Alignment.Center,
    ) {
        // The painter switches at the threshold, while the tint and background stay the same.
        Icon(
            painter = getCircleIcon(showCheck),
            contentDescription = "Swipe to Accept",
            tint = iconTint,
            modifier = Modifier.setTestResourceId("ic_swipe_hint"),
        )
    }
}

/**
 * This is the handle's size in dp. The handle offset subtracts the same value from the container
 * width so the handle stops inside the end edge.
 */
private const val ARROW_OFFSET_DP = 50
/**
 * This is the default fraction of travel at which a release completes the swipe.
 */
private const val SWIPE_THRESHOLD = 0.8f
/**
 * This is the delay in milliseconds before an auto-reset clears a completed swipe.
 */
private const val DELAY_DURATION = 1500L
