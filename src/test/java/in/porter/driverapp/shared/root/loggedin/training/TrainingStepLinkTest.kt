package `in`.porter.driverapp.shared.root.loggedin.training

import analytics3.TrainingRepo
import app.flow.FlowName
import app.onboarding.training.GetTrainingProgress
import app.onboarding.training.GetTrainingState
import app.onboarding.training.GetTrainingStepDuration
import app.onboarding.training.GetTrainingStepTitle
import app.onboarding.training.MarkStepWatched
import app.onboarding.training.MarkTrainingVideoWatched
import app.state4.StateVMDispatchers
import app.training5.TrainingListAnalytics
import app.training5.TrainingListListener
import app.training5.TrainingListParams
import app.training5.TrainingVideoDownloader
import app.training5.TrainingVideoPlayer
import app.ui2.Duration2
import app.ui2.UiActions
import com.soywiz.klock.seconds
import coroutine2.InteractorCoroutineExceptionHandler
import customersupport.CustomerSupportLauncher
import experiments.StepHandler
import experiments.SuspendResultSupplier
import `in`.porter.driverapp.shared.root.loggedin.training.view.TrainingListStrings
import `in`.porter.driverapp.shared.root.loggedin.training.view.VideoPlayerStrings
import `in`.porter.kmputils.commons.localization.Locale
import java.lang.reflect.Proxy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import training.TrainingProgress
import training.TrainingStep
import training.presenter.TrainingStepsMapper
import training.presenter.TrainingStepsView
import training.presenter.TrainingStepsViewModel
import training2.TrainingListStore
import videoplayer2.PlaybackEvent
import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerParams

/**
 * The training list opened from a training-step link plays the linked video once;
 * watching it to the end completes the step, and the completed training that the repository then
 * sends does not open the video again.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingStepLinkTest {

    private fun video(completed: Boolean) = TrainingStep.VideoStep(
        id = 5, rank = 1, title = "Safe driving", subTitle = "2 min", completed = completed,
        thumbnailUrl = "", s3Bucket = "", s3Key = "", filePath = null, duration = 120.seconds,
        videoUrl = "http://127.0.0.1/v.mp4", isDownloadAvailable = true, isDownloaded = true,
    )

    private fun training(completed: Boolean) =
        TrainingProgress(completed, listOf(video(completed)), TrainingProgress.TrainingMode.ONLINE)

    private val stream = MutableStateFlow<TrainingProgress?>(training(false))
    private val players = mutableListOf<VideoPlayerListener>()

    private inline fun <reified T> quiet(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.returnType == Void.TYPE) null else Unit
        } as T

    @Test
    fun theLinkedVideoPlaysOnceAndCompletingItDoesNotOpenItAgain() {
        val unconfined = Dispatchers.Unconfined
        val failures = mutableListOf<Throwable>()
        val handler = CoroutineExceptionHandler { _, e -> failures += e }
        val strings = TrainingListStrings("Video not downloaded", "Training", "Something went wrong")
        val support = object : CustomerSupportLauncher {
            override fun isCustomerSupportAvailable() = false
            override fun connect(screenName: String, coroutineContext: CoroutineContext) {}
        }
        val interactor = TrainingListInteractor(
            StateVMDispatchers(unconfined, unconfined, unconfined),
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            emptyFlow<Locale>(),
            TrainingListStore(unconfined),
            TrainingStepsMapper(strings, support),
            object : TrainingStepsView {
                override fun trainingStepClicks(): Flow<Int> = emptyFlow()
                override fun backClicks(): Flow<Unit> = emptyFlow()
                override fun customerSupportClicks(): Flow<Unit> = emptyFlow()
                override fun render(vm: TrainingStepsViewModel) {}
            },
            quiet<TrainingListListener>(),
            strings,
            VideoPlayerStrings("Playback failed"),
            TrainingListParams(object : FlowName {}, 5),
            object : TrainingRepo {
                override suspend fun maybeRefresh() {}
                override suspend fun refresh() {}
                override suspend fun isTrainingEnabled() = true
                override suspend fun getStream(): Flow<TrainingProgress?> = stream
                override suspend fun waitForTraining() = stream.value
            },
            object : TrainingVideoDownloader {
                override suspend fun isFilePresent(trainingStepVideo: TrainingStep.VideoStep) = true
                override suspend fun downloadVideo(trainingStepVideo: TrainingStep.VideoStep) {}
            },
            object : UiActions {
                override fun showToast(message: String, duration: Duration2) {}
                override fun showMessage(message: String) {}
                override fun showLoader() {}
                override fun dismissLoader() {}
                override fun showFullScreenLoader(duration: Long, titleMessage: String, subTitleMessage: String) {}
                override fun dismissFullScreenLoader() {}
                override fun hideKeyboard() {}
                override fun showKeyboard() {}
                override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
            },
            quiet<TrainingListAnalytics>(),
            support,
            // The backend marks the step done; the repository sends the completed training.
            object : SuspendResultSupplier {
                override suspend fun invoke(): Result<Unit> { stream.value = training(true); return Result.success(Unit) }
            },
            object : StepHandler { override suspend fun invoke(step: TrainingStep?) {} },
            object : GetTrainingProgress { override suspend fun invoke() = stream.value?.trainingSteps?.first() },
            object : GetTrainingStepDuration { override suspend fun invoke(trainingStepVideo: TrainingStep.VideoStep) = 120_000L },
            object : GetTrainingStepTitle { override suspend fun invoke(trainingStepVideo: TrainingStep.VideoStep) = "/videos/5.mp4" },
            object : MarkTrainingVideoWatched { override suspend fun invoke(trainingVideo: TrainingStep.VideoStep) {} },
            object : MarkStepWatched { override suspend fun invoke(trainingStepVideo: TrainingStep.VideoStep) {} },
            object : GetTrainingState { override suspend fun invoke() = stream.value },
        )
        interactor.router = object : TrainingVideoPlayer {
            override suspend fun attachVideoPlayer(videoPlayerParams: VideoPlayerParams, videoPlayerListener: VideoPlayerListener) {
                players += videoPlayerListener
            }
            override suspend fun detachVideoPlayer() {}
        }

        interactor.didBecomeActive()
        assertEquals(1, players.size)

        // The player pauses at the video's end.
        players.single().setPlaybackEventStream(flowOf(PlaybackEvent.Paused(120.seconds, 120.seconds)))
        assertEquals(true, stream.value?.completed)
        assertEquals(1, players.size)
        assertEquals(emptyList<Throwable>(), failures)
        interactor.willResignActive()
    }
}
