package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect

import app.di.paymentcollection.PaymentCollectionDetailsBuilder
import app.flow.UndefinedFlowType
import app.payment.collect.PaymentCollectionEvent
import app.paymentcollection.component.PaymentCollectionBuilder
import app.paymentcollection.component.PaymentCollectionRouter
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.view.PaymentCollectionV2Strings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import paymentcollection2.PaymentCollectionMapper
import paymentcollection2.PaymentCollectionState
import paymentcollection4.PaymentCollectionVM

/**
 * From the program's start: once the driver ends the cash trip (DriverAtHome.runTrip on the backend
 * stand-in), the order flow shows the payment collection with the cash to collect from the end-trip fare; "view more"
 * opens the fare summary (RateCustomerTest goes on from "cash collected").
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class CollectPaymentTest {

    private val driver = DriverAtHome("9000000037")

    @After
    fun stop() = driver.stop()

    @Test
    fun theEndedTripsCashIsCollectedAfterItsFareSummary() {
        driver.backend.enableMarkArrived(200)
        driver.start()
        val order = driver.backend.order(driver.offer())
        driver.accept()
        driver.runTrip(order)
        val payment = driver.awaitValue { driver.routers().filterIsInstance<PaymentCollectionRouter>().firstOrNull() }
        val screen = (payment.component as PaymentCollectionBuilder.PaymentCollectionHolder).interactorMP()
        val cash = driver.awaitValue { screen.vmStream.replayCache.lastOrNull() as? PaymentCollectionState.CollectCashVM }
        assertEquals("\u20b9450", cash.collectText)
        assertEquals("Cash collected  |  \u20b9450", cash.cashCollectedCtaLabel)

        // "View more": the fare summary with the cash to collect and the fare's breakup.
        driver.tap(screen, PaymentCollectionEvent.OtherCollectEvent)
        val summary = driver.awaitValue { payment.paymentCollectionDetailsRouter }
        val fareSummary = (summary.component as PaymentCollectionDetailsBuilder.PaymentCollectionDetailsBuilt).interactorMP()
        val details = driver.awaitValue {
            fareSummary.vmStream.replayCache
                .lastOrNull() as? PaymentCollectionVM.PaymentCollectionFareDetailsVM
        }
        assertEquals("\u20b9450", details.collectText)
        assertEquals(listOf("Trip fare"), details.fareDetailsListVM.map { it.title })

    }

    /** A trip with three charges on its fare: all four items show, so no "view more". */
    @Test
    fun fourFareItemsShowWithoutViewMore() {
        driver.backend.enableMarkArrived(200)
        driver.start()
        val order = driver.backend.order(driver.offer())
        driver.accept()
        order.charges += mapOf("Toll" to 50f, "Parking" to 20f, "Loading" to 30f)
        driver.runTrip(order)
        val payment = driver.awaitValue { driver.routers().filterIsInstance<PaymentCollectionRouter>().firstOrNull() }
        val screen = (payment.component as PaymentCollectionBuilder.PaymentCollectionHolder).interactorMP()
        val cash = driver.awaitValue { screen.vmStream.replayCache.lastOrNull() as? PaymentCollectionState.CollectCashVM }
        assertEquals(4, cash.fareDetailsListVM.size)
        assertNull(cash.viewMoreLabel)
    }

    @Test
    fun anOrderPaidOnlineAsksForNoCash() {
        val fare = TripJson.fare(0f, "trip_fare" to 400f, mode = "online").fareV2!!
        val vm = PaymentCollectionMapper(PaymentCollectionV2Strings("t", "Collect", "View more", "Cash collected",
            "Paid online", "e", "f", "g", "w", "Wallet will be credited"))
            .map(PaymentCollectionParams(fare, TripJson.order(0, TripJson.waypoint(1, "START", "LIVE", 12.97, 77.59)),
                UndefinedFlowType.UNDEFINED_FLOW, false, false), paymentcollection.PaymentCollectionState(false, false))
        vm as PaymentCollectionState.PaidOnlineVM
        assertEquals("Paid online", vm.paidOnlineLabel)
        assertEquals("Cash collected  |  \u20b90", vm.cashCollectedCtaLabel)
        assertNull(vm.viewMoreLabel)
        assertEquals(1, vm.fareDetailsListVM.size)
    }
}
