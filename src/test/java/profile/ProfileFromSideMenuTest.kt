package profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.awaitOnMain
import backend.tapDrawerRow
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.app_language_card.GarvaBexView
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.profilecontainer.ProfileContainerView
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.training_language_card.RalveRexView
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaItemView
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaView
import com.zenrevan.android.driverapp.ui.profile.LanguageCard
import home2.DriverAtHome
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the program's start (DriverAtHome): the side menu's profile row opens the profile, whose
 * user details show the signed-in driver's number from the app config that his sign-in brought; its training-language
 * card's button opens the language sheet, and Kannada picked and continued is uploaded to the backend stand-in, kept by the
 * app's training-language repository and shown on the card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class ProfileFromSideMenuTest {

    private val driver = DriverAtHome("9000000161")

    @After
    fun stop() = driver.stop()

    @Test
    fun theProfileShowsHisNumberAndTakesKannadaAsHisTrainingLanguage() {
        driver.start(online = false)
        driver.home.tapDrawerRow(DrawerItem.Profile)
        val screen = awaitOnMain { driver.activity.window.decorView.views().filterIsInstance<ProfileContainerView>().firstOrNull() }
        val details = awaitOnMain { screen.findViewById<ViewGroup>(R.id.user_details_container)?.takeIf { "9000000161" in texts(it) } }
        assertTrue(texts(details).toString(), "9000000161" in texts(details))

        // The training-language card, in its slot of the language container, asks for a language.
        val card = awaitOnMain { screen.views().filterIsInstance<RalveRexView>().firstOrNull()?.takeIf { it.visibility == View.VISIBLE } }
        // Its button's taps go out on a flow that keeps none (LanguageCard.buttonClicks): tap once the card's interactor listens.
        val taps = LanguageCard::class.java.getDeclaredField("buttonClicks").apply { isAccessible = true }
            .get(card.views().filterIsInstance<LanguageCard>().single()) as MutableSharedFlow<*>
        awaitOnMain { taps.subscriptionCount.value.takeIf { it > 0 } }
        card.findViewById<View>(R.id.btn_change_language)!!.performClick()

        val sheet = awaitOnMain { driver.activity.window.decorView.views().filterIsInstance<LordaLiaView>().firstOrNull()?.takeIf { options(it).size == 5 } }
        options(sheet).single { "ಕನ್ನಡ" in texts(it) }.performClick()
        awaitOnMain { options(sheet).single { "ಕನ್ನಡ" in texts(it) }.findViewById<View>(R.id.itemSelectedIV)?.takeIf { it.visibility == View.VISIBLE } }
        awaitOnMain { sheet.findViewById<View>(R.id.continueButton)!!.takeIf { it.hasOnClickListeners() } }.performClick()

        awaitOnMain { card.findViewById<TextView>(R.id.txt_language)?.takeIf { it.text == "ಕನ್ನಡ" } }
        assertEquals("kn", driver.backend.trainingLanguage(driver.mobile))
        // The app's training-language repository keeps the choice in the app's preferences, from a coroutine of its own.
        awaitOnMain { File(driver.app.dataDir, "shared_prefs").walk().filter { it.isFile }
            .firstOrNull { "<string name=\"onboarding_lang\">kn</string>" in it.readText() } }
    }

    /** Malayalam, his training language at the backend, comes with the app config, is kept by the app and shows on the profile's card. */
    @Test
    fun theProfileShowsMalayalamAsHisTrainingLanguage() {
        driver.backend.chooseTrainingLanguage(driver.mobile, "ml")
        driver.start(online = false)
        awaitOnMain { File(driver.app.dataDir, "shared_prefs").walk().filter { it.isFile }
            .firstOrNull { "<string name=\"onboarding_lang\">ml</string>" in it.readText() } }
        driver.home.tapDrawerRow(DrawerItem.Profile)
        val screen = awaitOnMain { driver.activity.window.decorView.views().filterIsInstance<ProfileContainerView>().firstOrNull() }
        awaitOnMain { screen.views().filterIsInstance<RalveRexView>().firstOrNull()?.findViewById<TextView>(R.id.txt_language)?.takeIf { it.text == "മലയാളം" } }
    }

    /**
     * The profile's app-language card's button opens the language sheet; Hindi picked and continued (its
     * strings, which the strings service publishes, fetched first) is uploaded to the backend stand-in, kept by the app and
     * shown on the card.
     */
    @Test
    fun theAppLanguageCardTakesHindi() {
        driver.backend.publishStrings("hi-IN", driver.app.assets.open("vernac/english_strings.json").reader().readText())
        driver.start(online = false)
        driver.home.tapDrawerRow(DrawerItem.Profile)
        val card = awaitOnMain { driver.activity.window.decorView.views().filterIsInstance<GarvaBexView>().firstOrNull() }
        val taps = LanguageCard::class.java.getDeclaredField("buttonClicks").apply { isAccessible = true }
            .get(card.views().filterIsInstance<LanguageCard>().single()) as MutableSharedFlow<*>
        awaitOnMain { taps.subscriptionCount.value.takeIf { it > 0 } }
        card.findViewById<View>(R.id.btn_change_language)!!.performClick()

        val sheet = awaitOnMain { driver.activity.window.decorView.views().filterIsInstance<LordaLiaView>().firstOrNull()?.takeIf { options(it).isNotEmpty() } }
        options(sheet).single { "हिंदी" in texts(it) }.performClick()
        awaitOnMain { options(sheet).single { "हिंदी" in texts(it) }.findViewById<View>(R.id.itemSelectedIV)?.takeIf { it.visibility == View.VISIBLE } }
        awaitOnMain { sheet.findViewById<View>(R.id.continueButton)!!.takeIf { it.hasOnClickListeners() } }.performClick()

        awaitOnMain { card.findViewById<TextView>(R.id.txt_language)?.takeIf { it.text == "हिंदी" } }
        assertEquals("hi", driver.backend.driver(driver.mobile).language)
        awaitOnMain { File(driver.app.dataDir, "shared_prefs").walk().filter { it.isFile }
            .firstOrNull { "<string name=\"lang\">hi</string>" in it.readText() } }
    }

    /**
     * A driver who took Hindi (its strings, which the strings service publishes, with the card's label in
     * Hindi) goes back to English on the same card: the strings service serves the app's English strings, the backend and
     * the app keep English, and the profile, opened again, shows the English strings.
     */
    @Test
    fun theAppLanguageCardGoesBackToEnglishFromHindi() {
        val english = driver.app.assets.open("vernac/english_strings.json").reader().readText()
        driver.backend.publishStrings("hi-IN", english.replace("\"labelAppLanguage\": \"Label app language\"", "\"labelAppLanguage\": \"ऐप की भाषा\""))
        driver.start(online = false)
        driver.home.tapDrawerRow(DrawerItem.Profile)
        val card = awaitOnMain { driver.activity.window.decorView.views().filterIsInstance<GarvaBexView>().firstOrNull() }
        pickAppLanguage(card, "हिंदी")
        val hindi = reopenedCard(card)
        assertEquals(listOf("ऐप की भाषा", "हिंदी"), labels(hindi))
        assertEquals("hi", driver.backend.driver(driver.mobile).language)

        pickAppLanguage(hindi, "English")
        assertEquals("en", driver.backend.driver(driver.mobile).language)
        awaitOnMain { File(driver.app.dataDir, "shared_prefs").walk().filter { it.isFile }
            .firstOrNull { "<string name=\"lang\">en</string>" in it.readText() } }
        assertEquals(listOf("Label app language", "English"), labels(reopenedCard(hindi)))
    }

    /** The profile closed by the back button and opened again from the side menu: its new app-language card. */
    private fun reopenedCard(card: View): View {
        @Suppress("DEPRECATION") driver.activity.onBackPressed()
        awaitOnMain { Unit.takeIf { driver.activity.window.decorView.views().none { it is ProfileContainerView } } }
        driver.home.tapDrawerRow(DrawerItem.Profile)
        return awaitOnMain { driver.activity.window.decorView.views().filterIsInstance<GarvaBexView>().firstOrNull { it !== card } }
    }

    private fun labels(card: View) = listOf(R.id.txt_language_label, R.id.txt_language).map { card.findViewById<TextView>(it)!!.text.toString() }

    /** The app-language [card]'s button, the language sheet's [option] and its continue; the card shows the option. */
    private fun pickAppLanguage(card: View, option: String) {
        val taps = LanguageCard::class.java.getDeclaredField("buttonClicks").apply { isAccessible = true }
            .get(card.views().filterIsInstance<LanguageCard>().single()) as MutableSharedFlow<*>
        awaitOnMain { taps.subscriptionCount.value.takeIf { it > 0 } }
        card.findViewById<View>(R.id.btn_change_language)!!.performClick()
        val sheet = awaitOnMain { driver.activity.window.decorView.views().filterIsInstance<LordaLiaView>().firstOrNull()?.takeIf { options(it).isNotEmpty() } }
        options(sheet).single { option in texts(it) }.performClick()
        awaitOnMain { options(sheet).single { option in texts(it) }.findViewById<View>(R.id.itemSelectedIV)?.takeIf { it.visibility == View.VISIBLE } }
        awaitOnMain { sheet.findViewById<View>(R.id.continueButton)!!.takeIf { it.hasOnClickListeners() } }.performClick()
        awaitOnMain { card.findViewById<TextView>(R.id.txt_language)?.takeIf { it.text == option } }
    }

    private fun options(sheet: View) = sheet.views().filterIsInstance<LordaLiaItemView>().toList()

    private fun texts(view: View): List<String> = view.views().filterIsInstance<TextView>().map { it.text.toString() }.toList()
}
