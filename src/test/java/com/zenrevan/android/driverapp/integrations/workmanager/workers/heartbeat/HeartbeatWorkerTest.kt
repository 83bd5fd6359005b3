package com.zenrevan.android.driverapp.integrations.workmanager.workers.heartbeat

import android.content.Intent
import android.os.BatteryManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.country3.Country2
import backend.BackendStandIn
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import backend.appSignIn

/**
 * Issue 18, job 6: the periodic heartbeat, as the app's worker factory builds its worker, reports the
 * signed-in driver's state (offline, the battery's charge) to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class HeartbeatWorkerTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000007"

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        // As in TwoWAuditUploadWorkerTest: the app graph's WorkManager is static; drop it.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun theHeartbeatReportsTheDriversState() {
        // Signed in as the OTP screen signs him in (as HomeCardsTest does), on a phone with an Android ID.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        runBlocking {
            backend.appSignIn(app, mobile)
        }
        // The battery's last broadcast, which the heartbeat reads.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))

        val factory = (app.appComponent.workManager() as WorkManagerImpl).configuration.workerFactory
        val spec = HeartbeatWorker.getWorkRequestParams()
        val done = ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        val params = WorkerParameters(UUID.randomUUID(), spec.inputData, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            { it.run() }, WorkManagerTaskExecutor { it.run() }, factory, done, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
        val worker = factory.createWorkerWithDefaultFallback(app, HeartbeatWorker::class.java.name, params) as HeartbeatWorker

        // The work hops to the main thread on its way: it runs off it while the main looper turns.
        val result = CompletableFuture.supplyAsync { runBlocking { worker.doWork() } }
        val end = System.currentTimeMillis() + 20_000
        while (!result.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(ListenableWorker.Result.success(), result.get(1, TimeUnit.SECONDS))
        val beat = backend.heartbeats(mobile).single()
        assertEquals("offline", beat.get("driver_status").asString)
        assertEquals(45, beat.get("battery_pct").asInt)
        assertEquals(BatteryManager.BATTERY_STATUS_DISCHARGING, beat.get("battery_status").asInt)
    }
}
