package app.location4

import androidx.work.WorkManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobService
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.json.JsonFactory
import backend.BackendStandIn
import backend.awaitOnMain
import backend.signIn
import com.zenrevan.android.driverapp.data.db.DriverLocation
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The location upload to the tracking gateway: the country's tracking host (a setting, as the OMS host is) points at the
 * backend stand-in, and the periodic location upload worker, from the start (the driver's role enqueues it; the host runs its job) (its upload,
 * `uploadLocationsToTrackingService`, over `TrackingServiceUploader` and `TrackingServiceClient`), sends the signed-in
 * driver's stored locations there.
 */
@RunWith(RobolectricTestRunner::class)
class LocationUploadTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000031"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    init {
        val standIn = "http://${backend.host()}:${backend.port()}"
        Country2.India.serverHosts = productionHosts.copy(oms = standIn, tracking = standIn)
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun theStoredLocationsReachTheTrackingGateway() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a31")
        runBlocking {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
        }
        val session = backend.signIn(mobile).first
        app.launch(Dispatchers.IO) {
            app.appComponent.provideAuthRepoImpl().onNewLoginDetails(mobile, JsonHolder.json.encodeToString(LoginSession.serializer(), session))
        }
        val end = System.currentTimeMillis() + 20_000
        while (app.appComponent.appState().authTokenForNonSuspened.isBlank() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        runBlocking {
            app.appComponent.deferredDbHelper()().driverLocationDao.create(DriverLocation().apply {
                orderId = ""
                latitude = 12.97
                longitude = 77.59
                driverTimestamp = 1_700_000_000_000
                locationTimestamp = 1_700_000_000_000
            })
        }

        // His role has the app's start enqueue the periodic location upload, which WorkManager hands to the system's job
        // scheduler: the host runs its job.
        val job = awaitOnMain {
            val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork("location_upload_worker_tag").get().firstOrNull()?.id.toString()
            app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
        }
        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        awaitOnMain { backend.locations(mobile).firstOrNull() }
        assertEquals(listOf("12.97,77.59 at 1700000000000"),
            backend.locations(mobile).map { "${it.latitude},${it.longitude} at ${it.driverTimestamp}" })
    }
}
