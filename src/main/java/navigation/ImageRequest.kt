package navigation

/** Where a requested image comes from; the camera is the one source that CameraImpl serves. */
sealed class ImageRequest {
    object FromCamera : ImageRequest()
}
