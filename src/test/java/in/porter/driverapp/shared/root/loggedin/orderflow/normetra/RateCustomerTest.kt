package `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RatingBar
import app.payment.collect.PaymentCollectionEvent
import app.paymentcollection.component.PaymentCollectionBuilder
import app.paymentcollection.component.PaymentCollectionRouter
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra.NormeTraView
import home2.DriverAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * From the program's start: once the ended trip's cash is collected (CollectPaymentTest), the order flow
 * asks the driver to rate the customer; the stars he touches end the job on the backend stand-in with that rating, and
 * the trip leaves home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class RateCustomerTest {

    private val driver = DriverAtHome("9000000038")

    @After
    fun stop() = driver.stop()

    @Test
    fun theStarsGivenAfterTheCashEndTheJobWithThatRating() {
        driver.backend.enableMarkArrived(200)
        driver.start()
        val order = driver.backend.order(driver.offer())
        driver.accept()
        driver.runTrip(order)
        ShadowChoreographer.setPaused(true)
        val payment = driver.awaitValue { driver.routers().filterIsInstance<PaymentCollectionRouter>().firstOrNull() }
        driver.tap((payment.component as PaymentCollectionBuilder.PaymentCollectionHolder).interactorMP(), PaymentCollectionEvent.CashCollectClick)
        // The rating sheet slides in (the order flow waits for the slide's end before it takes the next step).
        val stars = driver.awaitValue {
            driver.views(driver.trip()).filterIsInstance<NormeTraView>().lastOrNull()?.takeIf { it.animation == null }
                ?.findViewById<RatingBar>(R.id.rating_bar)
        }
        // He touches the fourth of the five stars.
        val x = stars.paddingLeft + (stars.width - stars.paddingLeft - stars.paddingRight) * 0.7f
        val at = SystemClock.uptimeMillis()
        stars.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, 5f, 0))
        stars.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, 5f, 0))
        assertEquals(4f, stars.rating)
        driver.await { "rated 4.0" in order.steps }
        driver.await { driver.home.findViewById<ViewGroup>(R.id.orderflow_container)!!.childCount == 0 }
    }
}
