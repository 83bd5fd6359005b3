/*
 * Models one training content step as either a video, with thumbnail and screen orientation, or an
 * image, each keyed by an id.
 */
package torbetor

import app.shared.model.ScreenOrientation

sealed class TrainingContent(open val id: String) {
    data class VideoTrainingContent(
        override val id: String,
        val url: String,
        val thumbnailUrl: String,
        val orientation: ScreenOrientation,
    ) : TrainingContent(id)

    data class ImageTrainingContent(
        override val id: String,
        val url: String,
    ) : TrainingContent(id)

}
