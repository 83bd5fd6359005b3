package languageselection

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.awaitOnMain
import backend.chooseAppLanguage
import backend.chooseCountry
import backend.clearComposeDispatcher
import backend.startMainActivity
import backend.texts
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountrySelectionView
import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountryView
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection.AppLanguageSelectionView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the started app: a new driver picks the UAE as his country; registration asks for the app
 * language in its sheet with the UAE's two languages, and he chooses English. He changes his country on registration:
 * picking the UAE again only closes the picker; picking India closes it, registration shows India, and the sheet
 * offers India's seven languages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class AppLanguageOnFirstStartTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        // As in TalbeRaActivityTest: the started app's WorkManager is static; drop it, and end the app's work.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun theDriverChangesHisCountryOnRegistration() {
        clearComposeDispatcher()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val activity = startMainActivity(app)
        activity.chooseCountry("UAE")
        val content = activity.window.decorView
        awaitOnMain { content.views().filterIsInstance<AppLanguageSelectionView>().firstOrNull()?.takeIf { rows(it).size == 2 } }
        activity.chooseAppLanguage("English")

        val registration = content.views().filterIsInstance<RegistrationView>().single()
        val change = awaitOnMain { registration.findViewById<View>(R.id.changeCountryLayout)?.takeIf { it.hasOnClickListeners() } }
        val pick = { country: String ->
            change.performClick()
            val picker = awaitOnMain { content.views().filterIsInstance<CountrySelectionView>().firstOrNull() }
            awaitOnMain { picker.views().filterIsInstance<CountryView>().firstOrNull { it.hasOnClickListeners() && it.texts().any { t -> country in t } } }.performClick()
        }

        pick("UAE")
        awaitOnMain { Unit.takeIf { content.views().none { it is CountrySelectionView } } }
        pick("India")
        val sheet = awaitOnMain { content.views().filterIsInstance<AppLanguageSelectionView>().firstOrNull()?.takeIf { rows(it).size == 7 } }
        assertEquals(1, content.views().count { it is AppLanguageSelectionView })
        assertTrue(content.views().none { it is CountrySelectionView })
        awaitOnMain { registration.findViewById<TextView>(R.id.bold_text_two)!!.takeIf { it.text.toString() == "India" } }
        assertTrue(rows(sheet).any { "English" in it.texts() })
    }

    /** The language rows of the sheet: the children of its list. */
    private fun rows(sheet: View): List<View> = sheet.findViewById<ViewGroup>(R.id.list_container)!!.let { list -> (0 until list.childCount).map(list::getChildAt) }
}
