/*
 * Contract for fetching training videos: bulk download for a training progress, single-step
 * download, re-download and nudge, with download status published as a flow.
 */
package app.training3

import app.video.VideoDownloadStatus
import kotlinx.coroutines.flow.Flow
import training.TrainingProgress
import training.TrainingStep

interface TrainingVideoDownloader {
    val statusStream: Flow<VideoDownloadStatus>
    suspend fun downloadTrainingContents(training: TrainingProgress?)
    suspend fun attemptNudge(trainingStepVideo: TrainingStep.VideoStep)
    suspend fun reDownload(trainingStepVideo: TrainingStep.VideoStep)
    suspend fun download(trainingStepVideo: TrainingStep.VideoStep)

}
