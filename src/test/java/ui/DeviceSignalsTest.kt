package ui

import analytics3.RemoteConfigRepo
import androidx.test.core.app.ApplicationProvider
import com.alvotia.core.AppContext
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.entities.remoteconfig.AlvotiaSdkConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Issue 19, job 1: the app's device-signal agent (from the app's component) starts the SDK through its
 * own facade (com.alvotia.Alvotia), names the signed-in driver as the SDK's account and hands it the
 * driver's events, only while the remote config switches the SDK on. The SDK's app id (alvotia.xml) is
 * a vendor key in no file, so the SDK reports it missing and drops what it is handed, with a warning.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceSignalsTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val agent = app.porterAlvotiaAgent.get()
    private val auth = app.appComponent.authRepository()
    private val events = PorterAlvotiaEventManagerImpl(agent, { GetLoggedInDriverRole(auth) }, { error("no trip event here") })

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
        while (logged().none { it.startsWith(what) } && System.currentTimeMillis() < end) Thread.sleep(50)
    }

    @Test
    fun theSignedInDriverAndHisEventsGoToTheSdkWhileItIsOn() = runBlocking {
        sdkSwitched(on = true)
        auth.addRoles(listOf(Role("9000000001", "tok-1", "drv-7", Role.Type.driver)))
        agent.init()
        waitFor("Setting accountId")
        assertEquals(app, AppContext.getContext())
        assertTrue(logged().toString(), "Setting accountId" in logged())
        waitFor("SDK initialization unsuccessful")
        ShadowLog.clear()
        events.logGoOnline()
        waitFor("SDK initialization unsuccessful")
        assertTrue(logged().toString(), logged().any { it.startsWith("App ID not found") })
        assertTrue(logged().toString(), logged().any { it.startsWith("SDK initialization unsuccessful") })

        sdkSwitched(on = false)
        Thread.sleep(200)
        ShadowLog.clear()
        events.logGoOnline()
        events.logOnboarding("onb-1")
        Thread.sleep(300)
        assertEquals(emptyList<String>(), logged())
    }
}
