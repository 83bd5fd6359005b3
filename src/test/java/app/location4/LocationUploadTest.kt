package app.location4

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.location.Location
import androidx.work.WorkManager
import androidx.work.impl.background.systemjob.SystemJobService
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The location upload to the tracking gateway from the start: the country's tracking host (a setting, as the OMS host is)
 * points at the backend stand-in. The driver goes online and takes an order, and the app's location tracker asks the
 * device's fused location provider for updates; the provider hands it a fix, which the app stores; the periodic location upload's job (his role enqueued it; the host runs it) sends
 * the stored locations there (`uploadLocationsToTrackingService`, over `TrackingServiceUploader` and `TrackingServiceClient`).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, LocationUploadTest.ShadowLocationServices::class])
class LocationUploadTest {

    /** The device's fused location provider (Google Play services is not on the test's device): it keeps the app's callbacks. */
    @Implements(LocationServices::class)
    class ShadowLocationServices {
        companion object {
            val callbacks = mutableListOf<LocationCallback>()

            @Implementation
            @JvmStatic
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader,
                    arrayOf(FusedLocationProviderClient::class.java)) { _, m, args ->
                    if (m.name == "requestLocationUpdates") args.filterIsInstance<LocationCallback>().forEach { synchronized(callbacks) { callbacks += it } }
                    if (m.returnType == Task::class.java) Tasks.forResult(null) else null
                } as FusedLocationProviderClient

            @Implementation
            @JvmStatic
            fun getSettingsClient(activity: android.app.Activity): SettingsClient =
                Proxy.newProxyInstance(SettingsClient::class.java.classLoader, arrayOf(SettingsClient::class.java)) { _, m, _ ->
                    if (m.returnType == Task::class.java) Tasks.forResult(null) else null
                } as SettingsClient
        }
    }

    private val driver = DriverAtHome("9000000031")
    private val app get() = driver.app

    @After
    fun stop() = driver.stop()

    @Test
    fun aFixOfTheDevicesLocationReachesTheTrackingGateway() {
        synchronized(ShadowLocationServices.callbacks) { ShadowLocationServices.callbacks.clear() }
        driver.start(online = false)
        driver.goOnline()
        driver.offer()
        driver.accept()
        val tracker = driver.awaitValue { synchronized(ShadowLocationServices.callbacks) { ShadowLocationServices.callbacks.lastOrNull() } }
        tracker.onLocationResult(LocationResult.create(listOf(Location("fused").apply {
            latitude = 12.97; longitude = 77.59; accuracy = 5f; time = 1_700_000_000_000
        })))

        // His role has the app's start enqueue the periodic location upload, which WorkManager hands to the system's job
        // scheduler: the host runs its job.
        val job = driver.awaitValue {
            val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork("location_upload_worker_tag").get().firstOrNull()?.id.toString()
            app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
        }
        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        driver.awaitValue { driver.backend.locations(driver.mobile).firstOrNull() }
        assertEquals(listOf("12.97,77.59"), driver.backend.locations(driver.mobile).map { "${it.latitude},${it.longitude}" })
    }
}
