/*
 * Carries what the caller supplies to a camera preview: its input parameters and its callback.
 */
package app.camera.preview

data class CameraPreviewDependency(
    val params: CameraPreviewParams,
    val listener: CameraPreviewListener
)
