/*
 * Immutable snapshot of the capture screen: two remaining times and the captured image.
 */
package app.pribetec.capture

import com.soywiz.klock.TimeSpan
import download.FileRef

data class TwoWPribeTecImageCaptureState(
    val remainingTimeForDisplay: TimeSpan,
    val remainingTimeInternal: TimeSpan,
    val capturedImage: FileRef,
)
