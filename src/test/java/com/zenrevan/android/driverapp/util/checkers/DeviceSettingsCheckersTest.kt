package com.zenrevan.android.driverapp.util.checkers

import android.provider.Settings
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 7.8: the device checks read airplane mode and automatic time from the system settings. */
@RunWith(RobolectricTestRunner::class)
class DeviceSettingsCheckersTest {

    private val app = RuntimeEnvironment.getApplication() as MainApplication

    private fun global(name: String, value: Int) = Settings.Global.putInt(app.contentResolver, name, value)

    @Test
    fun airplaneModeOnFailsTheCheckAndOffPassesIt() = runBlocking {
        val checker = AirplaneChecker().apply { mainApplication = app }
        global(Settings.Global.AIRPLANE_MODE_ON, 1)
        assertEquals(false, checker.checkResult.single().success)
        global(Settings.Global.AIRPLANE_MODE_ON, 0)
        assertEquals(true, checker.checkResult.single().success)
    }

    @Test
    fun automaticTimeNeedsBothTimeAndTimeZoneFromTheNetwork() = runBlocking {
        val checker = AutoTimeChecker().apply { mainApplication = app }
        global(Settings.Global.AUTO_TIME, 1)
        global(Settings.Global.AUTO_TIME_ZONE, 0)
        assertEquals(false, checker.checkResult.single().success)
        global(Settings.Global.AUTO_TIME_ZONE, 1)
        assertEquals(true, checker.checkResult.single().success)
    }
}
