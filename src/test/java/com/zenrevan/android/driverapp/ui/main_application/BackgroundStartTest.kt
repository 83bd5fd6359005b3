package com.zenrevan.android.driverapp.ui.main_application

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.json.JsonFactory
import app.util6.stringify
import backend.BackendStandIn
import backend.signIn
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedout.otp.data.LoginSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 18, job 6, and the analytics user id: what the app's start sets going for the session, once a
 * driver's role arrives (he signs in as the OTP screen signs him in): the periodic workers are in the
 * app's WorkManager, and his id is the analytics user id.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundStartTest {

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000018"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    init {
        // The app reaches the backend through the country's OMS host (OmsUrlInterceptor).
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        app.appComponent.workManager().cancelAllWork()
        Country2.India.serverHosts = productionHosts
        backend.stop()
        app.cancel()
    }

    private fun waitFor(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return what()
    }

    private fun userId() = app.appComponent.provideMutableUserPropertiesRepo().lastValue?.properties?.get("user_id")

    /** Signs the driver in after the app has started: his session to the app. */
    private fun signIn(): String {
        // A device has an Android ID (Robolectric's has none); the app's role headers carry it.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        runBlocking {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val session = backend.signIn(mobile).first
        val uuid = session.roleApiItemList.single().uuid
        // Off the main thread, whose looper runs the app's collectors of the role.
        app.launch(Dispatchers.IO) {
            app.appComponent.provideAuthRepoImpl().onNewLoginDetails(mobile, JsonHolder.json.stringify(LoginSession.serializer(), session))
        }
        assertTrue(waitFor { app.appComponent.appState().authTokenForNonSuspened.isNotBlank() })
        return uuid
    }

    @Test
    fun theDriversRoleSchedulesThePeriodicWorkers() {
        signIn()
        val workManager = app.appComponent.workManager()
        val names = listOf("FenviRexWorker", "EventsUploaderWorker", "HeartbeatWorker", "MaintenanceWorker",
            "NotificationMonitoringWorker", "location_upload_worker_tag")
        assertTrue(waitFor { names.all { workManager.getWorkInfosForUniqueWork(it).get().isNotEmpty() } })
    }

    @Test
    fun theDriversIdIsTheAnalyticsUserId() {
        val uuid = signIn()
        assertTrue(waitFor { userId() == uuid })
    }
}
