/*
 * Draws a run of text in textColor on a rounded rectangle filled with backgroundColor. getSize
 * reserves room for the padding plus the text width. draw places the text marginStart past x, with
 * the box starting paddingStart before the text and ending paddingEnd after it.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(
  private val backgroundColor: Int,
  private val textColor: Int = Color.WHITE,
  private val cornerRadius: Float = DefaultCornerRadius,
  private val paddingStart: Float = DefaultPaddingStart,
  private val paddingEnd: Float = DefaultPaddingEnd,
  private val marginStart: Float = DefaultMarginStart
) : ReplacementSpan() {
  companion object {
    private const val DefaultCornerRadius: Float = 10f
    private const val DefaultPaddingStart: Float = 10f
    private const val DefaultPaddingEnd: Float = 10f
    private const val DefaultMarginStart: Float = 10f
  }

  override fun getSize(
    paint: Paint,
    text: CharSequence,
    start: Int,
    end: Int,
    fm: Paint.FontMetricsInt?
  ): Int {
    // With the defaults and a text width of 50, this returns 10 + 50 + 10 = 70; any fraction is
    // truncated, and fm is not changed, so line height stays the same.
    return (paddingStart + paint.measureText(text.subSequence(start, end).toString()) + paddingEnd).toInt()
  }

  override fun draw(
    canvas: Canvas,
    text: CharSequence,
    start: Int,
    end: Int,
    x: Float,
    top: Int,
    y: Int,
    bottom: Int,
    paint: Paint
  ) {
    val measureText = paint.measureText(text.subSequence(start, end).toString())
    // Traced with the defaults and a text width of 50: left = x + 10 - 10 = x and right = x + 10 +
    // 10 + 50 = x + 70, so the box spans the 70 that getSize reserved.
    val rect = RectF(
      x + marginStart - paddingStart,
      top.toFloat(),
      x + marginStart + paddingEnd + measureText,
      bottom.toFloat()
    )

    paint.color = backgroundColor
    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

    paint.color = textColor
    canvas.drawText(text, start, end, x + marginStart, y.toFloat(), paint)
  }
}
