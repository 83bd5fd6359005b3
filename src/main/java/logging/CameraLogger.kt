package logging

import logger.android.LoggerProvider

/**
 * Logs each step of CameraActivity's capture: the image's destination, its Uri, the permission's
 * result, the camera's launch and the result handed back.
 */
class CameraLogger : LoggerProvider {

    private fun log(message: String) = logger.info(message = { message }, tag = "CameraActivity")

    fun cameraImageDestinationRetrieved() = log("Camera image destination retrieved")

    fun cameraImageDestinationNotFound(extras: String) = log("Camera image destination not found in $extras")

    fun recordUriGenerated(filePath: String, uri: String) = log("Uri $uri generated for $filePath")

    fun recordCameraPermissionResult(status: String, frontCameraRequested: Boolean) =
        log("Camera permission $status, front camera requested: $frontCameraRequested")

    fun recordCameraPermissionError(e: Throwable) =
        logger.error(e, message = { "Camera permission request failed" }, tag = "CameraActivity")

    fun recordCameraLaunch() = log("Camera launched")

    fun activityResultReceived(requestCode: Int, resultCode: Int) =
        log("Activity result $resultCode received for request $requestCode")

    fun recordBundleGenerated(extraName: String, fileName: String, filePath: String) =
        log("Bundle $extraName generated for $fileName at $filePath")

    fun cameraImageMissingInBundle() = log("Camera image missing in bundle")

    fun recordIntent(resultCode: Int, extras: String) = log("Result $resultCode returned with $extras")
}
