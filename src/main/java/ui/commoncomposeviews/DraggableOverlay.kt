/*
 * Shows a floating element that first appears in the bottom-right corner of its parent, can be
 * dragged within the parent's bounds, and snaps to the nearer side edge when released. The parent
 * Box and the content report their sizes into shared state, and a keyed effect uses those sizes to
 * place the content once and reveal it. After that, drag callbacks write the target offset and a
 * spring animation carries the drawn position toward it. The content must apply the Modifier it is
 * given, or sizing, positioning and dragging have no effect.
 */
package ui.commoncomposeviews

import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.round

@Composable
fun DraggableOverlay(
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit,
) {
    val offset = remember { mutableStateOf(Offset.Zero) }
    val parentSize = remember { mutableStateOf(IntSize.Zero) }
    val componentSize = remember { mutableStateOf(IntSize.Zero) }
    // Set to true once the initial placement is done and never reset, so it marks "placed" rather
    // than an active drag.
    val isDragging = remember { mutableStateOf(false) }

    // Animate the offset only once the initial position has been set
    val animatedOffset = if (isDragging.value) {
        // The animation first composes with the placed offset as its start value, so it does not
        // slide in from the origin.
        animateOffsetAsState(
            targetValue = offset.value,
            animationSpec = spring(),
            label = "OffsetAnimation"
        ).value
    } else {
        offset.value
    }

    // Initializes the overlay component position
    LaunchedEffect(parentSize.value, componentSize.value) {
        // Runs again whenever either size changes, but places the element only the first time both
        // sizes are known. Example: a 1080x1920 parent and a 200x100 element give an offset of
        // (880, 1820).
        if (parentSize.value != IntSize.Zero && componentSize.value != IntSize.Zero && !isDragging.value) {
            val initialX = parentSize.value.width - componentSize.value.width
            val initialY = parentSize.value.height - componentSize.value.height
            offset.value = Offset(initialX.toFloat(), initialY.toFloat())
            isDragging.value = true
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { size ->
                parentSize.value = size
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The element is fully transparent until it has been placed, so it never shows at the
        // top-left corner.
        content(
            Modifier
                .alpha(if (isDragging.value) 1f else 0f)
                .onSizeChanged { size ->
                    componentSize.value = size
                }
                .offset { animatedOffset.round() }
                .pointerInput(Unit) {
                    detectDragGestures(
                        onDragEnd = {
                            val currentX = offset.value.x
                            val edgeThreshold = parentSize.value.width / 2f
                            offset.value = Offset(
                                if (currentX < edgeThreshold - componentSize.value.width / 2f) 0f
                                else (parentSize.value.width - componentSize.value.width).toFloat(),
                                offset.value.y
                            )
                        }
                    ) { change, dragAmount ->
                        change.consume()

                        // This assumes the element fits inside the parent, because coerceIn
                        // rejects a range whose maximum is below 0.
                        val maxX = (parentSize.value.width - componentSize.value.width).toFloat()
                        val maxY = (parentSize.value.height - componentSize.value.height).toFloat()

                        val newOffset = offset.value + dragAmount

                        offset.value = Offset(
                            x = newOffset.x.coerceIn(0f, maxX),
                            y = newOffset.y.coerceIn(0f, maxY)
                        )
                    }
                }
        )
    }
}
