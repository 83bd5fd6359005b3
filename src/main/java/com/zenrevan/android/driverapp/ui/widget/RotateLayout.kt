/*
 * Rotates its first child by angle degrees around the layout's centre, applying one rotation to
 * measuring, drawing and touch. onMeasure sizes the layout to the child's rotated footprint,
 * onLayout centres the child at its own measured size and rebuilds the rotation matrix when the
 * angle or size changed, and dispatchDraw rotates the canvas about the centre. Touches are mapped
 * through that matrix before children see them, so it is only current once a layout pass has run
 * after the latest angle change.
 */
package com.zenrevan.android.driverapp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import app.ui.resources.StyleableIds
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class RotateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs) {

    companion object {}

    enum class Orientation {
        LandscapeLeft,
        LandscapeRight,
        Portrait,
        PortraitUpsideDown
    }

    private val matrix = Matrix()
    private val rotatedBounds = Rect()
    private val unrotatedRect = RectF()
    private val rotatedRect = RectF()
    private val rawTouch = FloatArray(2)
    private val mappedTouch = FloatArray(2)

    /**
     * Set by the angle setter and cleared in onLayout, so an angle change alone rebuilds the
     * matrix even when the bounds stay the same.
     */
    private var needsLayout = true
    // Initial angle comes from the layout attributes, assigned without triggering a relayout
    var angle = context.obtainStyledAttributes(attrs, StyleableIds.RotateLayout).run {
        val initialAngle = getInt(StyleableIds.RotateLayout_angle, 0)
        recycle()
        initialAngle
    }
        set(angle) {
            // Assigning the same angle does nothing, so repeated setOrientation calls trigger no
            // extra layout passes.
            if (field != angle) {
                field = angle
                needsLayout = true
                requestLayout()
                invalidate()
            }
        }

    private fun angleInRadians(): Double = (angle * 2 * PI / 360f)

    init {
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.apply {
            save()
            // Rotate Canvas so Children are rotated together in one pass
            rotate(-angle.toFloat(), this@RotateLayout.width / 2f, this@RotateLayout.height / 2f)
            super.dispatchDraw(this)
            restore()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Reverse calculates the Point of Touch Position since the Children are rotated
        rawTouch[0] = event.x
        rawTouch[1] = event.y
        // The matrix rotates by +angle while drawing uses -angle, so this undoes the drawn
        // rotation and hands children coordinates in their own unrotated frame.
        matrix.mapPoints(mappedTouch, rawTouch)
        event.setLocation(mappedTouch[0], mappedTouch[1])
        val dispatched = super.dispatchTouchEvent(event)
        // Restored so the parent and later handlers of the same event still see the original
        // coordinates.
        event.setLocation(rawTouch[0], rawTouch[1])
        return dispatched
    }

    fun getView(): View? = if (childCount > 0) getChildAt(0) else null

    override fun invalidateChildInParent(location: IntArray, dirty: Rect): ViewParent? {
        // A child's dirty rect is in unrotated coordinates and need not match the rotated area on
        // screen, so the whole layout is redrawn instead.
        invalidate()
        return super.invalidateChildInParent(location, dirty)
    }

    override fun onDescendantInvalidated(child: View, target: View) {
        invalidate()
        super.onDescendantInvalidated(child, target)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t

        // Recompute the rotation matrix and rotated bounds when the angle or size changed
        if (needsLayout || changed) {
            unrotatedRect.set(0f, 0f, width.toFloat(), height.toFloat())
            matrix.setRotate(angle.toFloat(), unrotatedRect.centerX(), unrotatedRect.centerY())
            matrix.mapRect(rotatedRect, unrotatedRect)
            rotatedRect.round(rotatedBounds)
            needsLayout = false
        }

        // Center the child view at its measured size
        getView()?.let {
            // Example at 90 degrees: a child measured 100 wide and 200 tall in a 200 by 100 layout
            // gets left 50 and top -50; rotating about the centre then places it over the layout's
            // full area.
            val childL = (width - it.measuredWidth) / 2
            val childT = (height - it.measuredHeight) / 2
            it.layout(childL, childT, childL + it.measuredWidth, childT + it.measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        getView()?.let {
            // for 90 or 270 degrees, flip dimensions
            when {
                // Kotlin's % keeps the sign, so abs covers negative angles: 270 % 180 and -90 %
                // 180 both have magnitude 90.
                abs(angle % 180) == 90 -> {
                    // Specs are swapped because the child's width runs along this layout's height
                    // once rotated by a quarter turn.
                    measureChild(it, heightMeasureSpec, widthMeasureSpec)
                    setMeasuredDimension(
                        resolveSize(it.measuredHeight, widthMeasureSpec),
                        resolveSize(it.measuredWidth, heightMeasureSpec)
                    )
                }
                abs(angle % 180) == 0 -> {
                    measureChild(it, widthMeasureSpec, heightMeasureSpec)
                    setMeasuredDimension(
                        resolveSize(it.measuredWidth, widthMeasureSpec),
                        resolveSize(it.measuredHeight, heightMeasureSpec)
                    )
                }
                else -> {
                    // No size restriction when measuring child
                    measureChild(
                        it,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )

                    // Bounding box of the rotated child; example: 100 by 50 at 45 degrees gives
                    // ceil(150 * 0.7071) = 107 for both width and height.
                    val rotatedWidth = Math.ceil(
                        it.measuredWidth * abs(cos(angleInRadians()))
                            + it.measuredHeight * abs(sin(angleInRadians()))
                    ).toInt()
                    val rotatedHeight = Math.ceil(
                        it.measuredWidth * abs(sin(angleInRadians()))
                            + it.measuredHeight * abs(cos(angleInRadians()))
                    ).toInt()
                    setMeasuredDimension(
                        resolveSize(rotatedWidth, widthMeasureSpec),
                        resolveSize(rotatedHeight, heightMeasureSpec)
                    )
                }
            }
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setOrientation(orientation: Orientation) {
        when (orientation) {
            // Each orientation is a right angle, so onMeasure takes the swapped or plain branch
            // and never the bounding-box one.
            Orientation.LandscapeLeft -> this.angle = 270
            Orientation.LandscapeRight -> this.angle = 90
            Orientation.Portrait -> this.angle = 0
            Orientation.PortraitUpsideDown -> this.angle = 180
        }
    }
}
