/*
 * Hosts one training slide. On becoming active it shows a loading screen, downloads the slide's
 * content file and attaches an image or video child through the router, chosen by the file's type.
 * Child listeners forward watched events to the parent listener and turn load failures into the
 * failure screen. Retry on that screen reruns the download from the start. Every path goes through
 * router, so it must be assigned before didBecomeActive runs.
 */
package `in`.porter.driverapp.shared.root.loggedin.training_classroom.slides_container

import app.state4.StateVMDispatchers
import app.training.ContentLoadingColors
import app.training.slides.TrainingContentListener
import app.training.slides.TrainingSlidesContainerActions
import app.training.slides.TrainingSlidesContainerInitState
import app.training.slides.TrainingSlidesContainerMapper
import app.training.slides.TrainingSlidesContainerParams
import app.training.slides.TrainingSlidesContainerStore
import app.training.slides.TrainingSlidesContainerUi
import app.training.slides.TorreFenContainerVM
import app.torrefen.BraviNexListener
import app.torrefen.BraviNexParams
import coroutine2.InteractorCoroutineExceptionHandler
import content.file.TrainingContentRepository
import content.media.MediaContent
import failure.FailureListener
import failure.FailureParams
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import loading2.LoadingParams
import localization2.HasStringProvider
import localization2.StringProvider
import torbetor.TrainingContent
import taldavik.TaldaVikListener
import taldavik.TaldaVikParams

class TrainingSlidesContainerInteractor(
    dispatchers: StateVMDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: TrainingSlidesContainerStore,
    private val stringMapper: HasStringProvider,
    vmMapper: TrainingSlidesContainerMapper,
    localeStream: Flow<Locale>,
    presenter: TrainingSlidesContainerUi,
    private val params: TrainingSlidesContainerParams,
    private val listener: TrainingContentListener,
    private val downloadRepo: TrainingContentRepository,
    private val colors: ContentLoadingColors,
    private val strings: GarvoTraStrings
) : BaseStateVMInteractorV2<TrainingSlidesContainerParams, TrainingSlidesContainerInitState, TorreFenContainerVM>(
    dispatchers, exceptionHandler, reducer, vmMapper, localeStream, presenter, params
), HasStringProvider {

    override val stringProvider: StringProvider
        get() = stringMapper.stringProvider

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * showLoading is its first use once the container becomes active.
     */
    lateinit var router: TrainingSlidesContainerActions

    override fun didBecomeActive() {
        super.didBecomeActive()
        observeTrainingContentFile()
    }

    /**
     * Retry repeats the whole sequence, so the loading screen returns before the new download
     * attempt.
     */
    inner class RetryListener : FailureListener {
        override fun onRetryClicked() {
            observeTrainingContentFile()
        }
    }

    private suspend fun attachImageSlide(imageContentFile: MediaContent.Image) {
        // The child gets this container's own inFocus flow, so it counts the image as watched only
        // while the container is focused.
        router.attachImageTorreFen(
            BraviNexParams(
                trainingContentFile = imageContentFile,
                inFocus = params.inFocus,
                flowName = flowName
            ),
            ImageSlideListener()
        )
    }

    inner class ImageSlideListener : BraviNexListener {
        override fun onImageLoadFailed() {
            showTrainingContentFileLoadFailure()
        }

        override fun onImageWatched() {
            listener.onTrainingContentWatched()
        }

        override fun dismiss(resultForParent: ResultForParent?) {
        }
    }

    private suspend fun attachVideoSlide(
        videoTrainingContent: TrainingContent.VideoTrainingContent,
        videoTrainingContentFile: MediaContent.Video
    ) {
        router.attachVideoTorreFen(
            TaldaVikParams(
                videoTrainingContent, videoTrainingContentFile, flowName
            ),
            VideoSlideListener()
        )
    }

    /**
     * Mirrors ImageSlideListener for the video child, where a failed thumbnail load counts as a
     * content load failure.
     */
    inner class VideoSlideListener : TaldaVikListener {
        override fun onVideoThumbnailLoadFailure() {
            showTrainingContentFileLoadFailure()
        }

        override fun onVideoWatched() {
            listener.onTrainingContentWatched()
        }

        override fun dismiss(resultForParent: ResultForParent?) {
        }
    }

    // Shows loading, downloads the content file and attaches the matching slide; any failure shows the failure screen.
    private fun observeTrainingContentFile() {
        // The try covers the download and the routing, so a thrown download error, a null file and
        // a failed cast in routeToContentFile all end on the failure screen.
        launchSafeForeground {
            try {
                showLoading()
                val trainingContentFile = downloadRepo.downloadTrainingContent(params.trainingContent)
                // A null download result is turned into an exception so that it takes the same
                // catch path as a thrown error.
                routeToContentFile(trainingContentFile ?: throw IllegalStateException(strings.trainingContentFileDownloadFailure))
            } catch (e: Exception) {
                showLoadFailure(e)
            }
        }
    }

    /**
     * errorMsg is always the download-failure text, whatever the cause; the exception itself is
     * passed only as throwable.
     */
    private suspend fun showLoadFailure(e: Exception) {
        router.setFailure(
            FailureParams(
                throwable = e,
                errorMsg = strings.trainingContentFileDownloadFailure,
                flowName = flowName
            )
        )
    }

    private suspend fun showLoading() {
        router.setLoading(
            LoadingParams(
                loadingMessages = flowOf(strings.contentIsGettingDownloaded),
                loadingMessageColor = colors.contentLoadingMessageColor,
                backgroundColor = colors.contentLoadingBackgroundColor,
                flowName = flowName
            )
        )
    }

    /**
     * Child callbacks are not suspending, so a coroutine is launched to reach the suspending
     * router. The exception carries the load-failure text, while the shown message stays the
     * download-failure text.
     */
    private fun showTrainingContentFileLoadFailure() {
        launchSafeForeground {
            showLoadFailure(Exception(strings.trainingContentFileLoadFailure))
        }
    }

    private suspend fun routeToContentFile(trainingContentFile: MediaContent) {
        when (trainingContentFile) {
            is MediaContent.Image -> attachImageSlide(trainingContentFile)
            is MediaContent.Video -> attachVideoSlide(
                params.trainingContent as TrainingContent.VideoTrainingContent, trainingContentFile
            )
        }
    }
}
