package fenvirex.error

import androidx.work.WorkManager
import com.zenrevan.android.driverapp.util.checkers.BaseChecker
import android.Manifest
import android.app.AlertDialog
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import android.view.MotionEvent
import android.provider.Settings
import android.view.View
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobService
import app.country3.Country2
import backend.BackendStandIn
import backend.awaitOnMain
import backend.homeFromStart
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.fenvirex.error.FenviRexErrorView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import home2.DriverAtHome
import org.robolectric.Robolectric
import kotlinx.coroutines.cancel
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
import java.net.ServerSocket
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The fix-it screen of a failed device check: from the program's start, a go-online that fails runs
 * the device checks, the failed check's intent puts the screen over the home and "OK" opens that check's system
 * settings and closes it; the periodic checks that the start enqueues raise the fix for an online driver, and the
 * screen's "Go offline" takes him offline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class DeviceFixItScreenTest {

    /** The device passes the checks that the tests do not fail: GPS on, automatic time, airplane mode off, the grants and the overlay. */
    private fun deviceReady(app: MainApplication) {
        (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let { shadowOf(it).setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_NETWORK_STATE)
        ShadowSettings.setCanDrawOverlays(true)
        for (setting in listOf(Settings.Global.AUTO_TIME, Settings.Global.AUTO_TIME_ZONE)) Settings.Global.putInt(app.contentResolver, setting, 1)
        // A phone always has the airplane-mode setting (the airplane check takes a missing one as on).
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
    }

    /**
     * From the program's start: a signed-in driver at home, his phone in airplane mode (its other checks pass), swipes the
     * go-online card; the backend does not answer, so the home runs the device checks (onGoOnlineFailure:
     * FenviRex.doChecks), whose airplane check starts MainActivity with its action (BaseChecker.raiseIntent). The host
     * hands the running activity that intent; its intent handler puts the fix-it screen (MasterCheckErrorBuilder) in
     * the activity's bottom frame; "OK" opens the airplane-mode settings and takes it away.
     */
    @Test
    fun aFailedGoOnlineRunsTheChecksAndTheFixItScreenOpensTheSettings() {
        val backend = BackendStandIn.start(0)
        val mobile = "9000000737"
        val productionHosts = Country2.India.serverHosts
        val app = RuntimeEnvironment.getApplication() as MainApplication
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
        try {
            deviceReady(app)
            Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
            val (activity, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d7a37")
            val card = awaitOnMain { home.views().firstOrNull { it.id == R.id.goOnlineBtn && it.visibility == View.VISIBLE } }
            // In airplane mode the backend's host answers no connection.
            Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${ServerSocket(0).use { it.localPort }}")
            val at = SystemClock.uptimeMillis()
            card.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            card.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, 400f, 12f, 0))
            // The location-service notice, then the go-online call.
            awaitOnMain { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            val raised = awaitOnMain { shadowOf(app).nextStartedActivity?.takeIf { it.action?.endsWith("_issue") == true } }
            assertEquals("com.zenrevan.android.driverapp.airplane_issue", raised.action)
            assertFalse(backend.driver(mobile).online)
            ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, raised))
            val frame = activity.binding.bottomFrame
            val screen = awaitOnMain { frame.views().filterIsInstance<FenviRexErrorView>().firstOrNull() }
            val ok = awaitOnMain { screen.findViewById<View>(R.id.btn_positive)?.takeIf { it.hasOnClickListeners() } }
            ok.performClick()
            awaitOnMain { shadowOf(app).nextStartedActivity?.takeIf { it.action == Settings.ACTION_AIRPLANE_MODE_SETTINGS } }
            awaitOnMain { frame.views().none { it is FenviRexErrorView }.takeIf { it } }
        } finally {
            Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
            Country2.India.serverHosts = productionHosts
            backend.stop()
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }

    /**
     * The periodic device checks from the start, and the fix-it screen's "Go offline": the driver's role has the app
     * enqueue FenviRexWorker, which WorkManager hands the system's job scheduler (its own in-process scheduler stands aside
     * on this host, whose process name it does not know). The host runs that job; for an online driver whose phone sets
     * its time by hand the checks (not strict, FenviRexWork) start MainActivity with the time-settings fix, which the host
     * hands the running activity. The screen's "Go offline" starts MainActivity with the go-offline action; handed that
     * intent, the activity's force-offline stream takes the online home's go-offline card offline, on the backend too.
     */
    @Test
    fun thePeriodicChecksRaiseTheFixAndItsGoOfflineTakesTheDriverOffline() {
        val driver = DriverAtHome("9000000738")
        val app = driver.app
        deviceReady(app)
        driver.start()
        try {
            Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 0)
            // No fix-it screen is up: the checkers' flag is one for the JVM (a new process starts with it clear); an earlier
            // test's raise may have left it set.
            BaseChecker::class.java.getDeclaredField("showingDialog").apply { isAccessible = true }.setBoolean(null, false)
            val job = awaitOnMain {
                val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FenviRexWorker").get().firstOrNull()?.id.toString()
                app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
            }
            Robolectric.buildService(SystemJobService::class.java).create().get()
                .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
            val raised = awaitOnMain { shadowOf(app).nextStartedActivity?.takeIf { it.action?.endsWith("_issue") == true } }
            assertEquals("com.zenrevan.android.driverapp.timesettings_issue", raised.action)
            handOn(driver.activity, raised)
            val frame = driver.activity.binding.bottomFrame
            val screen = awaitOnMain { frame.views().filterIsInstance<FenviRexErrorView>().firstOrNull() }
            val goOffline = awaitOnMain { screen.findViewById<View>(R.id.btn_negative)?.takeIf { it.isShown && it.hasOnClickListeners() } }
            assertTrue(driver.backend.driver(driver.mobile).online)
            goOffline.performClick()
            val sent = awaitOnMain { shadowOf(app).nextStartedActivity?.takeIf { it.action?.startsWith("com.zenrevan") == true } }
            assertEquals("com.zenrevan.android.driverapp.go_offline_from_popup", sent.action)
            awaitOnMain { frame.views().none { it is FenviRexErrorView }.takeIf { it } }
            handOn(driver.activity, sent)
            driver.await { !driver.backend.driver(driver.mobile).online }
            driver.await { driver.home.findViewById<ViewGroup>(R.id.home_container)?.getChildAt(0).let { it != null && it !is LorviNorView } }
            // With his time set automatically again he goes online, and the reason taken is not given to his new online home.
            Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
            driver.goOnline()
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
            assertTrue(driver.backend.driver(driver.mobile).online)
            assertTrue(driver.home.findViewById<ViewGroup>(R.id.home_container)?.getChildAt(0) is LorviNorView)
        } finally {
            Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
            driver.stop()
        }
    }

    private fun handOn(activity: MainActivity, intent: Intent) =
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, intent))
}
