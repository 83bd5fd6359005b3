package homecards

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The performanceCardBuilderV1 and renreNixBuilder from the program's start (DriverAtHome): a driver whom the backend
 * stand-in has in the prime program of mode 1, not yet prime, sees the prime card with his trips against the program's
 * target among the online home's cards; its tap opens the program's sheet over the home.
 * The sheet's "Know more" opens the prime page, which takes the sheet's place; its back arrow closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class PrimeSheetFromStartTest {

    private val driver = DriverAtHome("9000000806")

    @After
    fun stop() = driver.stop()

    @Test
    fun thePrimeCardsTapOpensTheProgramsSheet() {
        driver.backend.enrolInPrime(driver.mobile, "PRIMEV1")
        driver.start()
        val card = driver.awaitValue { nodes(driver.home).firstOrNull { "Not prime" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        assertEquals(listOf("Not prime", "You are not prime yet", "Trips", "0"), texts(card))
        card.config[SemanticsActions.OnClick].action!!.invoke()
        val frame = driver.home.findViewById<ViewGroup>(R.id.frame)!!
        val sheet = driver.awaitValue { frame.getChildAt(0) }
        assertEquals("ComposeBottomSheetContainer", sheet.javaClass.simpleName)

        // The sheet's "Know more" opens the prime page in the sheet's place; its back arrow closes it.
        driver.awaitValue { nodes(sheet).firstOrNull { "Know more" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val page = driver.awaitValue { (0 until frame.childCount).map { frame.getChildAt(it) }.firstOrNull { it.javaClass.simpleName == "ComposeFrameLayoutContainer" } }
        assertEquals(listOf(page), (0 until frame.childCount).map { frame.getChildAt(it) })
        driver.awaitValue { nodes(page).firstOrNull { "back button" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        driver.await { frame.childCount == 0 }
    }

    /** The semantics nodes of the home's Compose views. */
    private fun nodes(home: View): List<SemanticsNode> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        return home.views().filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.toList()
    }

    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
