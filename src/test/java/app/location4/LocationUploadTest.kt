package app.location4

import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zenrevan.android.driverapp.integrations.workmanager.workers.locationUpload.LocationUploadWorker
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.json.JsonFactory
import backend.BackendStandIn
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The location upload to the tracking gateway: the country's tracking host (a setting, as the OMS host is) points at the
 * backend stand-in, and the periodic location upload worker, as the app's worker factory builds it (its upload,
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

        // The periodic location upload's worker, as the app's WorkManager builds it by its worker factory.
        val factory = (app.appComponent.workManager() as WorkManagerImpl).configuration.workerFactory
        val params = WorkerParameters(UUID.randomUUID(), LocationUploadWorker.getWorkRequestParams().inputData, emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, { it.run() }, WorkManagerTaskExecutor { it.run() }, factory,
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }, { _, _, _ -> SettableFuture.create<Void>() })
        val worker = factory.createWorkerWithDefaultFallback(app, LocationUploadWorker::class.java.name, params) as LocationUploadWorker
        val result = CompletableFuture.supplyAsync { runBlocking { worker.doWork() } }
        val done = System.currentTimeMillis() + 20_000
        while (!result.isDone && System.currentTimeMillis() < done) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(ListenableWorker.Result.success(), result.get(1, TimeUnit.SECONDS))

        assertEquals(listOf("12.97,77.59 at 1700000000000"),
            backend.locations(mobile).map { "${it.latitude},${it.longitude} at ${it.driverTimestamp}" })
    }
}
