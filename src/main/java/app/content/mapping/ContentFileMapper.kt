/*
 * Turns stored training content into media content. Each elvis return exits the whole map call, so
 * a null download path gives null instead of a partial object.
 */
package app.content.mapping

import content.media.MediaContent
import download.FileRef
import training.storage.ImageTrainingContent
import training.storage.VideoTrainingContent

class ContentFileMapper {

  fun map(content: ImageTrainingContent): MediaContent.Image? {
    return MediaContent.Image(
        contentId = content.public_id,
        imageFile = FileRef(content.image_download_path ?: return null),
    )
  }

  fun map(content: VideoTrainingContent): MediaContent.Video? {
    // A video maps only when both its thumbnail path and its video path are present.
    return MediaContent.Video(
        contentId = content.public_id,
        thumbnailFile = FileRef(content.thumbnail_download_path ?: return null),
        videoFile = FileRef(content.video_download_path ?: return null),
    )
  }
}
