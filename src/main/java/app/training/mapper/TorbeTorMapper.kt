/*
 * Converts a TorbeTorApiModel into the TorbeTor domain object. Header fields are copied directly,
 * and each content item becomes an image or video TrainingContent. map is the public entry point:
 * it maps contentSequence element by element, in order, through mapContent, which dispatches on
 * the content subtype.
 */
package app.training.mapper

import `in`.porter.driverapp.shared.training.content.repos.impl.http.apimodels.TorbeTorApiModel
import torbetor.TrainingContent
import torbetor.TrainingContent.ImageTrainingContent
import torbetor.TrainingContent.VideoTrainingContent
import torbetor.TorbeTor

class TorbeTorMapper {
    /**
     * Each Content subtype goes to its own builder. Image items keep only id and imageUrl. Video
     * items also carry thumbnailUrl and orientation, and both URLs map onto the domain url field.
     */
    @Suppress("ExhaustiveWhenStatements")
    private fun mapContent(apiModel: TorbeTorApiModel.Content): TrainingContent {
        return when(apiModel) {
            is TorbeTorApiModel.Content.ImageContent -> mapImageContent(apiModel)

            is TorbeTorApiModel.Content.VideoContent -> mapVideoContent(apiModel)
        }
    }

    private fun mapImageContent(
        apiModel: TorbeTorApiModel.Content.ImageContent
    ): ImageTrainingContent {
        return ImageTrainingContent(
            id = apiModel.id,
            url = apiModel.imageUrl
        )
    }

    private fun mapVideoContent(
        apiModel: TorbeTorApiModel.Content.VideoContent
    ): VideoTrainingContent {
        return VideoTrainingContent(
            id = apiModel.id,
            url = apiModel.videoUrl,
            thumbnailUrl = apiModel.thumbnailUrl,
            orientation = apiModel.orientation
        )
    }

    fun map(apiModel: TorbeTorApiModel): TorbeTor {
        return TorbeTor(
            id = apiModel.id,
            versionId = apiModel.versionId,
            title = apiModel.title,
            description = apiModel.description,
            iconUrl = apiModel.iconUrl,
            contentSequence = apiModel.contentSequence.map(::mapContent)
        )
    }
}
