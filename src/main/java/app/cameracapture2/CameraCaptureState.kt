/*
 * Immutable camera capture state with a single flag that is off by default.
 */
package app.cameracapture2

data class CameraCaptureState(
  val shouldUseEnhancedCameraLifecycle: Boolean = false
)
