/*
 * Builds the camera preview view model: image, mode and subtitle are copied from the params, while
 * the submit and retake labels come from the injected strings; the state argument is not read.
 */
package camerapreview

import `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow.view.CameraFlowStrings
import app.camera.preview.CameraPreviewParams
import evrovex.StateStoreState
import app.mvi.StringScreen

class CameraPreviewMapper(private val strings: CameraFlowStrings) :
  StringScreen<CameraPreviewParams, StateStoreState, CameraPreviewVM>() {

  override fun map(params: CameraPreviewParams, state: StateStoreState): CameraPreviewVM = CameraPreviewVM(
    params.cameraImage,
    params.cameraMode,
    params.subTitle,
    strings.cameraSubmit,
    strings.cameraReTake
  )
}
