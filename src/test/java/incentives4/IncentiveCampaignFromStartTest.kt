package incentives4

import backend.awaitOnMain
import backend.screen
import backend.signIn
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import `in`.porter.driverapp.shared.root.loggedin.home.incentives.IncentiveInteractor
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Issue 56, job 2 (the flash cards) from the program's start (DriverAtHome): with the app config's flash cards on, the
 * online home's incentive campaigns card takes the campaign that the backend stand-in runs for the driver, with the trips
 * he made in its period counted against its ladder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class IncentiveCampaignFromStartTest {

    private val driver = DriverAtHome("9000000562")

    @After
    fun stop() = driver.stop()

    @Test
    fun theHomesIncentiveCardTakesTheCampaignWithHisTrips() {
        driver.backend.signIn(driver.mobile)
        driver.backend.enableFeature(driver.mobile, "enable_flash_cards")
        driver.backend.walletEntry(driver.mobile, "Trip CRN-562", "Trip fare", 300f, "CRN-562")
        val now = Instant.now()
        driver.backend.runIncentiveCampaign(driver.mobile, "c562", now.minus(Duration.ofDays(1)), now.plus(Duration.ofDays(6)),
            arrayOf(intArrayOf(3, 150), intArrayOf(5, 300)), "2 more trips for 150")
        driver.start()
        val card = awaitOnMain { driver.activity.screen<IncentiveInteractor>()?.currState?.incentivesCards?.singleOrNull() }
        assertEquals(listOf("c562", 1), listOf(card.campaignId, card.summary.completedOrders))
        assertEquals(listOf(3, 5), card.summary.payoutConfigs.map { it.target })
    }
}
