package languageselection

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country3.Country2
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountrySelectionView
import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountryView
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection.AppLanguageSelectionView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import country.MutableCountryRepo
import `in`.porter.kmputils.commons.localization.EnglishLocale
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
import org.robolectric.shadows.ShadowToast

/**
 * Issue 6, job 2, from the started app: a driver in the UAE who has chosen his country but no app
 * language starts the app; the logged-out screen attaches registration, which asks for the app
 * language in its sheet (AppLanguageSelectionBuilder). Continuing with none picked only asks for one;
 * he picks English, the language the app is in, and continues: the app records English as the chosen
 * app language and closes the sheet. Changing the country on registration closes the picker and stores the new
 * country, whose languages are then offered.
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
    fun theDriverChoosesTheAppLanguageOnFirstStart() {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val locales = app.appComponent.appLanguageRepository()
        runBlocking {
            // The country the driver chose, set in the app's own country repo, as the country screen sets it.
            (app.appComponent.countryRepo() as MutableCountryRepo).updateCountrySuspend(Country2.UAE)
            assertFalse(locales.isLanguageSelected())
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!

        val sheet = settle("the app-language sheet") { find(content, AppLanguageSelectionView::class.java).firstOrNull()?.takeIf { rows(it).size == 2 } }
        // Continuing before a language is picked only asks for one (a toast, from the interactor's own thread).
        val continueButton = settle("the sheet listening") { sheet.findViewById<View>(R.id.ribAppLanguageSelectionContinueButton)!!.takeIf { it.hasOnClickListeners() } }
        continueButton.performClick()
        settle("the ask for a language") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Select language" } }
        assertEquals(1, find(content, AppLanguageSelectionView::class.java).size)

        rows(sheet).single { "English" in texts(it) }.performClick()
        settle("English ticked") { rows(sheet).single { "English" in texts(it) }.findViewById<View>(R.id.iconImage)?.takeIf { it.visibility == View.VISIBLE } }
        continueButton.performClick()

        settle("the sheet closed") { content.takeIf { find(it, AppLanguageSelectionView::class.java).isEmpty() } }
        runBlocking {
            assertTrue(locales.isLanguageSelected())
            assertEquals(EnglishLocale, locales.getAppLocaleSuspended())
        }
    }

    /**
     * A driver in the UAE, English chosen, changes his country on registration: picking the UAE again only closes the
     * picker; picking India closes it, makes India the app's country and offers India's seven languages.
     */
    @Test
    fun theDriverChangesHisCountryOnRegistration() {
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        val countries = app.appComponent.countryRepo() as MutableCountryRepo
        runBlocking {
            countries.updateCountrySuspend(Country2.UAE)
            app.appComponent.appLanguageRepository().setAppLocale(EnglishLocale)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val change = settle("registration") { find(content, RegistrationView::class.java).firstOrNull()?.findViewById<View>(R.id.changeCountryLayout)?.takeIf { it.hasOnClickListeners() } }
        val pick = { country: String ->
            change.performClick()
            val picker = settle("the country picker") { find(content, CountrySelectionView::class.java).firstOrNull() }
            settle("$country offered") { find(picker, CountryView::class.java).firstOrNull { country in texts(it) } }.performClick()
        }

        pick("UAE")
        settle("the picker closed") { content.takeIf { find(it, CountrySelectionView::class.java).isEmpty() } }
        pick("India")
        val sheet = settle("India's languages") { find(content, AppLanguageSelectionView::class.java).firstOrNull()?.takeIf { rows(it).size == 7 } }
        assertEquals(1, find(content, AppLanguageSelectionView::class.java).size)
        assertTrue(find(content, CountrySelectionView::class.java).isEmpty())
        assertEquals(Country2.India, countries.country)
        assertTrue(rows(sheet).any { "English" in texts(it) })
    }

    /** Runs the main looper until [found] gives a value or 30 s pass. */
    private fun <T : Any> settle(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // The root waits 2 s (of the looper's clock) for a new intent before it picks the first screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** The language rows of the sheet: the children of its list. */
    private fun rows(sheet: View): List<View> = sheet.findViewById<ViewGroup>(R.id.list_container)!!.let { list -> (0 until list.childCount).map(list::getChildAt) }

    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
