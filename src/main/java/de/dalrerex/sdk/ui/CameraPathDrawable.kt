/*
 * Draws a four-cornered outline with a translucent fill, moving each corner from its previous
 * position to its newly fetched one. startAnimating fetches the corners from
 * ImageManager.rautePointPreview and, on its first run, creates a 200 ms ValueAnimator that
 * repeats forever. Each animation update invalidates the drawable, and each repeat fetches the
 * corners again, so every cycle moves from the last shape to the newest one. draw scales the
 * distance for each corner by the animator fraction, then strokes and fills the path. clear
 * cancels the animator, zeroes all points and lets startAnimating run again. While
 * ImageManager.pictureIsTaken() is true, invalidation and refetching stop.
 */
package de.dalrerex.sdk.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

import de.dalrerex.sdk.DalrerexSDK
import kotlin.math.abs

internal class CameraPathDrawable : Drawable() {

    /**
     * Set by clear and reset by startAnimating; while true, setPoints and both listener callbacks
     * do nothing.
     */
    private var mCanceled: Boolean
    private var mAnimator: ValueAnimator? = null
    private val mPath = Path()
    private val mFilledPath = Path()
    private val mPaint: Paint

    /**
     * Applied to both paints in init and again in draw for every shape that is not hidden, so a
     * new value shows on the next frame.
     */
    @ColorInt
    internal var fillColor: Int = Extensions.INSTANCE.getColorResCompat(DalrerexSDK.context, R.attr.dalrerex_colorScanPolygon)

    private val mFillingPaint: Paint
    /**
     * The *Before points are where the current cycle starts, and the plain points below are where
     * it ends.
     */
    private var mTopRightBefore: Point
    private var mBottomRightBefore: Point
    private var mBottomLeftBefore: Point
    private var mTopLeftBefore: Point
    private var mTopRight: Point
    private var mBottomRight: Point
    private var mBottomLeft: Point
    private var mTopLeft: Point

    /**
     * Distance each coordinate has covered so far: the absolute difference between end and start,
     * times the animator fraction.
     */
    private var mBottomRightX = 0.0f
    private var mBottomRightY = 0.0f
    private var mTopRightX = 0.0f
    private var mTopRightY = 0.0f
    private var mBottomLeftX = 0.0f
    private var mBottomLeftY = 0.0f
    private var mTopLeftX = 0.0f
    private var mTopLeftY = 0.0f

    /**
     * Interpolated corner coordinates that draw actually paints this frame.
     */
    private var mNewBottomRightX: Float = 0f
    private var mNewBottomRightY: Float = 0f
    private var mNewTopRightX: Float = 0f
    private var mNewTopRightY: Float = 0f
    private var mNewBottomLeftX: Float = 0f
    private var mNewBottomLeftY: Float = 0f
    private var mNewTopLeftX: Float = 0f
    private var mNewTopLeftY: Float = 0f

    /**
     * Blocks repeated startAnimating calls until clear resets it.
     */
    private var mStarted: Boolean

    init {
        mCanceled = false
        mStarted = false
        mTopRightBefore = Point(0, 0)
        mBottomRightBefore = Point(0, 0)
        mBottomLeftBefore = Point(0, 0)
        mTopLeftBefore = Point(0, 0)
        mTopRight = Point(0, 0)
        mBottomRight = Point(0, 0)
        mBottomLeft = Point(0, 0)
        mTopLeft = Point(0, 0)

        mPaint = Paint()
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
        mPaint.color = fillColor
        // The 4 dp stroke width is converted to pixels for this device.
        mPaint.strokeWidth = Helper.INSTANCE.dpToPx(4).toFloat()

        mFillingPaint = Paint()
        mFillingPaint.style = Paint.Style.FILL
        mFillingPaint.color = fillColor
        // Alpha is set after color because assigning a color also replaces its alpha; 90 of 255
        // keeps the fill see-through.
        mFillingPaint.alpha = 90
    }


    /**
     * Erase all points
     */
    private fun clearPoints() {
        try {
            mTopRightBefore = Point(0, 0)
            mBottomRightBefore = Point(0, 0)
            mBottomLeftBefore = Point(0, 0)
            mTopLeftBefore = Point(0, 0)
            mTopRight = Point(0, 0)
            mBottomRight = Point(0, 0)
            mBottomLeft = Point(0, 0)
            mTopLeft = Point(0, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * Set points
     */
    private fun setPoints() {
        // The old end points become the new start points, then indices 0 to 3 are read as top
        // right, bottom right, bottom left and top left.
        if (mCanceled) return

        // old points
        mTopRightBefore = mTopRight
        mBottomRightBefore = mBottomRight
        mBottomLeftBefore = mBottomLeft
        mTopLeftBefore = mTopLeft

        // new points
        mTopRight = ImageManager.rautePointPreview(0)
        mBottomRight = ImageManager.rautePointPreview(1)
        mBottomLeft = ImageManager.rautePointPreview(2)
        mTopLeft = ImageManager.rautePointPreview(3)
    }

    fun clear() {
        // Set before cancel() so the onAnimationEnd that cancel triggers sees the flag and does
        // not restart the animator.
        mCanceled = true
        try {
            if (mAnimator != null) {
                mAnimator!!.cancel()
            }
            clearPoints()
            invalidateSelf()
            // Resetting this lets a later startAnimating fetch points and start the reused
            // animator again.
            mStarted = false
        } catch (e: Exception) {
        }
    }

    override fun draw(canvas: Canvas) {
        // Nothing is painted until startAnimating has created the animator.
        if (mAnimator == null) {
            // nothing to do
        } else {
            try {
                // If all four end corners or all four start corners count as empty for
                // Helper.pointIsEmpty, both paints become transparent and the shape is hidden. On
                // the first cycle, for example, the start points are still the Point(0, 0) values
                // from init.
                if (
                    (Helper.INSTANCE.pointIsEmpty(mTopRight) &&
                            Helper.INSTANCE.pointIsEmpty(mBottomRight) &&
                            Helper.INSTANCE.pointIsEmpty(mBottomLeft) &&
                            Helper.INSTANCE.pointIsEmpty(mTopLeft)) ||
                    (Helper.INSTANCE.pointIsEmpty(mTopRightBefore) &&
                            Helper.INSTANCE.pointIsEmpty(mBottomRightBefore) &&
                            Helper.INSTANCE.pointIsEmpty(mBottomLeftBefore) &&
                            Helper.INSTANCE.pointIsEmpty(mTopLeftBefore))
                ) {
                    mPaint.color = Color.TRANSPARENT
                    mFillingPaint.color = Color.TRANSPARENT

                } else {
                    mPaint.color = fillColor
                    mFillingPaint.color = fillColor
                    // Restored here because the hidden case above cleared it to transparent.
                    mFillingPaint.alpha = 90
                }

                // Without a reset, each frame would add segments to the previous frame's path.
                mPath.reset()
                mFilledPath.reset()


                // Use this to animate from point A to point B
                val animatedValue: Float = mAnimator!!.animatedValue as Float

                mBottomRightX = (abs(mBottomRight.x - mBottomRightBefore.x)) * animatedValue
                mBottomRightY = (abs(mBottomRight.y - mBottomRightBefore.y)) * animatedValue
                mTopRightX = (abs(mTopRight.x - mTopRightBefore.x)) * animatedValue
                mTopRightY = (abs(mTopRight.y - mTopRightBefore.y)) * animatedValue
                mBottomLeftX = (abs(mBottomLeft.x - mBottomLeftBefore.x)) * animatedValue
                mBottomLeftY = (abs(mBottomLeft.y - mBottomLeftBefore.y)) * animatedValue
                mTopLeftX = (abs(mTopLeft.x - mTopLeftBefore.x)) * animatedValue
                mTopLeftY = (abs(mTopLeft.y - mTopLeftBefore.y)) * animatedValue


                // The step is added when the coordinate grows and subtracted when it shrinks.
                // Example: start x 100, end x 40, fraction 0.5 gives a step of 30, and since 100
                // is not below 40 the result is 70.
                mNewBottomRightX = if (mBottomRightBefore.x < mBottomRight.x) {
                    mBottomRightBefore.x + mBottomRightX
                } else {
                    mBottomRightBefore.x - mBottomRightX
                }
                mNewBottomRightY = if (mBottomRightBefore.y < mBottomRight.y) {
                    mBottomRightBefore.y + mBottomRightY
                } else {
                    mBottomRightBefore.y - mBottomRightY
                }
                mNewTopRightX = if (mTopRightBefore.x < mTopRight.x) {
                    mTopRightBefore.x + mTopRightX
                } else {
                    mTopRightBefore.x - mTopRightX
                }
                mNewTopRightY = if (mTopRightBefore.y < mTopRight.y) {
                    mTopRightBefore.y + mTopRightY
                } else {
                    mTopRightBefore.y - mTopRightY
                }
                mNewBottomLeftX = if (mBottomLeftBefore.x < mBottomLeft.x) {
                    mBottomLeftBefore.x + mBottomLeftX
                } else {
                    mBottomLeftBefore.x - mBottomLeftX
                }
                mNewBottomLeftY = if (mBottomLeftBefore.y < mBottomLeft.y) {
                    mBottomLeftBefore.y + mBottomLeftY
                } else {
                    mBottomLeftBefore.y - mBottomLeftY
                }
                mNewTopLeftX = if (mTopLeftBefore.x < mTopLeft.x) {
                    mTopLeftBefore.x + mTopLeftX
                } else {
                    mTopLeftBefore.x - mTopLeftX
                }
                mNewTopLeftY = if (mTopLeftBefore.y < mTopLeft.y) {
                    mTopLeftBefore.y + mTopLeftY
                } else {
                    mTopLeftBefore.y - mTopLeftY
                }

                // real painting
                mPath.moveTo(mNewTopRightX, mNewTopRightY)
                mPath.lineTo(mNewBottomRightX, mNewBottomRightY)
                mPath.lineTo(mNewBottomLeftX, mNewBottomLeftY)
                mPath.lineTo(mNewTopLeftX, mNewTopLeftY)

                // Closing joins top left back to top right, giving a four-sided shape.
                mPath.close()

                // The stroke is drawn first, and the translucent fill is then laid over the same
                // path.
                canvas.drawPath(mPath, mPaint)
                canvas.drawPath(mPath, mFillingPaint)
            } catch (e: Exception) {
            }
        }
    }

    fun startAnimating() {
        // A second call while the animation is running does nothing.
        if (mStarted) return
        mStarted = true
        mCanceled = false
        try {
            // get points
            setPoints()

            // create animator if first run
            if (mAnimator == null) {
                // Created only once and reused after clear, so the listeners below are attached a
                // single time.
                mAnimator = ValueAnimator.ofFloat(0f, 1f)
                val currentAnimator = mAnimator!!
                currentAnimator.setFloatValues(0f, 1f)
                // Each 200 ms cycle is one move between two shapes, and INFINITE keeps the cycles
                // running until cancel.
                currentAnimator.duration = 200
                currentAnimator.repeatCount = ValueAnimator.INFINITE

                currentAnimator.addUpdateListener {
                    try {
                        // After the picture is taken, invalidation stops, so the last painted
                        // frame stays.
                        if (ImageManager.pictureIsTaken()) return@addUpdateListener
                        // Force invalidate
                        invalidateSelf()
                    } catch (e: Exception) {
                    }
                }

                currentAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (ImageManager.pictureIsTaken()) return

                        // reset and set new points here after each cycle of points
                        if (!mCanceled) {
                            setPoints()
                            if (mAnimator != null) {
                                mAnimator!!.start()
                            }
                        }
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        if (ImageManager.pictureIsTaken()) return

                        // reset and set new points here for next cycle of points
                        if (!mCanceled) {
                            // Refetching at each repeat makes the next cycle start from this
                            // cycle's end shape.
                            setPoints()
                        }
                    }
                })
            }

            if (mAnimator != null) {
                mAnimator!!.start()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Ignored; draw controls alpha through the paints.
     */
    override fun setAlpha(alpha: Int) {
        // not needed
    }

    override fun getOpacity(): Int {
        // Reported as translucent because the fill is only partly opaque and the stroke is
        // antialiased.
        return PixelFormat.TRANSLUCENT
    }

    override fun setColorFilter(filter: ColorFilter?) {
        // not needed
    }
}
