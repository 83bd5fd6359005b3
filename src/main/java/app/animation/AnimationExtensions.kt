/*
 * Suspends the calling coroutine until this Animation reports its end, turning the listener
 * callback into a plain suspending call. Cancelling the waiting coroutine also cancels the
 * animation, and the resulting CancellationException is caught, so callers return normally in both
 * cases.
 */
package app.animation

import android.view.animation.Animation
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Animation.awaitEnd() {
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            continuation.invokeOnCancellation { cancel() }
            // An Animation holds a single listener, so this replaces any listener set on it
            // earlier.
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Detaching the listener first stops it from keeping a reference to the
                    // continuation.
                    animation.setAnimationListener(null)
                    // Resumes only while the continuation is active, so one that was already
                    // cancelled is not resumed.
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    } else {
                        continuation.cancel()
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }
    } catch (e: CancellationException) {
        // Cancellation simply ends the wait
    }
}
