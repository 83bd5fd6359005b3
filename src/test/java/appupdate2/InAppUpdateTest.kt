package appupdate2

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import app.factories.AppConfigHolder
import backend.BackendStandIn
import com.google.android.play.core.appupdate.AppUpdateManager as StoreUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import backend.appSignIn

/**
 * Updating the app: a signed-in driver reaches home; the main activity asks the
 * backend stand-in whether his version (the app's own version code) may still be used. Below the
 * minimum version the store's immediate (hard) update screen opens; below the newest only, the store
 * offers the flexible (soft) update, and once it has downloaded, the app's prompt installs it.
 * The store is Play Core's own FakeAppUpdateManager, which the device's update service hands out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, InAppUpdateTest.ShadowAppUpdateManagerFactory::class])
class InAppUpdateTest {

    /** The device's store: Play Core's fake, on which the test plays the driver and the download. */
    @Implements(AppUpdateManagerFactory::class)
    class ShadowAppUpdateManagerFactory {
        companion object {
            lateinit var store: FakeAppUpdateManager

            @JvmStatic
            @Implementation
            fun create(context: Context): StoreUpdateManager = store
        }
    }

    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts
    private val mobile = "9000000016"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val versionCode = AppConfigHolder()().versionCode
    private val store = FakeAppUpdateManager(app).also { ShadowAppUpdateManagerFactory.store = it }

    init {
        // The app reaches the backend through the country's OMS host (OmsUrlInterceptor).
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        backend.stop()
        // As in TalbeRaActivityTest: the app graph's WorkManager is static; drop it.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    /** Signed in as the OTP screen signs in; the started app fetches his role and attaches home, where the main activity's update step runs. */
    private fun driverOnHome(): MainActivity {
        // A device has an Android ID (Robolectric's has none); the app's role headers carry it.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        runBlocking {
            backend.appSignIn(app, mobile)
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun waitFor(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return what()
    }

    @Test
    fun aDriverBelowTheMinimumVersionGetsTheStoresHardUpdate() {
        store.setUpdateAvailable(versionCode + 2)
        backend.publishAppVersions(versionCode + 1, versionCode + 2)

        driverOnHome()

        assertTrue(waitFor { store.isImmediateFlowVisible })
        assertFalse(store.isConfirmationDialogVisible)
    }

    @Test
    fun aDriverBelowTheNewestVersionOnlyGetsTheSoftUpdateAndInstallsItFromThePrompt() {
        store.setUpdateAvailable(versionCode + 2)
        backend.publishAppVersions(versionCode, versionCode + 2)

        val activity = driverOnHome()

        assertTrue(waitFor { store.isConfirmationDialogVisible })
        assertFalse(store.isImmediateFlowVisible)
        // The driver accepts the store's offer; the store downloads the update.
        store.userAcceptsUpdate()
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, 10000, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        store.downloadStarts()
        store.downloadCompletes()

        // The app's prompt: its button installs the downloaded update.
        assertTrue(waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val install = (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals("Confirm update", install.text.toString())
        install.performClick()
        assertTrue(waitFor { store.isInstallSplashScreenVisible })
    }
}
