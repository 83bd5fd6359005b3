/*
 * Holds the state of an image capture screen: the captured file and two countdown timers. Each
 * call to countDownOneSecond lowers both timers by one second, and updateCapturedImage swaps in a
 * new file. Both work through updateState, so each change is a copied state and not an edit in
 * place.
 */
package app.pribetec.capture

import com.soywiz.klock.seconds
import app.mvi.StateStore
import com.soywiz.klock.TimeSpan
import download.FileRef
import kotlinx.coroutines.CoroutineDispatcher

class PribeTecCaptureViewModel(
    stateDispatcher: CoroutineDispatcher,
    capturedImage: FileRef,
    remainingTimeForDisplay: TimeSpan,
    remainingTimeInternal: TimeSpan
) : StateStore<TwoWPribeTecImageCaptureState>(stateDispatcher) {

    /**
     * Both timers start from the constructor values as given, so the display and internal timers
     * can begin at different times and reach zero at different ticks.
     */
    override val initState: TwoWPribeTecImageCaptureState = TwoWPribeTecImageCaptureState(
        remainingTimeForDisplay = remainingTimeForDisplay,
        remainingTimeInternal = remainingTimeInternal,
        capturedImage = capturedImage
    )

    // Both timers go down by one second and never drop below zero
    suspend fun countDownOneSecond() = updateState {
        // For example, 0.5 seconds left becomes zero rather than minus 0.5 seconds, and zero stays
        // at zero on further calls.
        it.copy(
            remainingTimeForDisplay = maxOf(
                TimeSpan.ZERO,
                it.remainingTimeForDisplay.minus((1.0).seconds)
            ),
            remainingTimeInternal = maxOf(
                TimeSpan.ZERO,
                it.remainingTimeInternal.minus((1.0).seconds)
            )
        )
    }

    /**
     * Replaces only the image and leaves both timers where they are.
     */
    suspend fun updateCapturedImage(file: FileRef) = updateState {
        it.copy(capturedImage = file)
    }
}
