package app.elridor.instructions

/**
 * What the camera screen shows for one image face: the capture and review titles, a description
 * and the sample image.
 */
data class CameraScreenInstruction(
    val captureDisplay: String,
    val reviewDisplay: String,
    val description: String,
    val imageLocation: String
)
