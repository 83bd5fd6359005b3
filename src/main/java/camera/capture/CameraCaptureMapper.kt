/*
 * Builds the capture screen's view model by copying fields straight across, with no
 * transformation: facing, mode, subtitle and gallery flag come from params, and only the
 * enhanced-lifecycle flag comes from state.
 */
package camera.capture

import contract.CameraCaptureParams
import app.cameracapture2.CameraCaptureState
import app.mvi.StringScreen

internal class CameraCaptureMapper : StringScreen<CameraCaptureParams, CameraCaptureState, CameraCaptureVM>() {
    override fun map(params: CameraCaptureParams, state: CameraCaptureState): CameraCaptureVM =
        CameraCaptureVM(
            cameraFacing = params.defaultCameraFacing,
            cameraMode = params.cameraMode,
            subTitle = params.subTitle,
            galleryEnabled = params.galleryEnabled,
            shouldUseEnhancedCameraLifecycle = state.shouldUseEnhancedCameraLifecycle
        )
}
