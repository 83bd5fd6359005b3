package app.lorvinor

import android.content.Context
import android.location.Location
import android.view.View
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import androidx.test.platform.app.InstrumentationRegistry
import app.userprefs.UserPrefKey
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zenrevan.android.driverapp.services.talvaFen.LocationUploadForegroundService
import android.Manifest
import org.robolectric.annotation.Config

/**
 * The online home from the program's start (DriverAtHome: a signed-in, online driver's home attached by
 * the root). With no dummy order running the side menu's opener shows, and his first time online is recorded (the dummy
 * order that his current training step asks of the online home: PracticeOrderTest). A driver whom the zombie notification's
 * intent hands back to the activity (ZombieTracker's) uploads his stored locations to the tracking gateway; while online
 * the app runs its location service in the foreground.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, OnlineHomeTest.FusedLocation::class])
class OnlineHomeTest {

    private val driver = DriverAtHome("9000000073")
    private val app get() = driver.app

    @After
    fun stop() {
        driver.stop()
        FusedLocation.callbacks.clear()
    }

    private fun opener(): View = driver.awaitValue { driver.home.views().filterIsInstance<LorviNorView>().firstOrNull()?.findViewById(R.id.drawer_opener) }

    @Test
    fun theOnlineHomeShowsTheSideMenuOpenerAndRecordsHisFirstOnline() {
        driver.start()
        driver.await { opener().visibility == View.VISIBLE }
        // His first time online is reported once (attribution) and kept in the app's root preferences file.
        val root = app.getSharedPreferences("com.zenrevan.android.root", Context.MODE_PRIVATE)
        driver.await { root.getBoolean(UserPrefKey.FirstOnlineRecorded.name, false) }
    }

    @Test
    fun aDriverHandedBackFromTheZombieStateUploadsHisLocation() {
        // He allows his location all the time: the app's check at the process's resume reads the app lifecycle stream, which
        // that resume updates in a coroutine of its own (README), and in the background it starts the service with this grant.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        driver.start()
        driver.await { opener().visibility == View.VISIBLE }
        // Online, the app runs its location service (ForegroundServiceManager), which shows itself.
        val started = driver.awaitValue {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == LocationUploadForegroundService::class.java.name }
        }
        val service = Robolectric.buildService(LocationUploadForegroundService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(124, shadowOf(service).lastForegroundNotificationId)
        // The zombie notification's intent, as ZombieTracker starts it, reaches the running activity: the upload that it
        // starts has the app ask the fused provider for location updates (with none stored yet, it has nothing to send).
        handBack("zombie-6")
        val tracker = driver.awaitValue { FusedLocation.callbacks.lastOrNull() }
        // The provider hands the tracker a fix, which the app stores; his next hand-back uploads it to the tracking gateway.
        tracker.onLocationResult(LocationResult.create(listOf(Location("fused").apply {
            latitude = 12.97; longitude = 77.59; accuracy = 5f; time = System.currentTimeMillis()
        })))
        handBack("zombie-7")
        driver.await { driver.backend.locations(driver.mobile).isNotEmpty() }
        assertEquals(listOf("12.97,77.59"), driver.backend.locations(driver.mobile).map { "${it.latitude},${it.longitude}" })
    }

    private fun handBack(zombie: String) = InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(driver.activity,
        MainActivity.getLaunchingIntent(app).apply { action = "zombie_state_online"; putExtra("zombie_identifier", zombie) })

    /**
     * The device's fused location provider (Google Play services is not on the test's device): it keeps the callbacks that the
     * app asks location updates for, to which the test hands fixes as the provider does; it knows no location before that.
     */
    @Implements(LocationServices::class)
    class FusedLocation {
        companion object {
            val callbacks = mutableListOf<LocationCallback>()

            @Implementation
            @JvmStatic
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, m, args ->
                    val callback = args?.firstOrNull { it is LocationCallback } as LocationCallback?
                    if (callback != null && m.name == "requestLocationUpdates") callbacks += callback
                    if (callback != null && m.name == "removeLocationUpdates") callbacks -= callback
                    if (m.returnType == Task::class.java) Tasks.forResult(null) else null
                } as FusedLocationProviderClient
        }
    }
}
