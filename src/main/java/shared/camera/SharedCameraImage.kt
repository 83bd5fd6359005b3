package shared.camera

import download.FileRef

/**
 * A captured camera image in the shared code's form: the reference to its file.
 */
data class SharedCameraImage(val file: FileRef)
