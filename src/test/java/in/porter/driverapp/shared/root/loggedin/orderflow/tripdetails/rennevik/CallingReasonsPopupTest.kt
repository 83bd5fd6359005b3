package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik

import analytics14.AnalyticsTracker
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.flow.UndefinedFlowType
import app.orderflow.rennevik.RenneVikAnalytics
import app.orderflow.rennevik.RenneVikListener
import app.orderflow.rennevik.RenneVikParams
import app.state4.StateVMDispatchers
import app.telderel.TeldeRelStateHolder
import coroutine2.InteractorCoroutineExceptionHandler
import elvavex.TeldeRelPopupMapper
import elvavex.TeldeRelPopupVM
import elvavex.TeldeRelPopupView
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.appconfig.P2CCallingPopupsConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik.view.RenneVikStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The calling-reasons popup at the drop (the trip details show it for a stop without a doorstep address; its path from the
 * start, at the pickup, is CallFromTripTest's): the end-trip reasons are shown, and the primary button only closes it.
 */
@RunWith(RobolectricTestRunner::class)
class CallingReasonsPopupTest {

    private val config = JsonHolder.json.decodeFromString(P2CCallingPopupsConfig.serializer(), """{
        "show_p2c_calling_popups":true,"supported_country_list":["india"],
        "start_trip_options":[{"reason_id":"late","reason":{"en":"Customer is late","bn":"-","tr":"-"}},
                              {"reason_id":"gate","reason":{"en":"Cannot find the gate","bn":"-","tr":"-"}}],
        "end_trip_options":[{"reason_id":"absent","reason":{"en":"Nobody at the drop","bn":"-","tr":"-"}}]}""")

    private class Popup(doorstep: String?, type: String, config: P2CCallingPopupsConfig) {
        val errors = mutableListOf<Throwable>()
        val rendered = mutableListOf<TeldeRelPopupVM>()
        val heard = mutableListOf<String>()
        val pressed = mutableListOf<Pair<String, Map<*, *>>>()
        val ticks = MutableSharedFlow<String>()
        val primary = MutableSharedFlow<Unit>()
        private val handler = CoroutineExceptionHandler { _, e -> errors += e }
        private val analytics = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, a ->
            if (m.name == "recordButtonPress") pressed += (a[0] as String) to (a[2] as Map<*, *>)
            null
        } as AnalyticsTracker
        val params = RenneVikParams("CRN42", TripJson.order(0, TripJson.waypoint(1, type, "LIVE", 12.97, 77.59, doorstep))
            .waypointInfo.waypoints[0], UndefinedFlowType.UNDEFINED_FLOW)
        val interactor = RenneVikInteractor(
            StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            flowOf(EnglishLocale),
            object : TeldeRelPopupView {
                override fun onBackBtnClick() = emptyFlow<Unit>()
                override fun onCheckBoxClick() = ticks
                override fun onPrimaryBtnClick() = primary
                override fun onSecondaryBtnClick() = emptyFlow<Unit>()
                override fun render(vm: TeldeRelPopupVM) { rendered += vm }
            },
            params,
            TeldeRelStateHolder(Dispatchers.Unconfined),
            TeldeRelPopupMapper(config, RenneVikStrings("Why are you calling?", "Cancel", "Submit and call")),
            object : RenneVikListener {
                override suspend fun onDismissRequest() { heard += "dismiss" }
                override suspend fun onTapSubmit() { heard += "submit" }
            },
            RenneVikAnalytics(analytics)
        ).also { it.didBecomeActive() }
    }

    @Test
    fun withoutADoorstepAddressThePrimaryButtonOnlyClosesTheDropPopup() = runBlocking {
        val popup = Popup(null, "END", config)
        assertEquals(listOf("Nobody at the drop"), popup.rendered.last().teldeRel.map { it.reason })
        assertFalse(popup.rendered.last().isDoorstepAddressPresent)
        popup.primary.emit(Unit)
        assertEquals(listOf("dismiss"), popup.heard)
        assertEquals("cancel_button_clicked", popup.pressed.single().first)
    }
}
