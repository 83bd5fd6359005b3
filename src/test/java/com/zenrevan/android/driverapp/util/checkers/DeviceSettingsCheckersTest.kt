package com.zenrevan.android.driverapp.util.checkers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The device checks read airplane mode, automatic time and the connection from the system. */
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

    @Test
    fun onlyAWifiOrCellularConnectionCountsAsInternet() = runBlocking {
        val checker = InternetConnectionChecker().apply { mainApplication = app }
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork

        val ethernet = ShadowNetworkCapabilities.newInstance()
        shadowOf(ethernet).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        shadowOf(connectivity).setNetworkCapabilities(network, ethernet)
        assertEquals(false, checker.checkResult.single().success)

        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(network, wifi)
        assertEquals(true, checker.checkResult.single().success)

        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(false, checker.checkResult.single().success)
    }
}
