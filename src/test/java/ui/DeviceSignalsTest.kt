package ui

import analytics3.RemoteConfigRepo
import androidx.test.core.app.ApplicationProvider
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
 * Issue 19, job 1: the app's device-signal agent (from the app's component) starts the SDK, names
 * the signed-in driver as the SDK's account and reports the driver's events with their attributes,
 * only while the remote config switches the SDK on. The SDK's facade is the stand-in of
 * stubs/com/alvotia (its core is out of the build), which logs what it is handed under "Alvotia".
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

    private fun reported() = ShadowLog.getLogsForTag("Alvotia").map { it.msg }.filter { it.startsWith("event ") }

    @Test
    fun theSignedInDriversEventsAreReportedUnderHisAccountWhileTheSdkIsOn() = runBlocking {
        sdkSwitched(on = true)
        auth.addRoles(listOf(Role("9000000001", "tok-1", "drv-7", Role.Type.driver)))
        agent.init()

        // The agent works on the IO dispatcher: report until the SDK, started, has the account.
        val expected = "event go-online {account_id=drv-7} of drv-7"
        val end = System.currentTimeMillis() + 5_000
        while (expected !in reported() && System.currentTimeMillis() < end) {
            events.logGoOnline()
            Thread.sleep(50)
        }
        assertTrue(reported().toString(), expected in reported())

        sdkSwitched(on = false)
        Thread.sleep(200)
        ShadowLog.clear()
        events.logGoOnline()
        events.logOnboarding("onb-1")
        Thread.sleep(300)
        assertEquals(emptyList<String>(), reported())
    }
}
