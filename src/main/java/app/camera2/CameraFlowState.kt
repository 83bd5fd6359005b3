/*
 * Holds the camera screen's state, which is either Idle or Active.
 */
package app.camera2

data class CameraFlowState(val cameraScreenState: CameraScreenState) {
    sealed class CameraScreenState {
        object Idle : CameraScreenState()
        object Active : CameraScreenState()
    }
}
