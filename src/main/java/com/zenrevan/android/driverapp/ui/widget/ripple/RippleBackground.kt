/*
 * Draws a set of concentric circles that grow and fade out from the center of the layout. All
 * setup happens once in init: styled attributes are read, rippleCount centered child circle views
 * are added, and each child gets ScaleX, ScaleY and Alpha animators, staggered by duration /
 * rippleCount and gathered into one AnimatorSet. startRippleAnimation shows the children and
 * starts that set. Detaching from the window ends and clears it. In edit mode nothing is
 * initialised, so the lateinit fields stay unset.
 */
package com.zenrevan.android.driverapp.ui.widget.ripple

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import app.ui.resources.StyleableIds
import app.ui.view.dpToPx

/**
 * View that draws circles rippling out from its center.
 */
class RippleBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Child circle views in creation order, kept so they can all be made visible when the
     * animation starts.
     */
    private val ripples = ArrayList<RippleCircleView>()
    private lateinit var paint: Paint

    private lateinit var animatorSet: AnimatorSet
    private lateinit var animatorList: ArrayList<Animator>
    private lateinit var rippleParams: RelativeLayout.LayoutParams

    private var rippleRadius: Float = 0f
    private var rippleCount: Int = 0

    private var duration: Int = 0
    private var delayBetween: Int = 0

    private var color: Int = 0

    private var strokeWidth: Float = 0f
    private var scale: Float = 0f

    /**
     * 0 draws filled ripples, any other value draws stroked ones.
     */
    private var rippleStyle: Int = 0

    /**
     * Guards start and stop so each acts only once per running state.
     */
    private var animating: Boolean = false

    init {
        if (!isInEditMode) {
            // Outside edit mode the view cannot be built without XML attributes and throws
            // instead.
            if (attrs == null) {
                throw IllegalStateException("Attributes should be provided to this view")
            }
            context.obtainStyledAttributes(attrs, StyleableIds.RippleBackground).apply {
                color = getColor(StyleableIds.RippleBackground_rb_color, Color.BLACK)
                strokeWidth = getDimensionPixelSize(
                    StyleableIds.RippleBackground_rb_strokeWidth,
                    dpToPx(2f).toInt()
                ).toFloat()

                rippleRadius =
                    getDimensionPixelSize(StyleableIds.RippleBackground_rb_radius, dpToPx(64f).toInt()).toFloat()

                duration = getInt(StyleableIds.RippleBackground_rb_duration, 3000)
                rippleCount = getInt(StyleableIds.RippleBackground_rb_rippleAmount, 6)

                scale = getFloat(StyleableIds.RippleBackground_rb_scale, 6f)
                rippleStyle = getInt(StyleableIds.RippleBackground_rb_type, 0)
                recycle()
            }

            // Example with the defaults: 3000 / 6 = 500 ms, so ripple i begins i * 500 ms after
            // start. A rippleAmount of 0 makes this integer division throw ArithmeticException.
            delayBetween = duration / rippleCount

            paint = Paint()
            paint.isAntiAlias = true

            // style 0 is the filled style
            if (rippleStyle == 0) {
                // Zeroing the stroke keeps it out of both the child size below and the drawn
                // radius in RippleCircleView.
                strokeWidth = 0.toFloat()
                paint.style = Paint.Style.FILL
            } else {
                paint.style = Paint.Style.STROKE
            }
            paint.color = color

            // Each child is a square wide enough for the radius plus stroke on both sides. With
            // the default 64dp radius and 2dp stroke that is 132dp when stroked, or 128dp when
            // filled.
            rippleParams = RelativeLayout.LayoutParams(
                ((rippleRadius + strokeWidth) * 2).toInt(),
                ((rippleRadius + strokeWidth) * 2).toInt()
            )
            rippleParams.addRule(CENTER_IN_PARENT, TRUE)

            animatorSet = AnimatorSet()

            animatorSet.interpolator = AccelerateDecelerateInterpolator()

            animatorList = ArrayList()

            for (i in 0 until rippleCount) {
                val rippleView = RippleCircleView(context)
                addView(rippleView, rippleParams)
                ripples.add(rippleView)

                // Pass 0 animates ScaleX and pass 1 ScaleY, both from 1 to scale (default 6), so
                // the circle grows evenly.
                for (rippleAnimatorPos in 0..1) {
                    with(
                        ObjectAnimator.ofFloat(
                            rippleView,
                            if (rippleAnimatorPos == 0) "ScaleX" else "ScaleY",
                            1f,
                            scale
                        )
                    ) {
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.RESTART
                        startDelay = delayBetween * i.toLong()
                        setDuration(this@RippleBackground.duration.toLong())
                        animatorList.add(this)
                    }
                }
                // The fade shares the scale animators' duration and delay, so a ripple becomes
                // fully transparent just as it reaches full size.
                with(ObjectAnimator.ofFloat(rippleView, "Alpha", 1f, 0f)) {
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                    startDelay = i.toLong() * delayBetween
                    setDuration(this@RippleBackground.duration.toLong())
                    animatorList.add(this)
                }
            }
            // Playing all animators together still staggers the ripples, because each animator
            // keeps its own startDelay.
            animatorSet.playTogether(animatorList)
        }
    }

    private fun stopAnimation() {
        if (animating) {
            animatorSet.end()
            animating = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // In edit mode init skipped the lateinit fields, so touching them here would throw.
        if (isInEditMode) return
        stopAnimation()
        animatorSet.removeAllListeners()
        animatorList.clear()
    }

    /**
     *  Starts the ripple animation.
     */
    fun startRippleAnimation() {
        if (!animating) {
            // Children start INVISIBLE, which keeps the circles hidden until the animation runs.
            ripples.forEach { it.visibility = View.VISIBLE }
            animatorSet.start()
            animating = true
        }
    }

    private inner class RippleCircleView(context: Context?) : View(context) {
        override fun onDraw(canvas: Canvas) {
            // The circle is centered in the child. For a 132px square the center is (66, 66) and
            // the radius is 66 - strokeWidth, which keeps the stroke inside the view.
            val radius = Math.min(width, height) / 2
            canvas.drawCircle(
                radius.toFloat(),
                radius.toFloat(),
                radius - strokeWidth,
                paint
            )
        }

        init {
            visibility = View.INVISIBLE
        }
    }

    companion object {
        const val MAX_RIPPLE_COUNT = 8
    }
}
