package homecards

import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.views
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The performanceCardBuilder from the program's start (DriverAtHome): a driver whom the backend stand-in has in the
 * prime program (the app config's prime mode 2) sees the performance card among the online home's cards, with the trips
 * and acceptance that the stand-in counts from the orders it offered him: none yet, so no trips and, for his acceptance,
 * the backend's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class PerformanceCardFromStartTest {

    private val driver = DriverAtHome("9000000804")

    @After
    fun stop() = driver.stop()

    @Test
    fun aDriverInThePrimeProgramSeesHisPerformanceOnTheHome() {
        driver.backend.enrolInPrime(driver.mobile, "PRIMEV2")
        driver.start()
        val texts = driver.awaitValue { performanceTexts(driver.home).takeIf { "Take orders to see it" in it } }
        assertEquals(listOf("Your performance", "Trips", "0", "Acceptance", "Take orders to see it"), texts)
    }

    /** The texts of the performance card's Compose view in [home], once the home has attached it and its metrics came. */
    private fun performanceTexts(home: View): List<String> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        return home.views().filterIsInstance<RootForTest>().map { nodes(it.semanticsOwner.rootSemanticsNode) }
            .map { card -> card.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
            .firstOrNull { "Your performance" in it }.orEmpty()
    }
}
