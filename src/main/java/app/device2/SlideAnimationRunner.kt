package app.device2

import android.view.View
import android.view.animation.AnimationUtils
import app.animation.SlideDirection
import app.animation.awaitEnd
import app.common.AnimRes

class SlideAnimationRunner {
    suspend operator fun invoke(
        view: View,
        animation: SlideDirection,
    ) {
        val animationKey =
            when (animation) {
                // Bottom-to-top and right-to-left load slide-in resources; the other two load
                // slide-out.
                SlideDirection.BOTTOM_TO_TOP -> AnimRes.slide_in_bottom
                SlideDirection.TOP_TO_BOTTOM -> AnimRes.slide_out_top
                SlideDirection.RIGHT_TO_LEFT -> AnimRes.slide_in_right
                SlideDirection.LEFT_TO_RIGHT -> AnimRes.slide_out_left
            }

        // The animation starts on the view first, then the caller suspends on awaitEnd.
        val anim =
            AnimationUtils.loadAnimation(view.context.applicationContext, animationKey).let {
                view.startAnimation(it)
                it
            }

        anim.awaitEnd()
    }
}
