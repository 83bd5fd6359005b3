package training

import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.active_training_step.TeldaRaView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.offline_home.BrimeNexView
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentsummary.PaymentSummaryView
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.signature.SignatureView
import home2.DriverAtHome
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Practice on a dummy order, with the assistant on, from the program's start: a driver whose current
 * training step is the practice order (his home's card opens his training list there, as in PracticeOrderTest) goes
 * online, takes the order the backend offers and runs its trip (DriverAtHome.runTrip). At the drop, whose fare the
 * backend gives in its first form (Order.fareV1), the fare summary's swipe hint comes once its audio is over (in his
 * training language, from a raw file that is not in the tree: its failure to load ends it) and takes his swipe, and the
 * drop asks for the customer's signature: the signature's assistant points at submit only once the customer has
 * signed, a hand over the button and the rest of the trip's screen darkened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class PracticeTripAssistantTest {

    private val driver = DriverAtHome("9000000151")

    @After
    fun stop() = driver.stop()

    @Test
    fun theSignatureAssistantPointsAtSubmitOnceTheCustomerHasSigned() {
        val backend = driver.backend
        backend.enableMarkArrived(200)
        backend.chooseTrainingLanguage(driver.mobile, "kn")
        backend.assignTrainingStep(driver.mobile, "dummy_order", "Your first order", "Run a practice order", 0, null)
        driver.start(online = false)
        practiceOrderFirst()
        driver.goOnline()
        driver.await { backend.dummyOrders(driver.mobile) == 1 }
        val order = backend.order(driver.offer(details = { it.replace(""""payment":true,"sign":false""", """"payment":true,"sign":true""") }))
        order.fareV1 = true
        driver.accept()
        driver.runTrip(order)

        // The fare summary: its hint points at the swipe once the audio is over; he swipes "cash collected" (again until the
        // pad comes: its swipe is taken once the screen collects it).
        val screen = driver.trip().findViewById<ViewGroup>(R.id.frame_container)!!
        val summary = driver.awaitValue { driver.views(driver.trip()).filterIsInstance<PaymentSummaryView>().lastOrNull() }
        driver.await { summary.findViewById<ViewGroup>(R.id.hint_view)!!.childCount == 2 }
        val swipe = summary.findViewById<View>(R.id.paymentSummaryActionBtn)!!
        val pad = driver.awaitValue {
            val at = SystemClock.uptimeMillis()
            swipe.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            swipe.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, 400f, 5f, 0))
            driver.views(driver.trip()).filterIsInstance<SignatureView>().lastOrNull()
        }

        // The signature pad: no hint until the customer has signed, then a hand points at submit.
        val submitHint = pad.findViewById<ViewGroup>(R.id.hint_view)!!
        assertEquals(1, submitHint.childCount)
        val input = pad.findViewById<View>(R.id.signatureInputLyt)!!
        val signed = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            input.dispatchTouchEvent(MotionEvent.obtain(signed, signed + 10L * action, action, 10f + 30 * action, 20f, 0))
        }
        driver.await { submitHint.childCount == 2 && screen.childCount > 1 }
    }

    /** As in PracticeOrderTest: his home's card of the step opens his training list there, which makes it his current step. */
    private fun practiceOrderFirst() {
        for (tap in 0 until 5) {
            driver.awaitValue { driver.home.views().filterIsInstance<TeldaRaView>().firstOrNull { it.isShown && text(it).contains("Your first order") } }
                .performClick()
            val taken = (0 until 100).any {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
                driver.home.views().filterIsInstance<BrimeNexView>().firstOrNull()?.findViewById<View>(R.id.drawer_opener)?.visibility == View.GONE
            }
            if (taken) return
        }
    }

    private fun text(view: View) = view.views().filterIsInstance<TextView>().joinToString(" ") { it.text }
}
