package app.lorvinor

import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import app.training3.TrainingRepository
import app.userprefs.UserPrefKey
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.data.db.DriverLocation
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import home2.DriverAtHome
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import com.google.firebase.messaging.RemoteMessage
import com.zenrevan.android.driverapp.services.fcm.PorterFirebaseMessagingService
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
import training.TrainingStep

/**
 * Issue 7, job 2 (the online home) from the program's start (DriverAtHome: a signed-in, online driver's home attached by
 * the root). With no dummy order running the side menu's opener shows. A driver whose current training step is the dummy
 * order (his training pushed to him, issue 18 job 1; the onboarding status's dummy-order tap makes the step current and
 * returns to the home) gets that order asked of the
 * backend; the opener hides meanwhile, and his first time online is recorded. A driver whom the zombie notification's
 * intent hands back to the activity (ZombieTracker's) uploads his stored locations to the tracking gateway; while online
 * the app runs its location service in the foreground (issue 18, job 5).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class OnlineHomeTest {

    private val driver = DriverAtHome("9000000073")
    private val app get() = driver.app

    @After
    fun stop() = driver.stop()

    private fun opener(): View = driver.awaitValue { driver.home.views().filterIsInstance<LorviNorView>().firstOrNull()?.findViewById(R.id.drawer_opener) }

    @Test
    fun theOnlineHomeAsksForTheDummyOrderOfHisCurrentStepAndRecordsHisFirstOnline() {
        driver.start()
        driver.await { opener().visibility == View.VISIBLE }
        driver.backend.assignTrainingStep(driver.mobile, "dummy_order", "Your first order", "Run a practice order", 0, null)
        // The step that the onboarding status's dummy-order tap makes current (SetCurrentTrainingStepUseCaseImpl).
        val training = app.appComponent.trainingRepository() as TrainingRepository
        // The backend pushes him his training, through the manifest's FCM service.
        Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("driver@fcm").addData("payload", driver.backend.trainingPush(driver.mobile)).build())
        val steps = driver.awaitValue {
            runBlocking { withTimeoutOrNull(100) { training.getTrainingFlow().first { it?.trainingSteps.orEmpty().isNotEmpty() } } }?.trainingSteps
        }
        runBlocking { training.setCurrentTrainingStep(steps.single { it is TrainingStep.AudioVisualStep.DummyOrderStep }) }
        driver.await { driver.backend.dummyOrders(driver.mobile) == 1 && opener().visibility == View.GONE }
        driver.await { firstOnlineRecorded() }
        assertEquals(1, driver.backend.dummyOrders(driver.mobile))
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
        runBlocking {
            app.appComponent.deferredDbHelper()().driverLocationDao.create(DriverLocation().apply {
                orderId = ""; latitude = 12.97; longitude = 77.59; driverTimestamp = 1_700_000_000_000; locationTimestamp = 1_700_000_000_000
            })
        }
        // The zombie notification's intent, as ZombieTracker starts it, reaches the running activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(driver.activity,
            MainActivity.getLaunchingIntent(app).apply { action = "zombie_state_online"; putExtra("zombie_identifier", "zombie-7") })
        driver.await { driver.backend.locations(driver.mobile).isNotEmpty() }
        assertEquals(listOf("12.97,77.59"), driver.backend.locations(driver.mobile).map { "${it.latitude},${it.longitude}" })
    }

    private fun firstOnlineRecorded() = runBlocking { app.appComponent.rootPrefs().readBooleanSuspend(UserPrefKey.FirstOnlineRecorded, false) } == true
}
