package fenvirex.error

import android.Manifest
import android.app.AlertDialog
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.os.Looper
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
import app.flow.FlowName
import app.issues.IssueChecker
import app.localization2.LocalizationRepository
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.PrioritizedTask
import devicecontrol.Priority2
import fenvirex.error.view.FenviRexErrorEvents
import fenvirex.error.view.FenviRexErrorVM
import `in`.porter.driverapp.shared.root.fenvirex.error.view.FenviRexErrorStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import networkevents.NoNetworkAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import java.net.ServerSocket
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSettings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.config.SettingsNavigator

/**
 * Issue 7, job 8 (the fix-it screen of a failed device check): from the program's start, a go-online that fails runs
 * the device checks, the failed check's intent puts the screen over the home and "OK" opens that check's system
 * settings and closes it; the periodic checks that the start enqueues raise the fix for an online driver; through the interactor
 * factory that the master-check error module uses, the screen names the failed check and rings while it is up, and
 * the other button takes an online driver offline, only closes it for an offline one, and is not offered during an order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class DeviceFixItScreenTest {

    private val log = CopyOnWriteArrayList<String>()
    private val strings = FenviRexErrorStrings("No internet", "Turn on high accuracy", "Set the time automatically",
        "Turn off airplane mode", "Slow network", "Allow notifications", "Allow overlay", "Go offline", "Cancel",
        "Enable location", "Allow", "OK")

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; log: $log" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The device passes the checks that the tests do not fail: GPS on, automatic time, the grants and the overlay. */
    private fun deviceReady(app: MainApplication) {
        (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let { shadowOf(it).setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_NETWORK_STATE)
        ShadowSettings.setCanDrawOverlays(true)
        for (setting in listOf(Settings.Global.AUTO_TIME, Settings.Global.AUTO_TIME_ZONE)) Settings.Global.putInt(app.contentResolver, setting, 1)
    }

    private class Screen(val rendered: MutableList<FenviRexErrorVM>, val ok: MutableSharedFlow<Unit>, val other: MutableSharedFlow<Unit>)

    private fun open(checker: IssueChecker, online: Boolean, inOrder: Boolean, run: Screen.() -> Unit) {
        val handler = CoroutineExceptionHandler { _, e -> log += "crash: $e" }
        val screen = Screen(CopyOnWriteArrayList(), MutableSharedFlow(extraBufferCapacity = 1), MutableSharedFlow(extraBufferCapacity = 1))
        val interactor = FenviRexErrorInteractorFactory().build(
            coroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            dependency = FenviRexErrorDependency(
                FenviRexErrorParams(checker, online, inOrder, null, object : FlowName {}),
                object : FenviRexErrorListener {
                    override fun dismiss() { log += "closed" }
                    override fun onDismiss() { log += "dismissed" }
                }),
            presenter = object : FenviRexErrorEvents {
                override fun render(vm: FenviRexErrorVM) { screen.rendered += vm }
                override fun positiveClicks(): Flow<Unit> = screen.ok
                override fun negativeClicks(): Flow<Unit> = screen.other
            },
            systemSettingsUseCases = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsNavigator::class.java)) { _, m, _ ->
                log += m.name; kotlin.Unit
            } as SettingsNavigator,
            analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(analytics14.AnalyticsTracker::class.java)) { _, _, _ -> null }
                as analytics14.AnalyticsTracker,
            ringer = object : PrioritizedTask {
                override fun start(priority: Priority2) { log += "ringing $priority" }
                override fun stop() { log += "ringing stopped" }
            },
            platformDependency = object : FenviRexErrorActions { override fun goOffline() { log += "gone offline" } },
            stringsRepo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizationRepository::class.java)) { _, m, a ->
                if (m.name == "getScreenStrings") { assertEquals("master_checker_error", a[0]); strings } else null
            } as LocalizationRepository,
            localeStream = MutableStateFlow(EnglishLocale),
            noNetworkLayoutAnalytics = NoNetworkAnalytics(object : analytics7.EventRecorder2 {
                override fun recordEvent(event: analytics.events.AnalyticsEvent) {}
            }),
        )
        interactor.didBecomeActive()
        waitFor("the fix-it screen") { screen.rendered.isNotEmpty() && screen.ok.subscriptionCount.value > 0 && screen.other.subscriptionCount.value > 0 }
        screen.run()
        interactor.willResignActive()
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
     * The periodic device checks from the start: the driver's role has the app enqueue FenviRexWorker, which WorkManager
     * hands the system's job scheduler (its own in-process scheduler stands aside on this host, whose process name it
     * does not know). The host runs that job; for an online driver whose phone is in airplane mode the checks (not
     * strict, FenviRexWork) start MainActivity with the airplane fix.
     */
    @Test
    fun thePeriodicChecksRaiseTheFixForAnOnlineDriver() {
        val driver = DriverAtHome("9000000738")
        val app = driver.app
        deviceReady(app)
        driver.start()
        try {
            Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
            // No fix-it screen is up (the checkers' flag is one for the JVM; an earlier test's raise may have left it set).
            app.appComponent.airplaneChecker().setShowingDialog(false)
            val job = awaitOnMain {
                val id = app.appComponent.workManager().getWorkInfosForUniqueWork("FenviRexWorker").get().firstOrNull()?.id.toString()
                app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
            }
            Robolectric.buildService(SystemJobService::class.java).create().get()
                .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
            val raised = awaitOnMain { shadowOf(app).nextStartedActivity?.takeIf { it.action?.endsWith("_issue") == true } }
            assertEquals("com.zenrevan.android.driverapp.airplane_issue", raised.action)
        } finally {
            Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
            driver.stop()
        }
    }

    @Test
    fun theOtherButtonFollowsTheDriversState() {
        open(IssueChecker.AIRPLANE_CHECKER, online = true, inOrder = false) {
            assertEquals(FenviRexErrorVM("Turn off airplane mode", "OK", "Go offline"), rendered.last())
            other.tryEmit(Unit)
            waitFor("going offline") { "closed" in log }
        }
        assertEquals(listOf("ringing ERROR", "gone offline", "closed", "dismissed", "ringing stopped"), log.toList())

        log.clear()
        open(IssueChecker.AUTO_TIME_CHECKER, online = false, inOrder = false) {
            assertEquals(FenviRexErrorVM("Set the time automatically", "OK", "Cancel"), rendered.last())
            other.tryEmit(Unit)
            waitFor("the screen closed") { "closed" in log }
        }
        assertEquals(listOf("ringing ERROR", "closed", "dismissed", "ringing stopped"), log.toList())

        log.clear()
        open(IssueChecker.LOCATION_ACCURACY_CHECKER, online = true, inOrder = true) {
            assertEquals(FenviRexErrorVM("Turn on high accuracy", "Enable location", null), rendered.last())
        }
    }
}
