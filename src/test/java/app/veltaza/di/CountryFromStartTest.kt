package app.veltaza.di

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.awaitOnMain
import backend.chooseCountry
import backend.clearComposeDispatcher
import backend.startMainActivity
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountrySelectionView
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the program's start: a new install asks for the location (the host's dialog) to find
 * the country. The driver refuses it; the network geolocation has no key (the native config's hidden keys are
 * empty here), so the country can't be resolved and the manual country selection attaches. He picks India: the
 * logged-out flow moves on to registration, which shows India, and the country selection is gone. Reopened, the app
 * keeps his country: registration comes with no country asked.
 * It runs in the start's JVM and Robolectric sandbox (the start's shadow and graphics mode): a JVM binds the native
 * config library to one class loader, and the country screen needs its keys.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class CountryFromStartTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun refusedLocationLeadsToTheCountryChoice() {
        clearComposeDispatcher()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val activity = startMainActivity(app)
        assertTrue("android.permission.ACCESS_FINE_LOCATION" in activity.chooseCountry("India"))
        val content = activity.window.decorView
        val registration = content.views().filterIsInstance<RegistrationView>().single()
        awaitOnMain { registration.findViewById<TextView>(R.id.bold_text_two)!!.takeIf { it.text.toString() == "India" } }

        activity.finish()
        val again = startMainActivity(app).window.decorView
        val shown = awaitOnMain { again.views().filterIsInstance<RegistrationView>().firstOrNull() }
        awaitOnMain { shown.findViewById<TextView>(R.id.bold_text_two)!!.takeIf { it.text.toString() == "India" } }
        assertEquals(0, again.views().count { it is CountrySelectionView })
    }
}
