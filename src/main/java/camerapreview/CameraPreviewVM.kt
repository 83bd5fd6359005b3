/*
 * Immutable data the camera preview screen renders: the image, its camera mode, the subtitle and
 * both button labels.
 */
package camerapreview

import app.camera.CameraImage
import app.camera.flow.CameraMode

data class CameraPreviewVM(
  val cameraImage: CameraImage,
  val cameraMode: CameraMode,
  val subTitle: String,
  val submitButtonLabel: String,
  val reTakeButtonLabel: String
)
