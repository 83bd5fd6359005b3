/*
 * Plays a slide animation on a view and suspends until it finishes.
 */
package app.device2

import android.view.View
import android.view.animation.AnimationUtils
import app.animation.SlideDirection
import app.animation.awaitEnd
import com.zenrevan.android.driverapp.R

class SlideAnimationRunner {
    suspend operator fun invoke(
        view: View,
        animation: SlideDirection,
    ) {
        // Each SlideDirection selects one animation resource, and the when covers every case.
        val animationKey =
            when (animation) {
                SlideDirection.BOTTOM_TO_TOP -> R.anim.slide_in_bottom
                SlideDirection.TOP_TO_BOTTOM -> R.anim.slide_out_top
                SlideDirection.RIGHT_TO_LEFT -> R.anim.slide_in_right
                SlideDirection.LEFT_TO_RIGHT -> R.anim.slide_out_left
            }

        // The animation is loaded with the application context and started on the view. The same
        // object is kept for awaiting below.
        val anim =
            AnimationUtils.loadAnimation(view.context.applicationContext, animationKey).let {
                view.startAnimation(it)
                it
            }

        // Suspends until awaitEnd returns.
        anim.awaitEnd()
    }
}
