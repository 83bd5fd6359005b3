package app.orderflow.waypointmap

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import backend.clearComposeDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import syroza.EvbeNiaBridge
import syroza.EvbeNiaV2OrderContent
import syroza.EvbeNiaV2RunningWaitingTimer

/**
 * The waypoint screen's own controls reach its presenter (the bridge that the
 * waypoint interactor reads): the navigate button next to the address, and the running waiting timer
 * once the free waiting time has run out.
 */
@RunWith(RobolectricTestRunner::class)
class WaypointScreenControlsTest {

    @Test
    fun navigateTapAndTheEndOfTheFreeWaitingTimeReachThePresenter() = runBlocking {
        clearComposeDispatcher()
        val bridge = EvbeNiaBridge()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val address = EvbeNiaVM.AddressVM("Pickup", null, "MG Road", null)
        val used = WaitingTimeVM.FreeWaitingTimeAvailableVM("Start free", 300, "Waiting time", ElapsedWaitingTime(0, 5, 0, 300))
        val screen = ComposeView(activity).apply {
            setContent {
                Column {
                    EvbeNiaV2OrderContent(address, bridge.uiEventsHandler)
                    EvbeNiaV2RunningWaitingTimer(used, Modifier, bridge.uiEventsHandler)
                }
            }
        }
        activity.setContentView(screen)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertEquals(Unit, withTimeoutOrNull(5_000) { bridge.onFreeWaitingTimeOver().first() })

        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        views(screen).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .single { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(Unit, withTimeoutOrNull(5_000) { bridge.didTapNavigate().first() })
    }
}
