/*
 * Reads and records downloaded training media files in the local training database. Lookups query
 * the image table and the video table by public id and map each row through the mapper. Rows the
 * mapper returns null for are skipped. The setters store file paths on existing rows and return
 * media built from their arguments.
 */
package training.download.local

import app.content.mapping.ContentFileMapper
import app.trainingdb.TrainingDatabase
import content.file.ContentFileRepository
import content.media.MediaContent
import download.FileRef

class LocalTrainingContentFileRepo(
    private val db: TrainingDatabase,
    private val mapper: ContentFileMapper
) : ContentFileRepository {
    /**
     * An image match is preferred, so the video table is queried only when no image is found.
     */
    override suspend fun getFile(contentId: String): MediaContent? {
        return getImageFile(contentId) ?: getVideoFile(contentId)
    }

    /**
     * The result follows the order of contentIds, and ids found in neither table are dropped. A
     * duplicate id yields a repeated entry. If a table has several rows per id, associateBy keeps
     * the last one.
     */
    override suspend fun getFiles(contentIds: Collection<String>): List<MediaContent> {
        val imageFiles = getImageFiles(contentIds).associateBy { it.contentId }
        val videoFiles = getVideoFiles(contentIds).associateBy { it.contentId }

        return contentIds.mapNotNull { imageFiles[it] ?: videoFiles[it] }
    }

    suspend fun getImageFile(contentId: String): MediaContent.Image? {
        val imageFiles = getImageFiles(listOf(contentId))
        return imageFiles.firstOrNull()
    }

    suspend fun getImageFiles(contentIds: Collection<String>): List<MediaContent.Image> {
        return db.imageTrainingContentQueries
            .getImageTrainingContentsByPublicIds(contentIds)
            .executeAsList()
            .mapNotNull { mapper.map(it) }
    }

    suspend fun getVideoFile(contentId: String): MediaContent.Video? {
        val imageFiles = getVideoFiles(listOf(contentId))
        return imageFiles.firstOrNull()
    }

    suspend fun getVideoFiles(contentIds: Collection<String>): List<MediaContent.Video> {
        return db.videoTrainingContentQueries
            .getVideoTrainingContentsByPublicIds(contentIds)
            .executeAsList()
            .mapNotNull { mapper.map(it) }
    }

    /**
     * The returned image is built from the arguments rather than read back from the database.
     */
    override suspend fun setImageFile(contentId: String, imageFile: FileRef): MediaContent.Image {
        db.imageTrainingContentQueries.setImageDownloadPath(
            image_download_path = imageFile.absolutePath,
            public_id = contentId
        )
        return MediaContent.Image(
            contentId,
            imageFile
        )
    }

    /**
     * The thumbnail and video paths are written by two separate updates.
     */
    override suspend fun setVideoFile(
        contentId: String,
        thumbnailFile: FileRef,
        videoFile: FileRef
    ): MediaContent.Video {
        db.videoTrainingContentQueries.setThumbnailDownloadPath(
            thumbnail_download_path = thumbnailFile.absolutePath,
            public_id = contentId
        )
        db.videoTrainingContentQueries.setVideoDownloadPath(
            video_download_path = videoFile.absolutePath,
            public_id = contentId
        )
        return MediaContent.Video(
            contentId,
            thumbnailFile,
            videoFile
        )
    }

}
