/*
 * Captured image per face name, null until that face is captured.
 */
package onboarding.capture.state

import app.camera.CameraImage

data class EvmeLioCaptureState(
    val imageMap: Map<String, CameraImage?>
)
