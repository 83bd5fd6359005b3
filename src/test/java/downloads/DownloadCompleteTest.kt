package downloads

import android.app.DownloadManager
import androidx.test.core.app.ApplicationProvider
import analytics5.AnalyticsTracker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import crashlytics.Crashlytics
import fenlelix.AppCoroutineScope
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager

/**
 * Download complete: the app's file download manager, asked again for a file that the system's download
 * manager (Robolectric's) is still bringing, waits on the same system download. The download's end from the start (the
 * system's ACTION_DOWNLOAD_COMPLETE through the manifest's receiver to DAIntentService's job) is DriverAtHome.completeDownloads's,
 * which the training tests (TrainingClassroomTest) take.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadCompleteTest {

    private val application = ApplicationProvider.getApplicationContext<MainApplication>()
    private val system = application.getSystemService(DownloadManager::class.java)!!
    private val logged = mutableListOf<String>()
    private val downloads = AndroidFileDownloadManager(system, application,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, _ ->
            error("a successful download records no ${m.name}")
        } as AnalyticsTracker,
        object : AppCoroutineScope { override val coroutineContext = Dispatchers.Unconfined },
        object : Crashlytics {
            override fun log(throwable: Throwable) { throw throwable }
            override fun log(message: String) { logged += message }
        })
    private val target = File(application.getExternalFilesDir(null), "training/intro.mp4")
    private val request = FileDownloadManager.Request("https://cdn.example.in/intro.mp4", target, false)

    @Test
    fun askingAgainWhileItDownloadsWaitsOnTheSameSystemDownload() = runBlocking {
        val first = async(Dispatchers.Unconfined) { downloads.download(request) }
        val second = async(Dispatchers.Unconfined) { downloads.download(request) }
        val queued = system.getUnfinishedDownloads().single()

        systemCompletes(queued.downloadId)

        assertTrue(withTimeout(5_000) { first.await() && second.await() })
        assertEquals(1, logged.size)
        assertEquals(1, Shadow.extract<ShadowDownloadManager>(system).requestCount)
    }

    @Test
    fun askingTwiceForAFileInThePublicDirWhileItDownloadsGivesItBothTimes() = runBlocking {
        val first = async(Dispatchers.Unconfined) { downloads.downloadToPublicDir(request, "training") }
        val second = async(Dispatchers.Unconfined) { downloads.downloadToPublicDir(request, "training") }

        systemCompletes(system.getUnfinishedDownloads().single().downloadId)

        assertTrue(withTimeout(5_000) { first.await() && second.await() })
        assertEquals("video", target.readText())
    }

    /** The system writes the file and reports the download complete (what DAIntentService passes on). */
    private fun systemCompletes(downloadId: Long) {
        val systemRequest = Shadow.extract<ShadowDownloadManager.ShadowRequest>(
            Shadow.extract<ShadowDownloadManager>(system).getRequest(downloadId))
        File(systemRequest.destination.path!!).apply { parentFile!!.mkdirs(); writeText("video") }
        systemRequest.status = DownloadManager.STATUS_SUCCESSFUL
        (downloads as DownloadStatusSource).onDownloadComplete(downloadId)
    }
}
