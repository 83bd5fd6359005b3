package app.di.factory

import android.app.Application
import app.battery.BatteryStatusProvider
import app.connectivity3.ConnectivityMonitor
import app.connectivity3.ConnectivityState
import app.di.singleton.TestOrderNotificationStore
import app.location.tracking.PermissionChecker
import app.permissions.RequestBatteryOptimization
import com.zenrevan.android.driverapp.model.notifications.DiagnoseTestOrderNotification
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseCategory
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseRequest
import `in`.porter.kmputils.flux.components.webview.data.DiagnoseType
import io.reactivex.Single
import java.lang.ref.WeakReference
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The support web view's device checks: answers from the device's ports, and a granted location
// permission comes back on the settings flow.
@RunWith(RobolectricTestRunner::class)
class DeviceDiagnosticsUsecaseImplTest {
    private val power = object : BatteryStatusProvider {
        override val batteryUsageMode = ""
        override fun isBatteryOptimizationEnabled() = true
        override fun isBatterySaverOn() = false
        override val locationPowerSaveMode = ""
    }
    private val network = object : ConnectivityMonitor {
        override val connectivityFlow = emptyFlow<ConnectivityState>()
        override fun isNetworkAvailable() = true
        override suspend fun registerListener() = Unit
    }

    @Test
    fun answersChecksAndReportsPermission() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Application
        val diagnostics = DeviceDiagnosticsUsecaseImpl(
            context, RequestBatteryOptimization(context, power, null),
            object : PermissionChecker { override fun invoke() = Single.just(true) },
            network, power, WeakReference(null),
            object : TestOrderNotificationStore {
                override fun updateTestNotification(notification: DiagnoseTestOrderNotification) = Unit
                override fun getTestOrderNotification() = emptyFlow<Boolean>()
            },
        )
        fun check(type: DiagnoseType) = diagnostics.invoke(DiagnoseRequest(DiagnoseCategory.values().first(), type))
        assertEquals(true, check(DiagnoseType.INTERNET_CONNECTION).state)
        assertEquals(true, check(DiagnoseType.BATTERY_OPTIMIZATION).state)
        assertEquals(false, check(DiagnoseType.BATTERY_SAVER).state)
        assertEquals(DiagnoseType.UNKNOWN, check(DiagnoseType.TEST_NOTIFICATION).category)

        val result = async { diagnostics.getDeviceSettingModificationResult().first() }
        yield()
        diagnostics.changeSetting(DiagnoseType.LOCATION_PERMISSION)
        assertEquals(DiagnoseType.LOCATION_PERMISSION to true, result.await())
    }
}
