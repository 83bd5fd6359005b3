/*
 * A suspending contract for checking whether a training video step's file is present and for
 * downloading it.
 */
package app.training5

import training.TrainingStep

interface TrainingVideoDownloader {
    suspend fun isFilePresent(trainingStepVideo: TrainingStep.VideoStep): Boolean
    suspend fun downloadVideo(trainingStepVideo: TrainingStep.VideoStep)
}
