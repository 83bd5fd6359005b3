package com.zenrevan.android.driverapp.ui.signature

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The pad the customer signs on: it draws the finger's strokes, clearCanvas wipes them, and
 * signatureStream tells whether anything is drawn: true once the customer signs, false after each clear
 * (the signature assistant shows its submit hint on the first value).
 */
class SignatureView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : View(context, attrs, defStyle) {

  private val strokes = Path()

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.BLACK
    style = Paint.Style.STROKE
    strokeJoin = Paint.Join.ROUND
    strokeCap = Paint.Cap.ROUND
    strokeWidth = 6f
  }

  private val signaturePresent = BehaviorSubject.create<Boolean>()

  val signatureStream: Observable<Boolean> = signaturePresent.distinctUntilChanged()

  fun clearCanvas() {
    strokes.reset()
    signaturePresent.onNext(false)
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawPath(strokes, paint)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> strokes.moveTo(event.x, event.y)
      MotionEvent.ACTION_MOVE -> strokes.lineTo(event.x, event.y)
      else -> return super.onTouchEvent(event)
    }
    signaturePresent.onNext(true)
    invalidate()
    return true
  }
}
