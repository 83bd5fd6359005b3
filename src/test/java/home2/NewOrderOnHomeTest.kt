package home2

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.model.notifications.NewMideTiaNotification
import com.zenrevan.android.driverapp.model.notifications.NewOrderNotification
import com.zenrevan.android.driverapp.model.notifications.OrderCategory
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.offline_home.BrimeNexView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.LorviNorView
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.OrderFlowView
import android.content.Context
import app.extensions.parseToOrderDetailsAM
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.ObmeVex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import backend.views
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import routing.ChildRouter
import app.orderaccepted2.OrderAcceptedRouter
import orderaccepted.OrderAcceptedEvent

/**
 * From the program's start (DriverAtHome): a signed-in driver's home, attached by the root as the app attaches it
 * (MainActivity.attachHome), follows the order events. A new order that the backend stand-in offers him reaches the
 * activity's new-order handler, the offer screen (IxdaTia) is attached under home; the driver touches its accept card,
 * the backend gives him the order, and its trip (the order flow) takes the offer's place under home; with his activity ended,
 * the push restarts it on the offer. During the trip a
 * chained order's push brings the second accept screen; and an offer on that screen, once accepted,
 * goes through the accepted order's step to its trip, or to its retries when the backend lacks its details.
 * The same home goes offline from its go-offline card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class NewOrderOnHomeTest {

    private val driver = DriverAtHome()
    private val backend get() = driver.backend
    private val mobile get() = driver.mobile
    private val app get() = driver.app

    @After
    fun stop() = driver.stop()

    /** A signed-in, online driver's home, attached by the root from the start. */
    private fun homeFromTheStart(): HomeView {
        driver.start()
        return driver.home
    }

    /** The app's order cart: the current and the chained order's details, as the app keeps them in their preferences file. */
    private fun cart() = app.getSharedPreferences("com.zenrevan.android.cart", Context.MODE_PRIVATE)

    private fun HomeView.offersAndTrips() =
        findViewById<ViewGroup>(R.id.accept_order_container)!! to findViewById<ViewGroup>(R.id.orderflow_container)!!

    /**
     * The online driver's home shows the online home; he swipes its footer's go-offline card, the
     * backend takes him offline, and the offline home takes the online home's place.
     */
    @Test
    fun anOnlineDriverSwipesHisHomesGoOfflineCardAndTheOfflineHomeComes() {
        val home = homeFromTheStart()
        val button = awaitValue {
            home.views().filterIsInstance<LorviNorView>().firstOrNull()?.findViewById<View>(R.id.goOfflineBtn)?.takeIf { it.visibility == View.VISIBLE }
        }
        val at = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, 400f, 12f, 0))
        await { home.views().any { it is BrimeNexView } && home.views().none { it is LorviNorView } }
        assertFalse(backend.driver(mobile).online)
    }

    /**
     * The offer (v1) is accepted and its trip takes its place; during the trip a chained order's
     * push brings its offer (the second screen, as a chained push carries its details), whose swipe takes the order on
     * the backend as the trip's next: the chained order's popup shows and goes, and the trip, still on home, holds it.
     */
    @Test
    fun aNewOrderShowsItsOfferOnHomeItsAcceptTheTripAndAChainedOrderJoinsTheTrip() {
        val (offers, trips) = homeFromTheStart().offersAndTrips()

        // A customer books; the backend offers the order to the driver, and its push reaches the app; he accepts it on home.
        val id = driver.offer()
        val trip = driver.accept()
        // The backend gave him the order, and its trip took the offer's place on home.
        assertEquals(listOf(id), backend.trips().map { it.id })
        assertTrue(trip is OrderFlowView)
        await { offers.childCount == 0 }

        // During the trip the backend offers him a chained order; its push carries the offer's details.
        val next = backend.offerOrder(mobile)
        // A push of the second accept screen gives its sent time in seconds (AlertTimingUtils).
        val sent = System.currentTimeMillis() / 1000
        app.onNewNotification(NewMideTiaNotification(sent, "FCM", sent + 60_000, next, null, "bundle-2", "1.2",
            driver.offerDetails(next, OrderCategory.CHAINED), "new_screen_notif"))
        val screen = driver.swipeToAccept(chained = true)
        // The backend gives him the order as his next; the chained order's popup takes the offer's place, then goes, and
        // the trip stays, holding the next order.
        await { backend.trips().size == 2 }
        assertEquals(listOf(id, next), backend.trips().map { it.id })
        awaitValue { offers.views().filterIsInstance<ComposeFrameLayoutContainer>().firstOrNull { it !== screen } }
        await { offers.childCount == 0 }
        // The trip holds it as its chained order in the app's order cart (its preferences file).
        assertEquals(next, cart().getString("chained_order_details", null)?.let { JsonHolder.json.decodeFromString(ObmeVex.serializer(), it) }?.orderId)
        assertTrue(trips.getChildAt(0) === trip)
    }

    /**
     * An offer of the second accept screen (its push carries the details) is swiped; the backend gives him
     * the order, the accepted order's step fetches his order's details from the backend, and its trip opens on home.
     */
    @Test
    fun aSecondScreenOfferIsAcceptedAndItsOrdersDetailsOpenItsTrip() {
        val (offers, trips) = homeFromTheStart().offersAndTrips()
        val sent = System.currentTimeMillis() / 1000
        val id = driver.offer { id -> NewOrderNotification(sent, "FCM", sent + 60_000, id, null, "bundle-3", driver.offerDetails(id, OrderCategory.SPOT),
            "new_screen_notif") }
        driver.swipeToAccept(chained = false)
        val trip = awaitValue { trips.getChildAt(0) }
        assertEquals(listOf(id), backend.trips().map { it.id })
        assertTrue(trip is OrderFlowView)
        assertEquals(id, cart().getString("order_details", null)?.parseToOrderDetailsAM()?.order?.id)
        await { offers.childCount == 0 }
    }

    /**
     * When the backend gives no details of his accepted order (its offer gave none; the push carries the
     * offer's own): the accepted order's step offers a retry; each of three retries asks again, and the fourth ends the
     * accept with no trip on home.
     */
    @Test
    fun anAcceptedOrderWithoutItsDetailsOffersThreeRetriesAndTheFourthEndsIt() {
        val (offers, trips) = homeFromTheStart().offersAndTrips()
        val id = backend.offerOrder(mobile)
        val sent = System.currentTimeMillis() / 1000
        app.onNewNotification(NewOrderNotification(sent, "FCM", sent + 60_000, id, null, "bundle-4", driver.offerDetails(id, OrderCategory.SPOT),
            "new_screen_notif"))
        driver.swipeToAccept(chained = false)
        val step = awaitValue { driver.routers().filterIsInstance<OrderAcceptedRouter>().firstOrNull() }.interactor.sharedInteractor
        await { step.vmStream.value.showRetryButton }
        for (retry in 1..3) {
            driver.tap(step, OrderAcceptedEvent.RetryClicked)
            await { step.currState.retryCount == retry }
            assertTrue(step.vmStream.value.showRetryButton)
        }
        driver.tap(step, OrderAcceptedEvent.RetryClicked)
        await { offers.childCount == 0 }
        assertEquals(0, trips.childCount)
        assertEquals(listOf(id), backend.trips().map { it.id })
    }

    /**
     * With the app closed: the system has destroyed his MainActivity when the backend offers him an order;
     * its push, with no activity up, restarts MainActivity on the order (AppNotificationHandler.restartMainActivity); its
     * start (the role fetch, home, the intent it held back) brings the offer on his home, and he accepts it.
     */
    @Test
    fun aNewOrderWithTheAppClosedRestartsItOnItsOffer() {
        homeFromTheStart()
        // The activities that the start helpers started, which the test's end ends (DriverAtHome.stop).
        @Suppress("UNCHECKED_CAST")
        val started = Class.forName("backend.StandInSignInKt").getDeclaredField("started").apply { isAccessible = true }
            .get(null) as MutableList<Pair<MainApplication, ActivityController<MainActivity>>>
        // His activity ends, as a later test's start ends one (endEarlierStarts: its root's screens go first).
        driver.routers().first().children.toList().forEach { (it as ChildRouter<*, *>).dispatchDetach() }
        started.single { it.second.get() === driver.activity }.second.pause().stop().destroy()

        val id = driver.offer()
        val intent = awaitValue { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
        val restarted = Robolectric.buildActivity(MainActivity::class.java, intent).also { started += app to it }.setup()
        driver.activity = restarted.get()
        driver.home = awaitValue { driver.activity.window.decorView.views().filterIsInstance<HomeView>().firstOrNull() }
        assertTrue(driver.accept() is OrderFlowView)
        assertEquals(listOf(id), backend.trips().map { it.id })
    }

    private fun View.views(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

    private fun await(done: () -> Boolean) = awaitValue { done().takeIf { it } }

    /** The accept screen's loaders are infinite animations: DriverAtHome pauses the choreographer, so each wait's frames are few. */
    private fun <T : Any> awaitValue(value: () -> T?): T = driver.awaitValue(value)
}
