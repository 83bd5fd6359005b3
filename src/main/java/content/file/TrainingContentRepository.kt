/*
 * Declares suspending downloads of training modules in bulk and of a single training content item,
 * which may yield no media.
 */
package content.file

import content.media.MediaContent
import torbetor.TrainingContent
import torbetor.TorbeTor

interface TrainingContentRepository {
    suspend fun downloadTrainingModules(trainingModules: List<TorbeTor>)

    suspend fun downloadTrainingContent(
        trainingContent: TrainingContent
    ): MediaContent?
}
