/*
 * Models media content by id, either an image with one file or a video with separate thumbnail and
 * video files.
 */
package content.media

import download.FileRef

sealed class MediaContent(open val contentId: String) {
  data class Image(override val contentId: String, val imageFile: FileRef) : MediaContent(contentId)
  data class Video(override val contentId: String, val thumbnailFile: FileRef, val videoFile: FileRef) : MediaContent(contentId)
}
