package com.zenrevan.android.driverapp.integrations.workmanager.workers.gooffline

import androidx.work.WorkManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import androidx.work.impl.background.systemjob.SystemJobService
import android.view.ViewGroup
import backend.awaitOnMain
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
import home2.DriverAtHome
import org.robolectric.annotation.Config
import com.google.firebase.messaging.RemoteMessage
import com.zenrevan.android.driverapp.services.fcm.PorterFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A one-off worker: a new-order push reaches a driver whom the backend still takes for online while
 * his app is offline; the app drops the order and enqueues ForceGoOfflineWorker, which WorkManager hands to the system's
 * job scheduler after the remote config's delay (15 s); the host runs the job and the backend takes him offline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class ForceGoOfflineTest {

    private val driver = DriverAtHome("9000000741")
    private val app get() = driver.app
    private val backend get() = driver.backend
    private val mobile get() = driver.mobile

    @After
    fun stop() = driver.stop()

    @Test
    fun anOrderPushToAnOfflineAppTakesTheDriverOfflineOnTheBackend() {
        driver.start(online = false)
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
        // His home stays the offline one.
        assertFalse(driver.home.findViewById<ViewGroup>(R.id.home_container)!!.getChildAt(0) is LorviNorView)
    }
}
