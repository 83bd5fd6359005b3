package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik

import analytics14.AnalyticsTracker
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.telvetro.ElvaVexButtonView
import app.telvetro.TeldeRelBridge
import app.telvetro.TeldeRelUiEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * Before calling the customer the driver says why (the calling-reasons popup): the reasons are the
 * app config's start-trip list at the pickup and its end-trip list later; submit is enabled once a
 * reason is ticked, and submitting records the ticked reasons and lets the call go on. Without a
 * doorstep address the buttons swap (the primary one only closes the popup, and the drawn "submit and call"
 * button submits).
 */
@RunWith(RobolectricTestRunner::class)
class CallingReasonsPopupTest {

    private val config = JsonHolder.json.decodeFromString(P2CCallingPopupsConfig.serializer(), """{
        "show_p2c_calling_popups":true,"supported_country_list":["india"],
        "start_trip_options":[{"reason_id":"late","reason":{"en":"Customer is late","bn":"-","tr":"-"}},
                              {"reason_id":"gate","reason":{"en":"Cannot find the gate","bn":"-","tr":"-"}}],
        "end_trip_options":[{"reason_id":"absent","reason":{"en":"Nobody at the drop","bn":"-","tr":"-"}}]}""")

    private class Popup(doorstep: String?, type: String, config: P2CCallingPopupsConfig, bridge: TeldeRelBridge? = null) {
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
            bridge ?: object : TeldeRelPopupView {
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
    fun tickedReasonsAreSubmittedBeforeCallingFromThePickup() = runBlocking {
        val popup = Popup("Flat 4, 2nd floor", "START", config)
        assertEquals(listOf("Customer is late", "Cannot find the gate"), popup.rendered.last().teldeRel.map { it.reason })
        assertFalse(popup.rendered.last().elvaVexButtonsVM.isSecondaryButtonEnabled)

        popup.ticks.emit("gate")
        popup.ticks.emit("late")
        popup.ticks.emit("gate") // unticked again
        assertTrue(popup.rendered.last().elvaVexButtonsVM.isSecondaryButtonEnabled)
        popup.primary.emit(Unit)

        assertEquals(listOf("submit"), popup.heard)
        assertEquals("submit_button_clicked", popup.pressed.single().first)
        assertEquals("late", popup.pressed.single().second["reasons"])
        assertEquals(emptyList<Throwable>(), popup.errors)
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

    @Test
    fun withoutADoorstepAddressTheSubmitButtonSubmitsTheTickedReason() = runBlocking {
        val bridge = TeldeRelBridge()
        val popup = Popup(null, "END", config, bridge)
        bridge.uiEventsHandler.emit(TeldeRelUiEvent.CheckBoxClick("absent"))
        val buttons = withTimeout(5_000) { popup.interactor.vmStream.first { it.elvaVexButtonsVM.isSecondaryButtonEnabled } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val screen = ComposeView(activity).apply { setContent { ElvaVexButtonView(buttons.elvaVexButtonsVM, bridge.uiEventsHandler) } }
        activity.setContentView(screen)
        shadowOf(Looper.getMainLooper()).idle()

        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        views(screen).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .single { it.config.getOrNull(SemanticsActions.OnClick) != null &&
                "Submit and call" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("submit"), popup.heard)
        assertEquals("absent", popup.pressed.single().second["reasons"])
    }
}
