/*
 * Declares suspending lookups of media content by id, singly or for a collection, and setters that
 * attach downloaded file references to content as a video or as an image.
 */
package content.file

import content.media.MediaContent
import download.FileRef

interface ContentFileRepository {

    suspend fun getFile(contentId: String): MediaContent?

    suspend fun getFiles(contentIds: Collection<String>): List<MediaContent?>

    suspend fun setVideoFile(contentId: String, thumbnailFile: FileRef, videoFile: FileRef): MediaContent.Video?

    suspend fun setImageFile(contentId: String, imageFile: FileRef): MediaContent.Image?
}
