/*
 * Three flags for an image: availability plus upload and delete button visibility.
 */
package documents.upload

data class ImageStatusInfo(
    val isAvailable: Boolean,
    val isUploadButtonVisible: Boolean,
    val isDeleteButtonVisible: Boolean
)
