package app.elridor.capture

/**
 * Bundles the params and listener handed to the audit image capture screen.
 */
data class TwoWPribeTecImageCaptureDependency(
    val params: TwoWPribeTecImageCaptureParams,
    val listener: TwoWPribeTecImageCaptureListener,
)
