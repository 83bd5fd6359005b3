package cameraimage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The file that the camera app writes a captured photo to: its name and its path. CameraActivity
 * receives it in its launching intent and hands it back in its result.
 */
@Parcelize
data class ParcelableCameraImage(val fileName: String, val filePath: String) : Parcelable
