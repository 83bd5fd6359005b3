package com.zenrevan.android.driverapp.integrations.workmanager.workers.heartbeat

import androidx.work.WorkManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.os.BatteryManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobService
import backend.BackendStandIn
import backend.awaitOnMain
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import backend.endEarlierStarts
import backend.restoreHosts
import backend.signInToTheApp
import backend.startMainActivity

/**
 * The periodic heartbeat from the start (the driver's role enqueues it; the host runs its job) reports
 * the signed-in driver's state (offline, the battery's charge) to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class HeartbeatWorkerTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000007"

    @After
    fun stop() {
        endEarlierStarts()
        restoreHosts()
        backend.stop()
        // As in TwoWAuditUploadWorkerTest: the app graph's WorkManager is static; drop it.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun theHeartbeatReportsTheDriversState() {
        // From the program's start, signed in as the OTP screen signs him in, on a phone with an Android ID.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        startMainActivity(app, backend)
        backend.signInToTheApp(app, mobile)
        // The battery's last broadcast, which the heartbeat reads.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))

        // His role has the app's start enqueue the periodic heartbeat, which WorkManager hands to the system's job scheduler:
        // the host runs its job.
        val job = awaitOnMain {
            val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork("HeartbeatWorker").get().firstOrNull()?.id.toString()
            app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
        }
        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        awaitOnMain { backend.heartbeats(mobile).firstOrNull() }
        val beat = backend.heartbeats(mobile).single()
        assertEquals("offline", beat.get("driver_status").asString)
        assertEquals(45, beat.get("battery_pct").asInt)
        assertEquals(BatteryManager.BATTERY_STATUS_DISCHARGING, beat.get("battery_status").asInt)
    }
}
