package com.zenrevan.android.driverapp.integrations.workmanager.workers.gooffline

import androidx.work.WorkManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobService
import app.country3.Country2
import backend.BackendStandIn
import backend.appSignIn
import backend.awaitOnMain
import com.google.firebase.messaging.RemoteMessage
import com.zenrevan.android.driverapp.services.fcm.PorterFirebaseMessagingService
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Issue 18, job 6 (a one-off worker): a new-order push reaches a driver whom the backend still takes for online while
 * his app is offline; the app drops the order and enqueues ForceGoOfflineWorker, which WorkManager hands to the system's
 * job scheduler after the remote config's delay (15 s); the host runs the job and the backend takes him offline.
 */
@RunWith(RobolectricTestRunner::class)
class ForceGoOfflineTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000741"

    init {
        dropWorkManager()
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    // The app graph's WorkManager is static and outlives a test's application in the JVM: drop it before and after.
    private fun dropWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        dropWorkManager()
        app.cancel()
    }

    @Test
    fun anOrderPushToAnOfflineAppTakesTheDriverOfflineOnTheBackend() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a63")
        runBlocking { backend.appSignIn(app, mobile) }
        awaitOnMain { runBlocking { app.appComponent.appState().getMsisdn() }?.takeIf { it == mobile } }
        backend.driver(mobile).online = true

        val now = System.currentTimeMillis()
        Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("driver@fcm").addData("payload", """{"notificationType":"newOrder","sent_ts":$now,
                "expiry_ts":${now + 60_000},"service_name":"FCM","order_id":"CRN-41","bundle_uuid":"b-41"}""").build())

        val job = awaitOnMain {
            val id = WorkManager.getInstance(app).getWorkInfosByTag("ForceGoOfflineWorker").get().firstOrNull()?.id.toString()
            app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
        }
        assertTrue("${job.minLatencyMillis} ms", job.minLatencyMillis in 10_000..15_000)
        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        awaitOnMain { true.takeIf { !backend.driver(mobile).online } }
        assertFalse(runBlocking { app.appComponent.appState().isOnline() })
    }
}
