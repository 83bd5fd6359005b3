/*
 * Declares the camera preview screen's user actions as flows for the presenter.
 */
package camerapreview

import kotlinx.coroutines.flow.Flow
import app.mvi.Renderer

interface CameraPreviewEvents : Renderer<CameraPreviewVM> {
  fun onSubmit(): Flow<Unit>
  fun onRetake(): Flow<Unit>
  fun trackNudgeScreen(): Flow<String>
}
