package `in`.porter.driverapp.shared.root.loggedin.orderflow

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import awsanalytics.AnalyticsClientsManager
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.calnorio.CalnoRioView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * From the program's start: the trip that the driver accepted on home (DriverAtHome) runs on the
 * backend stand-in: on the waypoint screen he swipes "arrived" at the pickup, then "start", which asks for the customer's
 * OTP (the OTP screen, CalnoRio: a wrong OTP is refused by the backend and the screen shows its message), starts the
 * trip with the right one, passes the stop that the customer booked, arrives at the drop and ends the trip (confirmed),
 * which the backend ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class RunTripTest {

    private val driver = DriverAtHome("9000000036")

    @After
    fun stop() = driver.stop()

    private fun otpScreen() = driver.views(driver.trip()).filterIsInstance<CalnoRioView>().lastOrNull()

    @Test
    fun arriveStartWithTheCustomersOtpAndEndTheTrip() {
        driver.backend.enableMarkArrived(200)
        driver.start()
        // The customer booked a stop between the pickup and the drop.
        val order = driver.backend.order(driver.offer(details = {
            it.replace(driver.stop(2, "END", 12.93, 77.62), driver.stop(2, "MIDDLE", 12.95, 77.60) + "," + driver.stop(3, "END", 12.93, 77.62))
        }))
        driver.accept()
        driver.at(12.9701, 77.5901)
        // At the pickup: arrived, then start: the backend asks for the customer's OTP; a wrong one is refused and shown.
        driver.swipe("Arrived at pickup")
        driver.await { order.steps == listOf("arrived PICKUP") }
        driver.swipe("Start trip")
        driver.enterOtp(if (order.otp == "1111") "2222" else "1111")
        // The refused OTP's screen goes and the reopened one shows the message: the two may stand together for a while.
        val wrong = driver.awaitValue {
            driver.views(driver.trip()).filterIsInstance<CalnoRioView>()
                .firstNotNullOfOrNull { it.findViewById<TextView>(R.id.wrongOtpMessageTxt)?.takeIf { it.isShown } }
        }
        assertEquals("Wrong OTP", wrong.text.toString())
        driver.enterOtp(order.otp)
        // At the stop: he marks it reached and goes on to the drop.
        driver.at(12.9501, 77.6001)
        driver.swipe("Mid waypoint reached")
        driver.await { order.steps == listOf("arrived PICKUP", "started", "waypoint 1") }
        // At the drop: arrived, and the screen offers to end the trip.
        driver.at(12.9301, 77.6201)
        driver.swipe("Arrived at drop")
        driver.await { order.steps == listOf("arrived PICKUP", "started", "waypoint 1", "arrived DROP") }
        driver.awaitValue {
            driver.views(driver.trip()).filterIsInstance<EvbeNiaView>().lastOrNull()?.findViewById<TextView>(R.id.primaryActionBtn)
                ?.takeIf { it.text.startsWith("End trip") }
        }
        // He ends the trip and confirms it: the backend ends it.
        driver.swipe("End trip")
        driver.await {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            "ended" in order.steps
        }
    }

    /** His tap on the OTP screen's submit is recorded (the AWS analytics stand-in's events) as the submit button's press. */
    @Test
    fun theOtpSubmitIsRecordedAsTheSubmitButton() {
        driver.backend.enableMarkArrived(200)
        driver.start()
        val order = driver.backend.order(driver.offer())
        driver.accept()
        driver.at(12.9701, 77.5901)
        driver.swipe("Arrived at pickup")
        driver.await { order.steps == listOf("arrived PICKUP") }
        driver.swipe("Start trip")
        val before = AnalyticsClientsManager.recorded.size
        driver.enterOtp(order.otp)
        val press = driver.awaitValue {
            AnalyticsClientsManager.recorded.drop(before).lastOrNull { it.key == "button_press" && it.value["tag"] == "CalnoRio" }
        }
        assertEquals("btn_otp_submit", press.value["button"])
    }
}
