package `in`.porter.driverapp.shared.root.loggedin.training_classroom.slides_container

import app.flow.FlowName
import app.localization2.LocalizationRepository
import app.shared.model.ScreenOrientation
import app.torrefen.BraviNexListener
import app.torrefen.BraviNexParams
import app.training.ContentLoadingColors
import app.training.slides.TorreFenContainerVM
import app.training.slides.TrainingContentListener
import app.training.slides.TrainingSlidesContainerActions
import app.training.slides.TrainingSlidesContainerBuilder
import app.training.slides.TrainingSlidesContainerParams
import app.training.slides.TrainingSlidesContainerUi
import content.file.TrainingContentRepository
import content.media.MediaContent
import coroutine2.InteractorCoroutineExceptionHandler
import download.FileRef
import failure.FailureParams
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loading2.LoadingParams
import localization2.HasStringProvider
import localization2.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import taldavik.TaldaVikListener
import taldavik.TaldaVikParams
import torbetor.TrainingContent

/**
 * Taking a training module: each slide downloads its content while a loading screen shows, then
 * shows it as an image or a video; a slide whose content does not come shows the failure screen,
 * whose retry loads it again; a watched slide is reported to the module.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingSlideTest {

    private val strings = GarvoTraStrings(
        "Next", "Understood", "Module failed", "Watch the video", "Content could not be downloaded",
        "Content could not be shown", "Downloading content", "Watch the video to go on", "Image not downloaded"
    )
    private val stringsRepo = object : LocalizationRepository {
        override fun init() {}
        override suspend fun refresh() {}
        override suspend fun refresh(locale: Locale) {}
        @Suppress("UNCHECKED_CAST")
        override fun <S> getScreenStrings(name: String): S {
            assertEquals("training_classroom", name)
            return strings as S
        }
        override suspend fun getLastSyncTimestamp(): Long? = null
        override suspend fun saveLastSyncTimestamp(timestamp: Long) {}
    }

    // What the slide's router was asked to show, in order.
    private val shown = LinkedBlockingQueue<Any>()
    private val router = object : TrainingSlidesContainerActions {
        override suspend fun setLoading(params: LoadingParams) { shown += "loading: " + params.loadingMessages!!.first() }
        override suspend fun setFailure(params: FailureParams) { shown += "failure: " + params.errorMsg }
        override suspend fun attachImageTorreFen(params: BraviNexParams, listener: BraviNexListener) { shown += params; shown += listener }
        override suspend fun attachVideoTorreFen(params: TaldaVikParams, listener: TaldaVikListener) { shown += params; shown += listener }
    }
    private var watched = 0
    private val module = object : TrainingContentListener {
        override fun onTrainingContentWatched() { watched++ }
        override fun dismiss(resultForParent: ResultForParent?) {}
    }

    private fun slide(content: TrainingContent, vararg downloads: MediaContent?): TrainingSlidesContainerInteractor {
        val answers = ArrayDeque(downloads.toList())
        val handler = CoroutineExceptionHandler { _, e -> shown += e }
        val interactor = TrainingSlidesContainerBuilder().build(
            exceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            presenter = object : TrainingSlidesContainerUi { override fun render(vm: TorreFenContainerVM) {} },
            params = TrainingSlidesContainerParams(content, 3, MutableStateFlow(true), object : FlowName {}),
            listener = module,
            downloadRepo = object : TrainingContentRepository {
                override suspend fun downloadTrainingModules(trainingModules: List<torbetor.TorbeTor>) {}
                override suspend fun downloadTrainingContent(trainingContent: TrainingContent): MediaContent? {
                    assertEquals(content, trainingContent)
                    return answers.removeFirst()
                }
            },
            stringMapper = object : HasStringProvider {
                override val stringProvider: StringProvider get() = error("no string resources on this screen")
            },
            colors = ContentLoadingColors(),
            stringsRepo = stringsRepo
        )
        interactor.router = router
        return interactor
    }

    private fun next(): Any = shown.poll(20, TimeUnit.SECONDS) ?: error("nothing shown")

    @Test
    fun anImageSlideIsDownloadedShownAndReportedWatched() {
        val image = MediaContent.Image("slide-1", FileRef("/data/training/slide-1.png"))
        val interactor = slide(TrainingContent.ImageTrainingContent("slide-1", "https://cdn.example/slide-1.png"), image)

        interactor.didBecomeActive()

        assertEquals("loading: Downloading content", next())
        assertEquals(image, (next() as BraviNexParams).trainingContentFile)
        (next() as BraviNexListener).onImageWatched()
        assertEquals(1, watched)
        interactor.willResignActive()
    }

    @Test
    fun aVideoSlideThatFailsToDownloadIsShownAfterRetry() {
        val content = TrainingContent.VideoTrainingContent("slide-2", "https://cdn.example/slide-2.mp4", "https://cdn.example/slide-2.png", ScreenOrientation.PORTRAIT)
        val video = MediaContent.Video("slide-2", FileRef("/data/training/slide-2.png"), FileRef("/data/training/slide-2.mp4"))
        val interactor = slide(content, null, video)

        interactor.didBecomeActive()
        assertEquals("loading: Downloading content", next())
        assertEquals("failure: Content could not be downloaded", next())

        interactor.RetryListener().onRetryClicked()
        assertEquals("loading: Downloading content", next())
        val params = next() as TaldaVikParams
        assertEquals(content, params.trainingVideo)
        assertEquals(video, params.trainingContentFile)
        (next() as TaldaVikListener).onVideoWatched()
        assertEquals(1, watched)
        interactor.willResignActive()
    }
}
