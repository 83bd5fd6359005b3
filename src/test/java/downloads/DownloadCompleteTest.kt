package downloads

import android.app.DownloadManager
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import com.zenrevan.android.driverapp.services.DAIntentService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.core.app.JobIntentService
import androidx.test.core.app.ApplicationProvider
import analytics5.AnalyticsTracker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import crashlytics.Crashlytics
import download.DownloadStatus
import fenlelix.AppCoroutineScope
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager

/**
 * Issue 18, job 7 (download complete): the app hands a file to the system's download manager and
 * waits; when the system reports the download complete (the id that DAIntentService takes from
 * ACTION_DOWNLOAD_COMPLETE, which the manifest's receiver hands it, and gives to the app's DownloadStatusSource), the
 * wait ends with the file in place and its status SUCCESSFUL. The system's download manager is Robolectric's.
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
    fun theSystemsDownloadCompleteEndsTheAppsWaitWithTheFile() = runBlocking {
        // The service that the manifest's receiver hands the system's broadcast to, with the app graph's download manager.
        val service = Robolectric.buildService(DAIntentService::class.java).create().get()
        application.appComponent.inject(service)
        val downloads = DAIntentService::class.java.getDeclaredField("fileDownloadManagerCallback")
            .apply { isAccessible = true }.get(service) as FileDownloadManager
        val finished = async(Dispatchers.Unconfined) { downloads.download(request) }
        val queued = system.getUnfinishedDownloads().single()
        assertEquals("https://cdn.example.in/intro.mp4", queued.sourceUrl)
        assertEquals(DownloadStatus.PENDING, downloads.downloadStatus(target).value)
        assertFalse(finished.isCompleted)

        // The system writes the file and broadcasts the download's end; the receiver enqueues the service's job, which
        // the host's job scheduler then runs with the broadcast.
        val systemRequest = Shadow.extract<ShadowDownloadManager.ShadowRequest>(
            Shadow.extract<ShadowDownloadManager>(system).getRequest(queued.downloadId))
        File(systemRequest.destination.path!!).apply { parentFile!!.mkdirs(); writeText("video") }
        systemRequest.status = DownloadManager.STATUS_SUCCESSFUL
        // JobIntentService keeps each service's enqueuer, with the job scheduler of the first app that used it, for the
        // JVM: drop it, so that this test's app's scheduler takes the job.
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val broadcast = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, queued.downloadId)
        application.sendBroadcast(broadcast)
        shadowOf(Looper.getMainLooper()).idle()
        val jobs = application.getSystemService(JobScheduler::class.java)!!
        assertEquals(DAIntentService::class.java.name, jobs.getPendingJob(1002)!!.service.className)
        DAIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, broadcast)

        assertTrue(withTimeout(5_000) { finished.await() })
        assertEquals(DownloadStatus.SUCCESSFUL, downloads.downloadStatus(target).value)
        assertEquals("video", target.readText())
    }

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

    /** The system writes the file and reports the download complete (what DAIntentService passes on). */
    private fun systemCompletes(downloadId: Long) {
        val systemRequest = Shadow.extract<ShadowDownloadManager.ShadowRequest>(
            Shadow.extract<ShadowDownloadManager>(system).getRequest(downloadId))
        File(systemRequest.destination.path!!).apply { parentFile!!.mkdirs(); writeText("video") }
        systemRequest.status = DownloadManager.STATUS_SUCCESSFUL
        (downloads as DownloadStatusSource).onDownloadComplete(downloadId)
    }
}
