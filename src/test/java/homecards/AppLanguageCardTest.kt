package homecards

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.app_language_card.GarvaBexHomeScreenView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaItemView
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaView
import com.zenrevan.android.driverapp.ui.profile.LanguageCard
import home2.DriverAtHome
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the program's start (DriverAtHome): the online home shows a driver who has not yet seen it for two
 * hours the app-language card with his language; its button opens the language list over the home, and once he has
 * chosen Hindi (whose strings the strings service publishes) the card has done its work and goes from the home.
 * The seen time kept from an earlier run is read in milliseconds as it was kept: a card seen for 30
 * minutes shows and stays; one seen for its full two hours (not yet longer) shows as he goes online and leaves the home
 * as it expires.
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

    @Test
    fun aCardSeenForHalfAnHourStaysOnTheOnlineHome() {
        seenFor(30 * 60_000L)
        driver.start()
        val card = driver.awaitValue { driver.home.views().filterIsInstance<GarvaBexHomeScreenView>().firstOrNull() }
        driver.await { card.findViewById<TextView>(R.id.txt_language)?.text == "English" }
        // Its timer adds a minute each minute; an expiry would come at once.
        repeat(40) { driver.await { true }; Thread.sleep(50) }
        assertTrue(driver.home.views().any { it === card })
    }

    @Test
    fun aCardSeenForItsTwoHoursLeavesTheOnlineHome() {
        seenFor(2 * 60 * 60_000L)
        driver.start(online = false)
        // The card may come and go between two looks: the online home's cards are watched as it comes.
        val shown = mutableListOf<View>()
        driver.home.findViewById<ViewGroup>(R.id.home_container)!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                (child as? LorviNorView)?.findViewById<ViewGroup>(R.id.container)?.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                    override fun onChildViewAdded(parent: View, card: View) { if (card is GarvaBexHomeScreenView) shown.add(card) }
                    override fun onChildViewRemoved(parent: View, card: View) {}
                })
            }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        driver.goOnline()
        driver.await { shown.isNotEmpty() }
        driver.await { driver.home.views().none { it is GarvaBexHomeScreenView } }
    }

    /** The card's seen time that an earlier run kept in the app's state. */
    private fun seenFor(millis: Long) {
        driver.app.getSharedPreferences("com.thepoter.android.appstate", Context.MODE_PRIVATE).edit()
            .putLong("language_card_seen_time", millis).commit()
    }

    private fun hindi(sheet: View) =
        sheet.views().filterIsInstance<LordaLiaItemView>().firstOrNull { it.views().any { v -> (v as? TextView)?.text == "हिंदी" } }
}
