/*
 * Lets the user drag a floating overlay view with a finger and, when the gesture counts as a drag,
 * slides it horizontally to the nearer screen edge. invoke installs one touch listener that sends
 * down, move and up events to handlers that all change the same LayoutParams object. The down
 * handler records the finger's offset from the window, the start time and the start position. The
 * move handler applies that offset so the window follows the finger. The up handler records the
 * end time and position, then decides between a drag and a tap. Every layout update happens only
 * while the view is attached, and any exception is logged.
 */
package app.bubble

import analytics5.ResourceHelper
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import kotlin.math.abs
import logger.android.logger
import org.joda.time.DateTime

class FloatingBubbleTouchHandler(
  private val windowManager: WindowManager,
  private val bubbleView: ViewGroup?,
  private val resourceHelper: ResourceHelper
) {

  companion object {
    /**
     * Measured in pixels, because the positions it is compared with come from window coordinates
     * and raw touch coordinates.
     */
    private const val DISTANCE_THRESHOLD = 200f
    /**
     * In seconds, so a press lasting 200 ms or more counts as a drag.
     */
    private const val TIME_THRESHOLD = 0.2
  }

  /**
   * Window position minus finger position at touch-down. For example, params.x 100 and rawX 130
   * give -30, so a later rawX of 230 moves the window to 200.
   */
  private var touchOffsetX: Int = 0
  private var touchOffsetY: Int = 0
  private var timeStamps: BubbleInteractionTimestamps =
    BubbleInteractionTimestamps(DateTime.now(), DateTime.now())
  private var positions: BubbleMovePositions = BubbleMovePositions(0, 0, 0, 0)

  private fun animateToPosition(
    initialPosition: Int,
    finalPosition: Int,
    params: WindowManager.LayoutParams
  ) {
    ValueAnimator.ofInt(initialPosition, finalPosition).apply {
      this.addUpdateListener { animator ->
        params.x = animator.animatedValue as Int
        try {
          if (bubbleView?.parent != null) {
            windowManager.updateViewLayout(bubbleView, params)
          }
        } catch (exception: Exception) {
          // Inside apply the receiver is the animator, so logger() needs the handler named as its
          // receiver explicitly.
          this@FloatingBubbleTouchHandler.logger().error(
            message = { "exception occurred while animating bubble movement ${exception.message}" },
            tag = "FloatingBubbleTouchEventHandler"
          )
        }
      }
      start()
    }
  }

  private fun isMovedBeyondThreshold(positions: BubbleMovePositions) =
    isDistanceAboveThreshold(positions.initialPositionX, positions.finalPositionX) ||
      isDistanceAboveThreshold(positions.initialPositionY, positions.finalPositionY)

  private fun isDistanceAboveThreshold(initialPos: Int, finalPos: Int) =
    abs(finalPos - (initialPos + 50f)) >= DISTANCE_THRESHOLD

  // Compares the elapsed time in seconds.
  private fun isDurationAboveThreshold(initialTimeStamp: DateTime, finalTimeStamp: DateTime) =
    abs(finalTimeStamp.millis - initialTimeStamp.millis).toDouble() * 1e-3 >= TIME_THRESHOLD

  /**
   * Either enough movement or a long enough press is a drag, so a slow press that never moves
   * still snaps to the edge.
   */
  private fun isDragGesture(
    positions: BubbleMovePositions,
    timeStamps: BubbleInteractionTimestamps
  ) =
    isMovedBeyondThreshold(positions) ||
      isDurationAboveThreshold(timeStamps.interactionStartTime, timeStamps.interactionStopTime)

  private fun onActionDown(
    params: WindowManager.LayoutParams,
    motionEvent: MotionEvent
  ): Boolean {
    params.alpha = 1.0f
    touchOffsetX = (params.x - motionEvent.rawX).toInt()
    touchOffsetY = (params.y - motionEvent.rawY).toInt()
    timeStamps = timeStamps.copy(interactionStartTime = DateTime.now())
    positions = positions.copy(initialPositionX =  params.x, initialPositionY = params.y)
    // Returning false leaves the event unconsumed, so the view's own touch handling also receives
    // it.
    return false
  }

  private fun onActionMove(
    params: WindowManager.LayoutParams,
    motionEvent: MotionEvent
  ): Boolean {
    params.x = (motionEvent.rawX + touchOffsetX).toInt()
    params.y = (motionEvent.rawY + touchOffsetY).toInt()
    try {
      if (bubbleView?.parent != null) {
        windowManager.updateViewLayout(bubbleView, params)
      }
    } catch (exception: Exception) {
      logger().error(
        message = { "error occurred in moving bubble ${exception.message}" },
        tag = "FloatingBubbleTouchEventHandler"
      )
    }

    return false
  }

  private fun onActionUp(
    params: WindowManager.LayoutParams,
    motionEvent: MotionEvent
  ): Boolean {
    positions = positions.copy(
      finalPositionX =  motionEvent.rawX.toInt(),
      finalPositionY = motionEvent.rawY.toInt())
    // Sets params.x to the window X for the final finger position. snapToEdge reads this value.
    params.x = (motionEvent.rawX + touchOffsetX).toInt()
    timeStamps = timeStamps.copy(interactionStopTime = DateTime.now())
    return if (
      isDragGesture(positions, timeStamps)
    ) {
      // Returns true, marking the up event as consumed; a tap returns false instead.
      snapToEdge(params)
    } else {
      false
    }
  }

  // Animates the bubble to the nearer horizontal edge of the screen.
  private fun snapToEdge(
    params: WindowManager.LayoutParams
  ): Boolean {
    val initialPosition = params.x
    val deviceWidth = resourceHelper.resources.displayMetrics.widthPixels
    // With a width of 1080, x = 600 is at or past 540, so the target is 1080 minus params.width.
    // Any x below 540 goes to 0.
    val finalPosition =
      if (initialPosition >= deviceWidth / 2) deviceWidth - params.width else 0
    animateToPosition(initialPosition, finalPosition, params)
    return true
  }

  /**
   * The same params object is captured and mutated by every handler and passed to
   * updateViewLayout. Calling this again replaces the listener, and a null view gets no listener.
   */
  operator fun invoke(params: WindowManager.LayoutParams) {
    bubbleView?.setOnTouchListener { _, event ->
      when (event.action) {
        MotionEvent.ACTION_DOWN -> onActionDown(params, event)
        MotionEvent.ACTION_UP -> onActionUp(params, event)
        MotionEvent.ACTION_MOVE -> onActionMove(params, event)
        else -> false
      }
    }
  }
}
