package settings

import download.FileRef

/** Lets the driver pick an image file instead of taking one; null when nothing is picked. */
interface CameraCaptureSettings {
    suspend operator fun invoke(): FileRef?
}
