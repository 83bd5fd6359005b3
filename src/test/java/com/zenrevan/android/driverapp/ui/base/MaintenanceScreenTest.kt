package com.zenrevan.android.driverapp.ui.base

import analytics3.RemoteConfigRepo
import android.os.Looper
import android.widget.TextView
import app.country3.Country2
import app.platform.MaintenanceScreenDialog
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import country.CountryRepo
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.remoteconfig.MaintenanceScreenConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.entities.remoteconfig.ScreenConfigForMaintenance
import `in`.porter.driverapp.shared.entities.remoteconfig.ServerRegion
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The maintenance screen: while the remote config marks the driver's region as under
 * maintenance, the activity's MaintenanceScreenHelper shows the config's screen; when the config
 * names the other region, the screen goes away.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceScreenTest {

    private fun config(region: ServerRegion) = RemoteConfig(
        httpClientConfig = AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG, locationConfig = LocationConfig(emptyList()),
        maintenanceScreenConfig = MaintenanceScreenConfig(
            isUnderMaintenance = true, serverRegion = region,
            screenConfig = ScreenConfigForMaintenance(title = "Down for an upgrade", imageUrl = ""),
        ),
    )

    private val configs = MutableStateFlow(config(ServerRegion.Domestic))

    private val remoteConfigRepo = object : RemoteConfigRepo {
        override val remoteConfigStream = configs
        override val remoteConfig: RemoteConfig get() = configs.value
        override suspend fun refreshRemoteConfig() {}
    }

    private val countryRepo = object : CountryRepo {
        override val country: Country2 = Country2.India
        override val countryNullable: Country2? = Country2.India
        override val countryStream = MutableStateFlow<Country2>(Country2.India)
        override suspend fun awaitCountry() = country
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("waited for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    @Test
    fun theScreenShowsWhileTheDriversRegionIsUnderMaintenance() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        MaintenanceScreenHelper(WeakReference(activity), scope).observerMaintenanceConfig(remoteConfigRepo, countryRepo)

        waitFor("the maintenance screen") { (ShadowDialog.getLatestDialog() as? MaintenanceScreenDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Down for an upgrade", dialog.findViewById<TextView>(R.id.title)?.text.toString())

        // India is the domestic region: maintenance of the international one takes the screen away.
        configs.value = config(ServerRegion.International)
        waitFor("the screen to close") { !dialog.isShowing }
        scope.cancel()
    }

    @Test
    fun theScreenStaysWhenTheConfigComesAgainStillUnderMaintenance() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        MaintenanceScreenHelper(WeakReference(activity), scope).observerMaintenanceConfig(remoteConfigRepo, countryRepo)

        waitFor("the maintenance screen") { (ShadowDialog.getLatestDialog() as? MaintenanceScreenDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()

        // A refreshed config with another value; the driver's region is still under maintenance.
        configs.value = configs.value.copy(forceBackgroundLocationPermission = true)
        val end = System.currentTimeMillis() + 2_000
        while (dialog.isShowing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the screen stays", dialog.isShowing)
        scope.cancel()
    }
}
