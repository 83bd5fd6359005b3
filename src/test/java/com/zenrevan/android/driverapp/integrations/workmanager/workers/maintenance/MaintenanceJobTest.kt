package com.zenrevan.android.driverapp.integrations.workmanager.workers.maintenance

import android.Manifest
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
import com.zenrevan.android.driverapp.services.talvaFen.LocationUploadForegroundService
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 18, job 6 (a periodic worker from the start): the driver's role has the app's start enqueue MaintenanceWorker,
 * which WorkManager hands to the system's job scheduler; when the host runs it, an online driver's location service,
 * not running (the app in the background, his location allowed all the time), is started again.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceJobTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts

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
    fun theMaintenanceJobStartsAnOnlineDriversLocationServiceAgain() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a64")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        runBlocking { backend.appSignIn(app, "9000000742") }
        runBlocking { app.appComponent.appState().setOnlineStatus(true) }
        val job = awaitOnMain {
            val id = app.appComponent.workManager().getWorkInfosForUniqueWork("MaintenanceWorker").get().firstOrNull()?.id.toString()
            app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
        }
        generateSequence { shadowOf(app).nextStartedService }.count()

        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        awaitOnMain {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == LocationUploadForegroundService::class.java.name }
        }
    }
}
