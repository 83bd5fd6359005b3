package com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.view.getColor
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.widget.hintableview.OverlayHintView

/**
 * A [OverlayHintView] child which associates an animated hand pointing to the hint content
 */
abstract class HandPointerHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    OverlayHintView(context, attrs, defStyleAttr) {

    protected abstract fun getPointerAnimation(): Animation

    /**
     * Animated view which points to the content View
     */
    private val handPointerView : ImageView = LayoutInflater.from(context).inflate(R.layout.widget_hand_pointer, this, false) as ImageView

    /**
     * Tint color which will be used as the Hand's color filter
     */
    private val tintColor: Int

    /**
     * Value which will be used to divide twice the hintContent view height. This divided value will be the height of the handpointer view
     */
    private val sizeDivisor: Int


    init {
        // When attributes are absent, tint defaults to the primary button color and the divisor
        // defaults to 3.
        val array = context.obtainStyledAttributes(attrs, R.styleable.HandPointerHintableView, defStyleAttr, 0)
        tintColor = array.getColor(R.styleable.HandPointerHintableView_colorTint, getColor(R.color.theme_primary_button_normal))
        sizeDivisor = array.getInteger(R.styleable.HandPointerHintableView_sizeDivisor, 3)
        array.recycle()
    }

    override fun getOverlayRectanglesColorId() = R.color.theme_primary_button_normal_alpha_80

    open fun getHandPointerGravity(): Int = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM

    private fun getHandPointerLayoutParams(boundingRect: Rect): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            boundingRect.height()*2/sizeDivisor,
            getHandPointerGravity()
        )
    }

    private fun getUpdatedHandPointer(layoutParams: FrameLayout.LayoutParams): ImageView {
        // The same inflated ImageView is reused on every show. Only its params, elevation and tint
        // change.
        return handPointerView.apply {
            this.layoutParams = layoutParams
            // Matching the content's elevation lets child order decide drawing, so the pointer,
            // added later, draws over the content.
            this.elevation = getHintContentView().elevation
            this.setColorFilter(tintColor)
        }
    }

    private fun renderHandPointer(handPointer: ImageView) {
        if (handPointer.parent == null) addView(handPointer)
        // A fresh animation is requested on every render.
        handPointer.startAnimation(getPointerAnimation())
    }

    /**
     * Removes hand pointer view and overlay rectangles from screen
     */
    override fun removeHint() {
        handPointerView.clearAnimation()
        // While the activity is finishing, changing configuration or destroyed, only the animation
        // is cleared and the views stay attached.
        if(context is Activity) {
            val activity = context as Activity
            if (activity.isFinishing || activity.isChangingConfigurations ||  activity.isDestroyed)
                return
        }
        removeView(handPointerView)
        removeOverlayRectangles()
    }

    /**
     * Shows an animated hand pointer on the hint content for a basic hint
     */
    override fun showHint() {
        // Overlays are added before the pointer, from the same bounds emission.
        getHintContentBoundingRect()
            .doOnSuccess { highlight(it) }
            .map { getHandPointerLayoutParams(it) }
            .map { getUpdatedHandPointer(it) }
            .subscribe { handPointer -> renderHandPointer(handPointer) }
    }

    /**
     * Shows an animated hand pointer on the hint content for a hint without on-screen overlay
     */
    override fun showHintWithoutOverlay() {
        // No highlight is made here, so removeHint finds no overlays to remove.
        getHintContentBoundingRect()
            .map { getHandPointerLayoutParams(it) }
            .map { getUpdatedHandPointer(it) }
            .subscribe { handPointer -> renderHandPointer(handPointer) }
    }
}
