package app.orderflow.waypointmap

import app.common.toCurrencyString
import app.orderflow.waypointmap.EvbeNiaVM.WaypointVM.WaypointWithMapView
import app.orderflow.waypointmap.EvbeNiaVM.WaypointVM.WaypointWithVisualWidget
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The waiting timer from the program's start: the backend bills the waiting at a stop, so its vicinity
 * answer carries the waiting-time settings and the waypoint screen takes its Compose form. Arrived at the pickup, the
 * screen counts the free waiting time from the backend's arrival time; when it runs out, the running timer tells the
 * screen, which shows the billed waiting time with its rate; on the way to the drop it shows the waiting at the pickup
 * (from the arrival to the trip's start), paused. (The fare update's push: FareUpdatePushTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class WaitingTimerTest {

    private val driver = DriverAtHome("9000000053")

    @After
    fun stop() = driver.stop()

    @Test
    fun freeThenBilledWaitingTimeAtThePickupPausedOnTheWayToTheDrop() {
        driver.backend.enableMarkArrived(200)
        driver.backend.chargeWaitingTime(3, 2f)
        driver.start()
        val order = driver.backend.order(driver.offer())
        driver.accept()
        driver.at(12.9701, 77.5901)
        driver.swipeCompose("Arrived at pickup")

        val free = driver.awaitValue { (driver.waypointScreen() as? WaypointWithVisualWidget)?.runningWaitingTimer }
        assertEquals("3 s free", (free as WaitingTimeVM.FreeWaitingTimeAvailableVM).freeWaitingTimeAmountText)
        // The backend stamped his arrival before the free time showed.
        val arrivedBy = System.currentTimeMillis()
        val billed = driver.awaitValue {
            (driver.waypointScreen() as? WaypointWithVisualWidget)?.runningWaitingTimer as? WaitingTimeVM.FreeWaitingTimeOverVM
        }
        assertTrue(billed.billedWaitingTimeText, billed.billedWaitingTimeText.endsWith(" (${2f.toCurrencyString()}/min)"))

        // The screen's timer counts a second ahead (its first tick comes at once), and the paused timer counts the whole
        // seconds between the backend's arrival and start times: he starts the trip once the free time is past on the clock.
        driver.awaitValue { (System.currentTimeMillis() - arrivedBy > 4_000).takeIf { it } }
        driver.swipeCompose("Start trip")
        driver.enterOtp(order.otp)
        val paused = driver.awaitValue { (driver.waypointScreen() as? WaypointWithMapView)?.pausedWaitingTimer }
        assertTrue(paused is WaitingTimer.FreeWaitingTimeOverVM)
        assertTrue(paused.elapsedWaitingTime.totalSeconds >= billed.elapsedWaitingTime.totalSeconds)
    }
}
