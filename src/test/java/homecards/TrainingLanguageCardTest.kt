package homecards

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.training_language_card.RalveRexView
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaItemView
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaView
import com.zenrevan.android.driverapp.ui.profile.LanguageCard
import home2.DriverAtHome
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The offline home's ralveRexBuilder from the program's start (DriverAtHome, an offline driver): the offline
 * home's training language card asks the driver to choose his training language; its button opens the language sheet over
 * the home, and once he has chosen Kannada the backend stand-in keeps it and the card goes from the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class TrainingLanguageCardTest {

    private val driver = DriverAtHome("9000000805")

    @After
    fun stop() = driver.stop()

    @Test
    fun theOfflineHomeAsksForATrainingLanguageUntilTheDriverChoosesOne() {
        driver.start(online = false)
        val card = driver.awaitValue { driver.home.views().filterIsInstance<RalveRexView>().firstOrNull { it.visibility == View.VISIBLE } }
        // Its button's taps go out on a flow that keeps none (LanguageCard.buttonClicks): tap once the card's interactor listens.
        val taps = LanguageCard::class.java.getDeclaredField("buttonClicks").apply { isAccessible = true }
            .get(card.views().filterIsInstance<LanguageCard>().single()) as MutableSharedFlow<*>
        driver.await { taps.subscriptionCount.value > 0 }
        card.findViewById<View>(R.id.btn_change_language)!!.performClick()

        val sheet = driver.awaitValue { driver.home.views().filterIsInstance<LordaLiaView>().firstOrNull()?.takeIf { options(it).size == 5 } }
        options(sheet).single { "ಕನ್ನಡ" in texts(it) }.performClick()
        driver.await { options(sheet).single { "ಕನ್ನಡ" in texts(it) }.findViewById<View>(R.id.itemSelectedIV)?.visibility == View.VISIBLE }
        driver.awaitValue { sheet.findViewById<View>(R.id.continueButton)!!.takeIf { it.hasOnClickListeners() } }.performClick()

        driver.await { card.visibility != View.VISIBLE }
        assertEquals("kn", driver.backend.trainingLanguage(driver.mobile))
    }

    private fun options(sheet: View) = sheet.views().filterIsInstance<LordaLiaItemView>().toList()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
