package swipe

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.math.abs

/**
 * Emits the direction of each horizontal swipe on this view while collected: a touch that ends
 * farther than the touch slop sideways than up or down.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.swipeStream(): Flow<SwipeDirection> = callbackFlow {
    val slop = ViewConfiguration.get(context).scaledTouchSlop
    var downX = 0f
    var downY = 0f
    setOnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                if (abs(dx) > slop && abs(dx) > abs(event.y - downY)) {
                    trySend(if (dx > 0) SwipeDirection.RIGHT else SwipeDirection.LEFT)
                }
            }
        }
        true
    }
    awaitClose { setOnTouchListener(null) }
}
