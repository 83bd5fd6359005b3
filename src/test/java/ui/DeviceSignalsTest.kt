package ui

import analytics3.RemoteConfigRepo
import android.app.job.JobScheduler
import android.os.Looper.getMainLooper
import androidx.test.core.app.ApplicationProvider
import android.provider.Settings
import app.country3.Country2
import backend.BackendStandIn
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import org.robolectric.Robolectric
import com.alvotia.AlvotiaOptions
import com.alvotia.core.AppContext
import com.alvotia.core.CoreConstants
import com.alvotia.core.InitializationManager
import com.alvotia.core.JobTriggeredService
import com.alvotia.core.OptionsStore
import com.alvotia.core.RequestOptions
import com.alvotia.core.RootBuilder
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.entities.remoteconfig.AlvotiaSdkConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zenrevan.android.driverapp.StartTest
import kotlinx.coroutines.cancel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import backend.appSignIn

/**
 * The app's device-signal agent (from the app's start) starts the SDK through its
 * own facade (com.alvotia.Alvotia), names the driver who signs in as the SDK's account, hands it the
 * driver's events and clears the account at sign-out, only while the remote config switches the SDK on. The SDK's app id (alvotia.xml) is
 * a vendor key in no file, so the SDK reports it missing and drops what it is handed, with a warning;
 * with an app id of the tester's own the SDK's start completes (the SDK keeps that it has started for
 * the whole JVM, hence the order).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class DeviceSignalsTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val events = app.porterAlvotiaEventManager.get()
    private val mobile = "9000000019"

    private fun sdkSwitched(on: Boolean) {
        val real = app.appComponent.remoteConfigRepo()
        app.remoteConfigRepo = dagger.Lazy {
            object : RemoteConfigRepo by real {
                override val remoteConfig get() = real.remoteConfig.copy(alvotiaSdkConfig = AlvotiaSdkConfig(enableSDK = on))
            }
        }
    }

    private fun logged() = ShadowLog.getLogsForTag("Alvotia").map { it.msg }

    private fun waitFor(what: String) {
        val end = System.currentTimeMillis() + 20_000
        while (logged().none { it.startsWith(what) } && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** The app's start starts the SDK through the agent, here switched on before the start's work runs. */
    @Test
    fun startingTheAppStartsTheSdkWhileItIsOn() {
        sdkSwitched(on = true)
        shadowOf(getMainLooper()).idle()
        waitFor("App ID not found")
        assertTrue(logged().toString(), logged().any { it.startsWith("App ID not found") })
    }

    /**
     * The driver signs in as the OTP screen does (on the backend stand-in): the sign-in names him to the SDK. His
     * events (the app's own event manager) and his sign-out (MainActivity.logout, as a force-logout push does) reach
     * it; switched off, nothing does.
     */
    @Test
    fun theSignedInDriverAndHisEventsGoToTheSdkWhileItIsOn() {
        val backend = BackendStandIn.start(0)
        val hosts = Country2.India.serverHosts
        Country2.India.serverHosts = hosts.copy(oms = "http://${backend.host()}:${backend.port()}")
        try {
            sdkSwitched(on = true)
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a63")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitFor("App ID not found")
            val signIn = CoroutineScope(Dispatchers.IO).async {
                backend.appSignIn(app, mobile)
            }
            waitFor("Setting accountId")
            runBlocking { signIn.await() }
            assertEquals(app, AppContext.getContext())
            waitFor("SDK initialization unsuccessful")
            ShadowLog.clear()
            runBlocking { events.logOnboarding("onb-1") }
            waitFor("SDK initialization unsuccessful")
            assertTrue(logged().toString(), logged().any { it.startsWith("App ID not found") })
            ShadowLog.clear()
            activity.launch { activity.logout(null) }
            waitFor("Clearing accountId")
            assertTrue(logged().toString(), "Clearing accountId" in logged())

            sdkSwitched(on = false)
            Thread.sleep(200)
            ShadowLog.clear()
            runBlocking { events.logOnboarding("onb-2") }
            Thread.sleep(300)
            shadowOf(getMainLooper()).idle()
            assertEquals(emptyList<String>(), logged())
        } finally {
            Country2.India.serverHosts = hosts
            backend.stop()
            app.cancel()
        }
    }

    /**
     * With an app id of the tester's own in the SDK's options, the app's start runs the SDK's common
     * start-up chain: the root builder builds the host of the service monitors, whose scheduler puts a
     * recurring request (as JobRequestScheduler words one) on the ScheduledJobManager, which has the
     * platform run it through JobTriggeredService, and cancels it again. The common root over the host
     * parses the SDK's two hidden RSA keys, empty strings, and throws; the SDK's start catches it and
     * turns the root builder off.
     */
    @Test
    fun withTheTestersOwnAppIdTheStartBuildsTheHostWhoseSchedulerQueuesJobs() = runBlocking {
        sdkSwitched(on = true)
        OptionsStore.getInstance(app).setOptions(AlvotiaOptions.Builder().appId("tester-app-1").build())
        shadowOf(getMainLooper()).idle()
        val end = System.currentTimeMillis() + 20_000
        while (!InitializationManager.isInitialized() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(logged().toString(), InitializationManager.isInitialized())
        assertFalse(logged().toString(), logged().any { it.startsWith("App ID not found") })
        waitFor("Module OPTIONS_HANDLER failed to initialize")
        assertTrue(logged().toString(), logged().any { it.startsWith("Module OPTIONS_HANDLER failed to initialize. Error: Zero length BigInteger") })
        assertFalse(CoreConstants.OPTIONS_HANDLER.isEnabled)

        val jobs = (CoreConstants.OPTIONS_HANDLER as RootBuilder).host.systemInfo
        val platform = app.getSystemService(JobScheduler::class.java)!!
        fun queued() = platform.allPendingJobs.any { it.service.className == JobTriggeredService::class.java.name }
        val job = RequestOptions.RequestOptionsBuilder().setRetryCount(41).setRequestId("tester-job").setFlags(2)
            .setEnabled(true).setTimestamp(60_000).setErrorType(JobTriggeredService::class.java).setVerbose(true).build()
        assertTrue(jobs.matches(job))
        assertTrue(queued())
        assertTrue(jobs.checkState(41))
        jobs.setLevel(41)
        assertFalse(queued())
    }
}
