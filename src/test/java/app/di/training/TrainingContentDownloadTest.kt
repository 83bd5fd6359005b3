package app.di.training

import analytics5.AnalyticsTracker
import app.application2.GetFileFormatImpl
import app.di5.VideoDownloaderHolder
import app.training3.OnboardingVideoFileProvider
import com.soywiz.klock.seconds
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import download.DownloadStatus
import download.Downloader
import download.FileRef
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.training.data.TrainingApiModel
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ribs.training.TrainingListPlatformDependencyProvider
import training.TrainingStep

/**
 * Training steps and their content: the training the server sends becomes the driver's steps, and
 * a step's video that is not on the device is downloaded into the app's videos folder.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingContentDownloadTest {

    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val taskStates = mutableListOf<List<Any?>>()
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, args ->
        when (m.name) {
            "recordAndroidTaskState" -> { synchronized(taskStates) { taskStates += args.toList() }; null }
            "hashCode" -> 0
            "equals" -> false
            "toString" -> "analytics"
            else -> null
        }
    } as AnalyticsTracker

    // The platform's download service: it records what it was asked to fetch.
    private val started = Channel<List<String>>(Channel.UNLIMITED)
    @Volatile private var status: DownloadStatus? = null
    private val downloader = object : Downloader {
        override suspend fun invoke(
            sourceUrl: String, destDirectoryName: String, destFileName: String,
            publicDir: String?, isPeriodicStatusCheckEnabled: Boolean
        ): FileRef? {
            started.send(listOf(sourceUrl, destDirectoryName, destFileName))
            return null
        }

        override suspend fun downloadStatus(destDirectoryName: String, destFileName: String) =
            status?.let { MutableStateFlow<DownloadStatus?>(it) }
    }

    private val storage = OnboardingVideoFileProvider(analytics, app)
    private val videoDownloader = VideoDownloaderImpl(downloader, GetFileFormatImpl(app), storage, analytics, scope)

    private val answer = """{"training_status":"trainee_onboarding","training_mode":"online","training_steps":[
        {"id":11,"title":"Loading goods","sub_title":"Watch first","thumbnail":"t.png","s3_bucket":"b","s3_key":"k",
         "rank":1,"length":90,"size":100,"type":"video","step_status":"completed","video_url":"https://cdn.example/v/11.mp4"},
        {"id":12,"title":"Practice order","sub_title":"Try it","thumbnail":null,"s3_bucket":null,"s3_key":null,
         "rank":2,"length":null,"size":null,"type":"dummy_order","step_status":null}]}"""

    private fun steps() = TrainingApiMapper().map(JsonHolder.json.decodeFromString(TrainingApiModel.serializer(), answer))

    @After
    fun stop() = scope.cancel()

    @Test
    fun aStepVideoNotOnTheDeviceIsDownloadedIntoTheVideosFolder() = runBlocking {
        val training = steps()
        assertFalse(training.completed)
        val video = training.trainingSteps[0] as TrainingStep.VideoStep
        assertTrue(video.completed)
        assertEquals(90.seconds, video.duration)
        val practice = training.trainingSteps[1] as TrainingStep.AudioVisualStep.DummyOrderStep
        assertFalse(practice.completed)

        val platform = TrainingListPlatformDependencyProvider(storage, VideoDownloaderHolder(videoDownloader))
        assertFalse(platform.isFilePresent(video))
        platform.downloadVideo(video)
        assertEquals(listOf("https://cdn.example/v/11.mp4", "videos", "training_11"), withTimeout(20_000) { started.receive() })

        // Once the file is in the folder, the step is played from the device.
        File(app.getExternalFilesDir(null), "videos/training_11").writeText("mp4")
        assertTrue(platform.isFilePresent(video))
    }

    @Test
    fun aDownloadUnderWayIsOnlyNudgedAndALinkThatIsNoVideoIsRefused() = runBlocking {
        val video = steps().trainingSteps[0] as TrainingStep.VideoStep

        status = DownloadStatus.IN_PROGRESS
        videoDownloader.reDownload(video)
        assertTrue(synchronized(taskStates) { taskStates.contains(listOf("video_download11", false, "attemptNudge")) })
        delay(300)
        assertTrue(started.tryReceive().isFailure)

        status = null
        val pdf = runCatching { videoDownloader.download(video.copy(videoUrl = "https://cdn.example/v/11.pdf")) }
        assertTrue(pdf.exceptionOrNull() is IllegalArgumentException)
        val noLink = runCatching { videoDownloader.download(video.copy(videoUrl = "")) }
        assertTrue(noLink.exceptionOrNull() is IllegalArgumentException)
        delay(300)
        assertTrue(started.tryReceive().isFailure)
    }
}
