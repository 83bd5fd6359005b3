package acceptorder.container

import android.os.Looper
import app.acceptorder.IxdaTiaV2Dependency
import app.flow.FlowName
import app.midetia.MideTiaDependency
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import `in`.porter.kmputils.commons.localization.EnglishLocale
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import lanvotro.RallaRelDependency
import order.events.OrderEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.config.FeatureFlags2

/**
 * The second version of the accept screen's container, through the builder that its
 * module uses. Its accept runs from the program's start in NewOrderOnHomeTest; the lock screen's form (params' overlay)
 * is built by nothing in the tree (home attaches it with false, the overlay's use case hands the offer to the activity),
 * so it is tested here. It shows the offer (with the address title where the flag allows it); an order offered over
 * the lock screen reports its lowest fare; a skip is reported, and ends the container only over the lock screen.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptOrderContainerTest {

    private val log = CopyOnWriteArrayList<String>()
    private val offers = CopyOnWriteArrayList<IxdaTiaV2Dependency>()
    private val order = AcceptOrderDetails(
        orderId = "CRN-51",
        driverFare = AcceptOrderDetails.DriverFare("\u20b9", null, AcceptOrderDetails.FareValue.Range(420.0, 480.0)),
        category = AcceptOrderDetails.OrderCategory.SPOT,
        dryRun = AcceptOrderDetails.DryRun(1.8),
        addresses = AcceptOrderDetails.Addresses(AcceptOrderDetails.Addresses.Address("12 MG Road", Location(12.97, 77.59)), null, null),
        vas = null, nudges = null,
        notificationInfo = AcceptOrderDetails.NotificationInfo(2, 5, 30),
        delayInfo = AcceptOrderDetails.DelayInfo(null),
        rentalInfo = null, scheduleTime = null, shouldCountAsMissedOrder = null,
        type = AcceptOrderDetails.OrderType.Spot, contact = null, isCancellationAllowed = true,
    )

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; log: $log" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun open(overlay: Boolean, order: AcceptOrderDetails = this.order): IxdaTiaV2Dependency {
        val handler = CoroutineExceptionHandler { _, e -> log += "crash: $e" }
        val interactor = AcceptOrderContainerBuilder().build(
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            dependency = AcceptOrderContainerDependency(
                object : AcceptOrderContainerListener { override fun completed() { log += "completed" } },
                AcceptOrderContainerParams(order, 77L, overlay, "notif-1", object : FlowName {}),
            ),
            platformDependency = object : AcceptOrderEventHandler {
                override suspend fun onPublishEvent(event: OrderEvent, acceptOrderDetails: AcceptOrderDetails) { log += "event: $event" }
                override suspend fun onOrderAcceptSwiped(orderDetails: AcceptOrderDetails, notificationSentTs: Long, mideTiaAccepted: Boolean) {
                    log += "swiped: $mideTiaAccepted"
                }
                override suspend fun onOrderSkipClicked(orderDetails: AcceptOrderDetails, notificationSentTs: Long) { log += "skipped" }
            },
            presenter = object : app.data.mapping.DataMapper { override fun render(vm: app.data.mapping.MappedResult) {} },
            eventRecorder = object : analytics7.EventRecorder2 { override fun recordEvent(event: analytics.events.AnalyticsEvent) {} },
            featureFlagManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlags2::class.java)) { _, m, _ ->
                if (m.name == "isAcceptScreenAddressTitleEnabled") true else null
            } as FeatureFlags2,
        )
        interactor.router = object : IxdaTiaHost {
            override suspend fun attachBelriTro(dependency: RallaRelDependency) { log += "feedback" }
            override suspend fun detachIxdaTia() { log += "offer closed" }
            override suspend fun attachIxdaTia(dependency: IxdaTiaV2Dependency) { offers += dependency }
            override suspend fun attachMideTia(dependency: MideTiaDependency) { log += "chained order shown" }
        }
        offers.clear()
        interactor.didBecomeActive()
        waitFor("the offer") { offers.isNotEmpty() && (!overlay || log.isNotEmpty()) }
        return offers.single()
    }

    @Test
    fun aSkipEndsTheContainerOnlyOverTheLockScreen() {
        val overLockScreen = open(overlay = true)
        assertEquals(true, overLockScreen.params.showAddressTitle)
        assertEquals(listOf("event: ${OrderEvent.OrderReceived("CRN-51", 77L, "420.0")}"), log.toList())

        log.clear()
        runBlocking { overLockScreen.listener.onOrderSkipTap() }
        assertEquals(listOf("event: ${OrderEvent.MideTiaRejected(77L, "CRN-51")}", "skipped", "completed"), log.toList())

        log.clear()
        val inApp = open(overlay = false)
        runBlocking { inApp.listener.onOrderSkipTap() }
        assertEquals(listOf("event: ${OrderEvent.MideTiaRejected(77L, "CRN-51")}", "skipped"), log.toList())
    }
}
