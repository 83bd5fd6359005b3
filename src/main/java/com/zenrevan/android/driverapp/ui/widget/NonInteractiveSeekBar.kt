/*
 * A seek bar that shows progress but ignores every touch, and is mirrored in right-to-left
 * layouts.
 */
package com.zenrevan.android.driverapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar
import app.ui.view.isRtl

class NonInteractiveSeekBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : AppCompatSeekBar(
  context,
  attrs,
  defStyle
)
{
  init {
    setOnTouchListener(::consumeTouchEvent)
    // Setting scaleX to -1 flips the bar so progress fills from the right.
    if (resources.isRtl()) scaleX = -1f
  }
  /**
   * Returning true consumes the touch, so user input never moves the thumb.
   */
  private fun consumeTouchEvent(view: View, event: MotionEvent) = true
}
