/*
 * View contract that renders ImageCaptureState and exposes retake and submit clicks as flows.
 */
package audit.imagecapture

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ImageCaptureEvents : Renderer<ImageCaptureState> {
    fun retakeClicks(): Flow<Unit>
    fun submitClicks(): Flow<Unit>
}
