package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import analytics3.AppConfigProvider
import app.common.factory.OrderNotificationHub
import app.country3.Country2
import app.flow.UndefinedFlowType
import app.orderflow4.ActiveOrderMapper
import app.orderflow4.TripDetailsVM
import app.orderflow4.TripDetailsView2
import app.state4.StateVMDispatchers
import app.tripdetails.TripDetailsAnalytics
import app.tripdetails.TripDetailsListener
import app.tripdetails.TripDetailsParams
import app.tripdetails2.TripDetailsInteractor2
import com.zenrevan.android.driverapp.model.notifications.CancelNotification
import country.CountryRepo
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.appconfig.P2CCallingPopupsConfig
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.ObmeVex
import `in`.porter.driverapp.shared.root.loggedin.orderflow.taxincludedbanner.TaxTrainingInfo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.view.TripDetailsStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import orderdetails2.OrderDetails
import notification.SendbirdNotificationManager
import orderflow.CartReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chained (next) order in the trip details drawer: its "cancel" opens the chained order's
 * cancellation (the order flow's onCancelMideTiaClicked), and the order stays until that
 * cancellation is done; the backend's cancellation of a chained order clears it from the drawer, and
 * is handled once, so the drawer of a later trip keeps its own chained order.
 */
@RunWith(RobolectricTestRunner::class)
class ChainedOrderInTripDetailsTest {

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (Flow::class.java.isAssignableFrom(m.returnType)) emptyFlow<Any>() else null
        } as T

    private val hub = OrderNotificationHub()
    private val heard = mutableListOf<String>()
    private val strings = TripDetailsStrings("Fare", "Support", "Chat", "New", "Booked by", "Error", "Cash", "Trip fare",
        "Fare + dues", "Fare may change", "Online", "Dues", "Cancel trip", "Request", "View", "Hide", "Call failed",
        "Next order assigned", "Complete this order", "Stops", "No suspension", "Cancel")
    private val countryRepo = object : CountryRepo {
        override val country: Country2 get() = Country2.India
        override val countryNullable: Country2? get() = country
        override val countryStream: Flow<Country2> get() = flowOf(country)
        override suspend fun awaitCountry(): Country2 = country
    }
    private val config = JsonHolder.json.decodeFromString(AppConfigDetails.serializer(), "{}")

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    private fun chained(id: String) = ObmeVex(id, "120", AcceptOrderDetails.Addresses(
        AcceptOrderDetails.Addresses.Address("12 MG Road", Location(12.97, 77.59)), null, null), null, true)

    private inner class Drawer(chainedOrder: ObmeVex, chat: SendbirdNotificationManager = SendbirdNotificationManager()) {
        val cancelChainedTaps = MutableSharedFlow<Unit>()
        @Volatile var rendered: TripDetailsVM? = null
        private val order = TripJson.order(0, TripJson.waypoint(1, "START", "LIVE", 12.97, 77.59),
            TripJson.waypoint(2, "END", "NOT_STARTED", 12.93, 77.62)).let { order ->
            order.copy(waypointInfo = order.waypointInfo.copy(waypoints = order.waypointInfo.waypoints.map {
                it.copy(locationDetails = it.locationDetails.copy(place = it.locationDetails.place.copy(fullAddress = "12 MG Road")))
            }))
        }
        private val params = TripDetailsParams(order, order.waypointInfo.waypoints[0], emptyFlow(), emptyFlow(), emptyFlow(),
            false, false, true, MutableSharedFlow(), MutableSharedFlow(), false, MutableSharedFlow(), UndefinedFlowType.UNDEFINED_FLOW)
        private val handler = CoroutineExceptionHandler { _, _ -> }
        val state = TripDetailsInteractor2(Dispatchers.Unconfined, params)
        val interactor = TripDetailsInteractor(
            StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            flowOf(EnglishLocale),
            ActiveOrderMapper(strings, true, P2CCallingPopupsConfig.DEFAULT, countryRepo, TaxTrainingInfo("Tax", "Included", "t.png", "v.mp4")),
            state,
            object : TripDetailsView2 by silent<TripDetailsView2>() {
                override fun didTapCancelMideTia() = cancelChainedTaps
                override fun render(vm: TripDetailsVM) { rendered = vm }
            },
            params, silent(), silent(), silent(),
            TripDetailsAnalytics(silent(), object : AppConfigProvider {
                override fun getAppConfigStream() = flowOf(config)
                override fun getAppConfig() = config
            }, silent(), silent()),
            object : TripDetailsListener {
                override fun onTapClose() { heard += "close" }
                override fun openWebLink(url: String) { heard += url }
                override fun onCancelTripClicked() { heard += "cancel trip" }
                override fun onCancelMideTiaClicked() { heard += "cancel chained order" }
            },
            silent(), silent(), chat, silent(), silent(), P2CCallingPopupsConfig.DEFAULT, "Tata Ace", countryRepo,
            strings, silent(), silent(),
            object : CartReader {
                override suspend fun getObmeVex() = chainedOrder
                override suspend fun getCurrentOrderDetails(): OrderDetails? = null
            },
            hub
        ).also { it.didBecomeActive() }
    }

    @Test
    fun cancellingTheChainedOrderGoesToItsCancellationAndTheBackendsCancelIsHandledOnce() = runBlocking {
        val drawer = Drawer(chained("CRN43"))
        assertEquals("CRN43", drawer.state.currState.mideTia?.orderId)

        // The driver's cancel opens the chained order's cancellation; the order stays until it is done.
        drawer.cancelChainedTaps.emit(Unit)
        waitFor("the tap") { heard.isNotEmpty() }
        assertEquals(listOf("cancel chained order"), heard)
        assertEquals("CRN43", drawer.state.currState.mideTia?.orderId)

        // The backend cancels the chained order: it leaves the drawer.
        hub.updateCancelMideTiaNotification(CancelNotification(1L, "oms", 0L, "CRN43", "Chained order cancelled", null, 1L, true))
        waitFor("the cancellation") { drawer.state.currState.mideTia == null }
        assertNull(drawer.state.currState.mideTia)
        drawer.interactor.willResignActive()

        // A later trip's drawer is not handed that cancellation again.
        val next = Drawer(chained("CRN44"))
        assertEquals("CRN44", next.state.currState.mideTia?.orderId)
        next.interactor.willResignActive()
    }

    /** A chained order without a drop shows no drop address in the drawer, not the word "null". */
    @Test
    fun aChainedOrderWithoutADropShowsNoDropAddress() {
        val drawer = Drawer(chained("CRN43"))
        waitFor("the chained order") { drawer.rendered?.obmeVexVM != null }
        val details = drawer.rendered!!.obmeVexVM!!.details as TripDetailsVM.ObmeVexVM.MideTiaState.AllOrderDetailsAvailable
        assertEquals("", details.mideTiaAddressVM.dropAddress)
        drawer.interactor.willResignActive()
    }

    /**
     * The chat button says "New" once a chat push came, and no longer once the driver has opened the chat (the chat
     * launch reports the message read: the notification's tap through MainActivity, or his own tap here).
     */
    @Test
    fun theChatButtonShowsANewMessageUntilTheChatIsOpened() {
        val chat = SendbirdNotificationManager()
        val drawer = Drawer(chained("CRN43"), chat)
        chat.updateNotificationReceived(isNewMessage = true)
        waitFor("the new message") { drawer.state.currState.isNewMessage }
        chat.updateNotificationReceived(isNewMessage = false)
        waitFor("the message read") { !drawer.state.currState.isNewMessage }
        drawer.interactor.willResignActive()
    }
}
