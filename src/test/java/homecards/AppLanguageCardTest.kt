package homecards

import android.view.View
import android.widget.TextView
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.app_language_card.GarvaBexHomeScreenView
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaItemView
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaView
import com.zenrevan.android.driverapp.ui.profile.LanguageCard
import home2.DriverAtHome
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Issue 63, job 2 from the program's start (DriverAtHome): the online home shows a driver who has not yet seen it for two
 * hours the app-language card with his language; its button opens the language list over the home, and once he has
 * chosen Hindi (whose strings the strings service publishes) the card has done its work and goes from the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class AppLanguageCardTest {

    private val driver = DriverAtHome("9000000807")

    @After
    fun stop() = driver.stop()

    @Test
    fun theOnlineHomesAppLanguageCardGoesOnceTheDriverHasChosenHisLanguage() {
        driver.backend.publishStrings("hi-IN", driver.app.assets.open("vernac/english_strings.json").reader().readText())
        driver.start()
        val card = driver.awaitValue { driver.home.views().filterIsInstance<GarvaBexHomeScreenView>().firstOrNull() }
        driver.await { card.findViewById<TextView>(R.id.txt_language)?.text == "English" }
        // Its button's taps go out on a flow that keeps none (LanguageCard.buttonClicks): tap once the card's interactor listens.
        val taps = LanguageCard::class.java.getDeclaredField("buttonClicks").apply { isAccessible = true }
            .get(card.views().filterIsInstance<LanguageCard>().single()) as MutableSharedFlow<*>
        driver.await { taps.subscriptionCount.value > 0 }
        card.findViewById<View>(R.id.btn_change_language)!!.performClick()

        val sheet = driver.awaitValue { driver.home.views().filterIsInstance<LordaLiaView>().firstOrNull()?.takeIf { hindi(it) != null } }
        hindi(sheet)!!.performClick()
        driver.await { hindi(sheet)!!.findViewById<View>(R.id.itemSelectedIV)?.visibility == View.VISIBLE }
        driver.awaitValue { sheet.findViewById<View>(R.id.continueButton)!!.takeIf { it.hasOnClickListeners() } }.performClick()

        driver.await { driver.home.views().none { it is GarvaBexHomeScreenView || it is LordaLiaView } }
    }

    private fun hindi(sheet: View) =
        sheet.views().filterIsInstance<LordaLiaItemView>().firstOrNull { it.views().any { v -> (v as? TextView)?.text == "हिंदी" } }
}
