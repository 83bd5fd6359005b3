/*
 * Manages downloads of training step videos. download() checks the step's URL, file and format,
 * starts a per-video status collector, then launches the transfer and returns without waiting for
 * it. Each raw status from the Downloader is mapped into statusFlow, which feeds statusStream and
 * a collector started in init that records analytics for every update it receives. reDownload
 * nudges first and then starts a download only when the Downloader reports nothing in progress or
 * waiting for that step's file. statusJobs holds one collector job per video id.
 */
package app.di.training

import app.training3.TrainingVideoDownloader
import app.application2.GetFileFormatImpl
import app.common.RecordingExceptionHandler
import app.dispatchers.DispatcherProvider
import app.training5.TrainingVideoStorage
import analytics5.AnalyticsTracker
import app.video.VideoDownloadStatus
import download.Downloader
import download.DownloadStatus
import download.FileType
import logger.android.File2
import logger.android.logger
import training.TrainingProgress
import training.TrainingStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Coroutines launched through this class use the injected scope's context plus Dispatchers.IO; if
 * that context carries a Job, they are its children and end when it is cancelled.
 */
public class VideoDownloaderImpl(
    private val downloadUrlToFile: Downloader,
    private val getFileFormat: GetFileFormatImpl,
    private val onBoardingVideoFileProvider: TrainingVideoStorage,
    private val analyticsManager: AnalyticsTracker,
    private val coroutineScope: CoroutineScope
) : TrainingVideoDownloader, CoroutineScope by CoroutineScope(coroutineScope.coroutineContext + Dispatchers.IO) {

    /**
     * Starts as null, which filterNotNull hides; as a StateFlow it re-emits nothing when a new
     * value equals the current one.
     */
    private val statusFlow = MutableStateFlow<VideoDownloadStatus?>(null)
    /**
     * Holds the latest TrainingProgress passed to downloadTrainingContents, null until then or
     * when null is passed.
     */
    private val trainingFlow = MutableStateFlow<TrainingProgress?>(null)
    /**
     * Keyed by video id. put returns the previous job, which initDownloadStatus cancels, so each
     * id keeps at most one live collector.
     */
    private val statusJobs = ConcurrentHashMap<Int, Job>()

    init {
        // Runs on the injected scope rather than the IO-delegated one. Collecting a StateFlow
        // never completes, so this runs until that scope is cancelled.
        coroutineScope.launch(context = DispatcherProvider.ioDispatcher) {
            collectStatusUpdates()
        }
    }

    /**
     * A new subscriber first gets the current status if it is non-null, then later updates.
     */
    override val statusStream: Flow<VideoDownloadStatus> = statusFlow.filterNotNull()

    @Synchronized
    private fun reportStatus(download: VideoDownloadStatus) {
        // The progress becomes the description, so a status from InitStatusCollector, whose
        // progress is -1, is recorded as "-1".
        logState(download.videoId, download.isComplete, download.progress.toString())
    }

    /**
     * InitStatusCollector has already recorded each status before publishing it, so a published
     * status usually yields two analytics records: the collector's own and this one.
     */
    private suspend fun collectStatusUpdates() {
        statusFlow.filterNotNull().collect { status ->
            logger().info(message = { "VideoDownloaderImplV2 Status updated: $status" }, tag = "VideoDownloaderImplV2")
            reportStatus(status)
        }
    }


    /**
     * Returns the current status only when it is IN_PROGRESS, WAITING or WAITING_FOR_NETWORK. For
     * example, SUCCESSFUL, or no status at all for this directory and file name, gives null.
     */
    private suspend fun getInProgressDownload(trainingStepVideo: TrainingStep.VideoStep): DownloadStatus? {
        val inProgressStatuses = setOf(
            DownloadStatus.IN_PROGRESS,
            DownloadStatus.WAITING,
            DownloadStatus.WAITING_FOR_NETWORK
        )

        val downloadStatus = downloadUrlToFile.downloadStatus(
            destDirectoryName = onBoardingVideoFileProvider.dirName,
            destFileName = onBoardingVideoFileProvider.getFileName(trainingStepVideo)
        )

        val inProgress = downloadStatus?.takeIf { it.value in inProgressStatuses }?.value

        logger().info(
            message = { "VideoDownloaderImplV2 getInProgressDownload called,downloadStatus: ${inProgress?.name}" },
            tag = "VideoDownloaderImplV2"
        )
        return inProgress
    }

    /**
     * If the Downloader has no status for the file, the launched coroutine ends at once and a
     * completed job stays in the map.
     */
    private fun initDownloadStatus(
        video: TrainingStep.VideoStep,
        videoId: Int,
        file: File2
    ) {
        // Each call replaces the previous collector for the same video.
        statusJobs.put(videoId, launch {
            // The collector gets the launched coroutine's own scope, which it uses for logging.
            downloadUrlToFile.downloadStatus(
                destDirectoryName = onBoardingVideoFileProvider.dirName,
                destFileName = onBoardingVideoFileProvider.getFileName(video)
            )?.filterNotNull()?.collect(InitStatusCollector(videoId, video, file, this))
        })?.cancel()
    }

    /**
     * Maps each raw status to one with progress and awsId of -1. isComplete is true only for
     * SUCCESSFUL; FAILED publishes false and also records an error state.
     */
    private inner class InitStatusCollector(
        val videoId: Int,
        val video: TrainingStep.VideoStep,
        val file: File2,
        private val scope: CoroutineScope,
    ) :
        FlowCollector<DownloadStatus> {
        override suspend fun emit(value: DownloadStatus) {
            // The description pairs the raw status with whether storage reports the file as
            // present, such as "FAILED, false".
            logState(
                videoId,
                value == DownloadStatus.SUCCESSFUL,
                "$value, ${onBoardingVideoFileProvider.isPresent(video)}"
            )

            // Published after the analytics record above, so the extra error record for FAILED
            // comes after subscribers see the update.
            statusFlow.value = VideoDownloadStatus(
                videoId = videoId,
                progress = -1,
                isComplete = value == DownloadStatus.SUCCESSFUL,
                filePath = file.absolutePath,
                awsId = -1
            )
            scope.logger().info(
                message = { "VideoDownloaderImplV2 Download status for videoId: $videoId is $value" },
                tag = "VideoDownloaderImplV2"
            )
            if (value == DownloadStatus.FAILED) {
                logState(videoId, false, "Error: Downloading failed")
                scope.logger().error(
                    message = { "VideoDownloaderImplV2 Download failed for videoId: $videoId" },
                    tag = "VideoDownloaderImplV2"
                )
            }
        }
    }


    private suspend fun isInProgress(trainingStepVideo: TrainingStep.VideoStep): Boolean {
        val inProgressDownload = getInProgressDownload(trainingStepVideo)
        // getInProgressDownload returns only these three values or null, so this is true exactly
        // when it returned non-null.
        val inProgress = inProgressDownload == DownloadStatus.IN_PROGRESS
                || inProgressDownload == DownloadStatus.WAITING
                || inProgressDownload == DownloadStatus.WAITING_FOR_NETWORK

        return inProgress
    }

    internal fun logState(videoId: Int, isComplete: Boolean, desc: String) {
        // Each video gets its own task tag; video id 7 gives "video_download7".
        analyticsManager.recordAndroidTaskState(
            tag = "video_download$videoId",
            success = isComplete,
            desc = desc
        )

        logger().info(
            message = { "VideoDownloaderImplV2 logState called,videoId: $videoId,isComplete: $isComplete,desc: $desc" },
            tag = "VideoDownloaderImplV2"
        )
    }

    private suspend fun maybeDownloadVideo(trainingStepVideo: TrainingStep.VideoStep) {
        logger().info(
            message = { "VideoDownloaderImplV2 maybeDownloadVideo called for videoId: ${trainingStepVideo.id}" },
            tag = "VideoDownloaderImplV2"
        )
        // The nudge and the in-progress check each query the Downloader separately, so the two
        // reads can see different statuses.
        attemptNudge(trainingStepVideo)
        // Any active or waiting status, including WAITING_FOR_NETWORK, stops a second download of
        // the same file.
        if (isInProgress(trainingStepVideo)) {
            return
        }

        download(trainingStepVideo)
    }

    override suspend fun attemptNudge(trainingStepVideo: TrainingStep.VideoStep) {
        val downloadStatus = getInProgressDownload(trainingStepVideo)

        logger().info(
            message = { "VideoDownloaderImplV2 attemptNudge called,downloadStatus: $downloadStatus" },
            tag = "VideoDownloaderImplV2"
        )

        // Only WAITING and IN_PROGRESS are recorded, as a non-success state. WAITING_FOR_NETWORK
        // and null only produce the log line.
        when (downloadStatus) {
            DownloadStatus.WAITING, DownloadStatus.IN_PROGRESS -> {
                logState(trainingStepVideo.id, false, "attemptNudge")
            }

            else -> logger().info(
                message = { "VideoDownloaderImplV2 Nudge attempt ignored for videoId: ${trainingStepVideo.id} with status: $downloadStatus" },
                tag = "VideoDownloaderImplV2"
            )
        }
    }

    /**
     * Preconditions are checked synchronously and throw to the caller: an empty or null URL and a
     * non-video format throw IllegalArgumentException, and a null file from storage throws through
     * the !! operator.
     */
    override suspend fun download(trainingStepVideo: TrainingStep.VideoStep) {
        val videoId = trainingStepVideo.id
        val videoUrl = trainingStepVideo.videoUrl
        if (videoUrl.isNullOrEmpty()) {
            val errorMsg = "VideoDownloaderImplV2 download videoUrl is empty or null videoUrl: $videoUrl "
            logger().info(message = { errorMsg }, tag = "VideoDownloaderImplV2")
            throw IllegalArgumentException(errorMsg)
        }

        // The file is needed here only for the absolute path that the status collector publishes.
        val file = onBoardingVideoFileProvider.getVideoFile(trainingStepVideo)!!

        val format = getFileFormat.fromUrl(url = videoUrl)
        // The failure is logged and its message names the unexpected format
        require(format is FileType.VideoFileType) {
            logger().error(
                message = { "VideoDownloaderImplV2 Unexpected file format: $format" },
                tag = "VideoDownloaderImplV2"
            )
            "VideoDownloaderImplV2 Unexpected file format: $format"
        }

        // The collector is launched before the transfer, but both are launched coroutines, so
        // neither waits for the other.
        initDownloadStatus(
            video = trainingStepVideo,
            videoId = videoId,
            file = file,
        )

        logger().info(
            message = { "VideoDownloaderImplV2 VideoDownloaderImplV2 download invoked videoUrl: $videoUrl format: $format videoId: $videoId" },
            tag = "VideoDownloaderImplV2"
        )

        // The download runs in its own coroutine, so download() returns without waiting for it.
        // Failures here are recorded and logged, not rethrown.
        launch {
            try {
                // The Downloader is called directly as a function; the "started" line below is
                // logged only after this call returns without throwing.
                downloadUrlToFile(
                    sourceUrl = videoUrl,
                    destDirectoryName = onBoardingVideoFileProvider.dirName,
                    destFileName = onBoardingVideoFileProvider.getFileName(trainingStepVideo)
                )
                logger().info(
                    message = { "VideoDownloaderImplV2 Download started for videoId: $videoId" },
                    tag = "VideoDownloaderImplV2"
                )
            } catch (e: Exception) {
                // After the exception is passed to RecordingExceptionHandler, the error is also
                // logged and recorded as a failed state for this video.
                RecordingExceptionHandler(e)
                logger().error(
                    message = { "VideoDownloaderImplV2 Error starting download for videoId: $videoId,error: ${e.message}" },
                    tag = "VideoDownloaderImplV2"
                )
                logState(videoId, false, "Error: ${e.message}")
            }
        }
    }

    override suspend fun downloadTrainingContents(training: TrainingProgress?) {
        // Only stores and logs the progress; it starts no download itself.
        trainingFlow.value = training
        logger().info(
            message = { "VideoDownloaderImplV2 downloadTrainingContents invoked with training: $training" },
            tag = "VideoDownloaderImplV2"
        )
    }

    override suspend fun reDownload(trainingStepVideo: TrainingStep.VideoStep) {
        logger().info(
            message = { "VideoDownloaderImplV2 reDownload called for videoId: ${trainingStepVideo.id}" },
            tag = "VideoDownloaderImplV2"
        )
        // Going through maybeDownloadVideo means an active or waiting download is left alone
        // rather than started again.
        maybeDownloadVideo(trainingStepVideo)
    }

    public companion object
}
