package app.talvevan

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.restoreHosts
import backend.awaitOnMain
import backend.homeFromStart
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.updatepopup.view.WelveRaPopUpView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.view.TalveVanView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import home2.DriverAtHome
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Trip preferences from the program's start: the helper setting that the backend stand-in offers the driver
 * comes in his sign-in's app config, and his offline home (MainActivity after the app's start, the home attached by the
 * root) shows it, off, on its trip-settings card; a tap opens the setting's popup, whose toggle turns it on on the
 * backend and in the app config; the popup closes with a toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class TripSettingsCardTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000061"
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun stop() {
        restoreHosts()
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun theCardShowsTheOfferedSettingAndItsPopupTurnsItOn() {
        backend.offerTripSetting(mobile, "helper_status")
        val (activity, _) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a61")
        // The app's start (its fallback 2 s after the activity's creation) may attach the home again: the card is looked
        // for on the whole screen.
        val home = activity.window.decorView

        // The card shows the helper setting, off.
        awaitOnMain { settingTiles(home).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Lanri via"), settingTiles(home).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() })

        // A tap on it opens its popup, which says it is off.
        cardNodes(home).single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        val popup = awaitOnMain { popup(home) }
        assertEquals("Lanri via", popup.findViewById<TextView>(R.id.bold_text)!!.text.toString())
        assertEquals(false, popup.findViewById<SwitchCompat>(R.id.toggleSwitch)!!.isChecked)

        // Its toggle turns the setting on: on the backend, in the app config; the popup closes with a toast.
        popup.findViewById<SwitchCompat>(R.id.toggleSwitch)!!.isChecked = true
        awaitOnMain { (popup(home) == null).takeIf { it } }
        assertEquals("Enabled", backend.driver(mobile).tripSettings["helper_status"])
        awaitOnMain { ShadowToast.getTextOfLatestToast() }
        assertEquals("Helper setting enabled successfully", ShadowToast.getTextOfLatestToast())
        // Tapped again, the card's popup says it is on (the app config that the card reads).
        cardNodes(home).single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(true, awaitOnMain { popup(home) }.findViewById<SwitchCompat>(R.id.toggleSwitch)!!.isChecked)
    }

    /**
     * The outstation trips setting, offered to the driver beside labour, turns on and off from his online
     * home's card (the labour setting's popup first), as labour does: the backend keeps each toggle, and the popup, opened
     * again, says so.
     */
    @Test
    fun theOnlineHomesOutstationSettingTurnsOnAndOff() {
        val driver = DriverAtHome("9000000066")
        try {
            driver.backend.offerTripSetting(driver.mobile, "labour_status")
            driver.backend.offerTripSetting(driver.mobile, "outstation_status")
            driver.start(online = true)
            val home = driver.activity.window.decorView
            awaitOnMain { settingTiles(home).takeIf { it.size == 2 } }
            assertEquals(listOf("Provide labour", "Outstation trips"), settingTiles(home).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() })
            fun tap(tile: Int) = cardNodes(home).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[tile].config[SemanticsActions.OnClick].action!!.invoke()
            tap(0)
            awaitOnMain { popup(home) }.findViewById<SwitchCompat>(R.id.toggleSwitch)!!.isChecked = true
            awaitOnMain { (popup(home) == null).takeIf { it } }
            for (on in listOf(true, false)) {
                tap(1)
                val popup = awaitOnMain { popup(home) }
                assertEquals("Outstation trips", popup.findViewById<TextView>(R.id.bold_text)!!.text.toString())
                assertEquals(!on, popup.findViewById<SwitchCompat>(R.id.toggleSwitch)!!.isChecked)
                popup.findViewById<SwitchCompat>(R.id.toggleSwitch)!!.isChecked = on
                awaitOnMain { (popup(home) == null).takeIf { it } }
                assertEquals(if (on) "Outstation setting enabled successfully" else "Outstation setting disabled successfully", ShadowToast.getTextOfLatestToast())
                assertEquals(if (on) "Enabled" else "Disabled", driver.backend.driver(driver.mobile).tripSettings["outstation_status"])
            }
            assertEquals("Enabled", driver.backend.driver(driver.mobile).tripSettings["labour_status"])
        } finally {
            driver.stop()
        }
    }

    /**
     * The setting names its training module; after a toggle, the app keeps the backend's answer as the
     * setting, and its popup, opened again, still has "learn more".
     */
    @Test
    fun afterAToggleTheSettingsPopupStillHasLearnMore() {
        backend.offerTripSetting(mobile, "helper_status", "helper-1")
        val (activity, _) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a63")
        val home = activity.window.decorView
        awaitOnMain { settingTiles(home).takeIf { it.isNotEmpty() } }
        cardNodes(home).single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        val popup = awaitOnMain { popup(home) }
        assertEquals("Learn more about helper", popup.findViewById<TextView>(R.id.tvTrainingInfo)!!.text.toString())
        popup.findViewById<SwitchCompat>(R.id.toggleSwitch)!!.isChecked = true
        awaitOnMain { (popup(home) == null).takeIf { it } }

        cardNodes(home).single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        val again = awaitOnMain { popup(home) }
        assertEquals(true, again.findViewById<SwitchCompat>(R.id.toggleSwitch)!!.isChecked)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.trainingInfoContainer)!!.visibility)
        assertEquals("Learn more about helper", again.findViewById<TextView>(R.id.tvTrainingInfo)!!.text.toString())
    }

    private fun popup(home: View): WelveRaPopUpView? = home.views().filterIsInstance<WelveRaPopUpView>().firstOrNull()

    /** The texts of the card's tiles. */
    private fun settingTiles(home: View) = cardNodes(home).filter { it.config.getOrNull(SemanticsProperties.Text) != null }

    /** The semantics nodes of the trip-settings card's Compose view in [home], once the home has attached it. */
    private fun cardNodes(home: View): List<SemanticsNode> {
        val card = home.views().lastOrNull { it is TalveVanView && it.isAttachedToWindow } ?: return emptyList()
        val root = card.views().filterIsInstance<RootForTest>().firstOrNull() ?: return emptyList()
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        return nodes(root.semanticsOwner.rootSemanticsNode)
    }
}
