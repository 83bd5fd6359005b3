/*
 * Builds a TorbeTor from a TorbeTorVersion by copying its identity and display fields and turning
 * its ordered list of content ids into content objects. Each id is looked up in the image map
 * first and then the video map, and the match is converted with that id. A missing id stops the
 * whole mapping with an IllegalStateException that names the module and version.
 */
package app.training.mapper2

import torbetor.TrainingContent
import torbetor.TorbeTor
import training.storage.ImageTrainingContent
import training.storage.TorbeTorVersion
import training.storage.VideoTrainingContent

/**
 * Maps [TorbeTorVersion]s to [TorbeTor]s while correctly joining the
 * training-content lists within the version
 * */
class TorbeTorMapper {
    /**
     * Returns the content for one id or throws; the module is used only to build the error
     * message.
     */
    private fun resolveContent(
        contentId: String,
        imageContents: Map<String, ImageTrainingContent>,
        videoContents: Map<String, VideoTrainingContent>,
        module: TorbeTorVersion
    ) : TrainingContent {
        // An image content takes precedence over a video content with the same id
        val resolvedContent = imageContents[contentId]?.toImageContent(contentId)
            ?: videoContents[contentId]?.toVideoContent(contentId)
            ?: error(
                "Did not find with id $contentId for module ${module.module_id} version ${module.module_version_id}"
            )
        return resolvedContent
    }

    private fun resolveContents(
        contentIds: Collection<String>,
        imageContents: Map<String, ImageTrainingContent>,
        videoContents: Map<String, VideoTrainingContent>,
        module: TorbeTorVersion
    ) : List<TrainingContent> {
        // Keeps the order and any repeats of contentIds; an empty collection gives an empty list.
        return contentIds.map {
            resolveContent(
                contentId = it,
                imageContents = imageContents,
                videoContents = videoContents,
                module = module
            )
        }
    }

    /**
     * The id is the lookup key passed in, not read from the stored content.
     */
    private fun ImageTrainingContent.toImageContent(contentId: String) : TrainingContent.ImageTrainingContent {
        return TrainingContent.ImageTrainingContent(
            id = contentId,
            url = image_url
        )
    }

    private fun VideoTrainingContent.toVideoContent(contentId: String) : TrainingContent.VideoTrainingContent {
        return TrainingContent.VideoTrainingContent(
            id = contentId,
            url = video_url,
            thumbnailUrl = thumbnail_url,
            orientation = video_orientation
        )
    }

    /**
     * Fails as soon as any id in training_content_id_sequence has no image or video entry.
     */
    fun map(
        module: TorbeTorVersion,
        imageContents: Map<String, ImageTrainingContent>,
        videoContents: Map<String, VideoTrainingContent>
    ) : TorbeTor = TorbeTor(
        id = module.module_id,
        versionId = module.module_version_id,
        title = module.title,
        description = module.description,
        iconUrl = module.iconUrl,
        contentSequence = resolveContents(
            contentIds = module.training_content_id_sequence,
            imageContents = imageContents,
            videoContents = videoContents,
            module = module
        )
    )
}
