package imagecapture

import com.soywiz.klock.TimeSpan

/**
 * What one capture asks for: the image source, the camera to open and how recent the photo must be.
 */
data class CameraCaptureRequest(
    val source: Source = Source.Camera,
    val cameraFacing: CameraFacing = CameraFacing.Back,
    val freshnessConfig: FreshnessConfig = FreshnessConfig.Disabled,
) {
    enum class Source { Camera }

    enum class CameraFacing { Back }

    sealed class FreshnessConfig {
        object Disabled : FreshnessConfig()

        // A photo taken more than threshold away from now is refused.
        data class Enabled(val threshold: TimeSpan) : FreshnessConfig()
    }
}
