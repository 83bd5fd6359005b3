package deliverynote

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import app.base.ComposeUiEventsRenderer
import app.camera.CameraImage
import app.country3.Country2
import app.file.FileInfo
import app.obtavia.bridge.ImageAction
import app.pendinglist.RallaLioListEvent
import app.rallalio.RallaLioState
import backend.BackendStandIn
import backend.restoreHosts
import backend.homeFromStart
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex.RallaLioListInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio.RallaLioInteractor
import java.io.File
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import peldetor.di.TellaToRouter
import app.delivery.ui.DeliveryState
import app.oblevio.compose.PendingNoteEvent
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.ObleVioInteractor
import confirmdelivery.DeliveryEvent
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.CalviVikInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorInteractor
import routing.ChildRouter

/**
 * From the program's start: a signed-in driver in India owes a trip's delivery note, which the backend
 * stand-in asks of him. At home (attached by the root, MainActivity.attachHome) the pending-notes card lists it; its tap
 * opens the list, and the note's tap opens the note creator through the app's scanner (drivers in India scan their
 * notes). The camera hands the creator the test's two pages, and the driver adds a page and submits; the pages go to the
 * bundled scanner library, which stops at its licence (no key is made): the creator tells the list that the scan failed,
 * and the list takes the creator off, with no splash (that follows a note's upload). The note stays pending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class PendingDeliveryNotesTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000043"
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun stop() {
        restoreHosts()
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    private fun <T> waitFor(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun routers(router: ChildRouter<*, *>): Sequence<ChildRouter<*, *>> =
        sequenceOf(router) + router.children.asSequence().flatMap { routers(it as ChildRouter<*, *>) }

    /** The shared interactor of a screen attached under the root (its component's interactorMP). */
    private inline fun <reified I> ChildRouter<*, *>.screen(): I? = routers(this).mapNotNull { router ->
        router.component.javaClass.methods.find { it.name == "interactorMP" && it.parameterCount == 0 }
            ?.apply { isAccessible = true }?.invoke(router.component) as? I
    }.lastOrNull()

    /**
     * A tap on a screen: its interactor's compose bridge gets the event as the composable sends it (a try-emit). The
     * bridge's flow holds one event until each of the screen's handlers (on the default dispatcher's threads) has taken
     * it and drops a tap that comes sooner, so the tap is sent once the screen has taken the one before, as a driver's
     * next tap comes.
     */
    private fun tap(interactor: Any, event: Any) {
        val bridge = interactor.javaClass.getDeclaredField("presenter").apply { isAccessible = true }.get(interactor)
        val handler = (bridge as ComposeUiEventsRenderer<*, *>).uiEventsHandler
        @Suppress("UNCHECKED_CAST")
        val events = handler.javaClass.getDeclaredField("replayFlow").apply { isAccessible = true }.get(handler) as MutableSharedFlow<Any>
        waitFor("the screen to take $event") { events.tryEmit(event).takeIf { it } }
    }

    @Test
    fun aPendingNotesScanStopsAtTheScannersLicenceAndTheListTakesTheCreatorOff() {
        backend.enableFeature(mobile, "enable_delivery_note")
        backend.requestDeliveryNote(mobile, """{"crn_number":"CRN42","cc_number":"CC9","trip_start_time":1765180800000,
            "overdue_time_in_ms":18000000,"pending_request_status":"OVERDUE","details":[{"type":"TELVANEX","status":"REQUESTED"}],
            "drop_off":{"contact":{"name":"Asha"},"place":{"locality_address":"Whitefield","location":{"lat":12.97,"long":77.75}}}}""")
        // A screen of the creator animates for as long as it is shown: the start pauses the choreographer.
        val (activity, _) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a63")
        val root = activity.javaClass.getDeclaredField("rootRouter").apply { isAccessible = true }.get(activity) as ChildRouter<*, *>

        val card = waitFor("the pending-notes card") {
            root.screen<RallaLioInteractor>()?.takeIf { card -> card.currState.pendingDeliveryNotes.any { it.crnNumber == "CRN42" } }
        }
        tap(card, RallaLioState.Idle)
        val list = waitFor("the pending-notes list") { root.screen<RallaLioListInteractor>() }
        val note = waitFor("the note in the list") {
            list.vmStream.value.let { it.telvaNex.items + it.hardCopy.items }.firstOrNull { it.crnNumber == "CRN42" }
        }
        tap(list, RallaLioListEvent.PendingItemClicks(note))
        val creator = waitFor("the note creator") { root.screen<ObtaViaCreatorInteractor>() }

        // The camera hands the creator the test's pages; the driver adds a page (the camera opens again) and submits.
        val pages = (1..2).map { File(activity.filesDir, "page$it.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) } }
        pages.forEach { creator.CameraFlowListenerImpl(false).handleImageCaptured(CameraImage(FileInfo(fileName = it.name, filePath = it.path))) }
        waitFor("the pages") { creator.currState.images.size.takeIf { it == 2 } }
        tap(creator, ImageAction.Confirm)
        tap(creator, ImageAction.Close)
        // The scan fails at the scanner's licence: the list takes the creator off and shows no splash.
        waitFor("the creator taken off") { (root.screen<ObtaViaCreatorInteractor>() == null).takeIf { it } }
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        assertEquals(null, routers(root).filterIsInstance<TellaToRouter>().firstOrNull())
        assertEquals(listOf("CRN42"), list.currState.pendingDeliveryNotes.map { it.crnNumber })
    }

    /** The driver opens the note creator and goes back without a scan: the creator goes, and no splash comes. */
    @Test
    fun aNoteCreatorLeftWithoutAScanShowsNoSplash() {
        backend.enableFeature(mobile, "enable_delivery_note")
        backend.requestDeliveryNote(mobile, """{"crn_number":"CRN44","cc_number":"CC9","trip_start_time":1765180800000,
            "overdue_time_in_ms":18000000,"pending_request_status":"OVERDUE","details":[{"type":"TELVANEX","status":"REQUESTED"}],
            "drop_off":{"contact":{"name":"Asha"},"place":{"locality_address":"Whitefield","location":{"lat":12.97,"long":77.75}}}}""")
        val (activity, _) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a65")
        val root = activity.javaClass.getDeclaredField("rootRouter").apply { isAccessible = true }.get(activity) as ChildRouter<*, *>

        val card = waitFor("the pending-notes card") {
            root.screen<RallaLioInteractor>()?.takeIf { card -> card.currState.pendingDeliveryNotes.any { it.crnNumber == "CRN44" } }
        }
        tap(card, RallaLioState.Idle)
        val list = waitFor("the pending-notes list") { root.screen<RallaLioListInteractor>() }
        val note = waitFor("the note in the list") {
            list.vmStream.value.let { it.telvaNex.items + it.hardCopy.items }.firstOrNull { it.crnNumber == "CRN44" }
        }
        tap(list, RallaLioListEvent.PendingItemClicks(note))
        tap(waitFor("the note creator") { root.screen<ObtaViaCreatorInteractor>() }, ImageAction.Cancel)
        waitFor("the creator taken off") { (root.screen<ObtaViaCreatorInteractor>() == null).takeIf { it } }
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        assertEquals(null, routers(root).filterIsInstance<TellaToRouter>().firstOrNull())
    }

    /**
     * Outside India (the UAE) a note's tap opens its details: the driver marks its hard copy delivered and confirms, the
     * backend records it, the list shows the delivered sheet, and after it the list is clear.
     */
    @Test
    fun outsideIndiaANotesDetailsMarkItsHardCopyDelivered() {
        backend.enableFeature(mobile, "enable_delivery_note")
        backend.requestDeliveryNote(mobile, """{"crn_number":"CRN43","cc_number":"CC9","trip_start_time":1765180800000,
            "overdue_time_in_ms":18000000,"pending_request_status":"OVERDUE","details":[{"type":"HARDCOPY","status":"REQUESTED"}],
            "drop_off":{"contact":{"name":"Asha","number":"501234567"},"place":{"locality_address":"Deira","location":{"lat":25.27,"long":55.3}}}}""")
        val (activity, _) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a64", Country2.UAE)
        val root = activity.javaClass.getDeclaredField("rootRouter").apply { isAccessible = true }.get(activity) as ChildRouter<*, *>

        val card = waitFor("the pending-notes card") {
            root.screen<RallaLioInteractor>()?.takeIf { card -> card.currState.pendingDeliveryNotes.any { it.crnNumber == "CRN43" } }
        }
        tap(card, RallaLioState.Idle)
        val list = waitFor("the pending-notes list") { root.screen<RallaLioListInteractor>() }
        val note = waitFor("the note in the list") { list.vmStream.value.hardCopy.items.firstOrNull { it.crnNumber == "CRN43" } }
        tap(list, RallaLioListEvent.PendingItemClicks(note))
        // The details' "mark as delivered" sends Failed (QuadeDorBridge), the confirmation's button ConfirmEvent.
        tap(waitFor("the note's details") { root.screen<QuadeDorInteractor>() }, DeliveryState.Failed)
        tap(waitFor("the confirmation") { root.screen<CalviVikInteractor>() }, DeliveryEvent.ConfirmEvent)
        tap(waitFor("the delivered sheet") { root.screen<ObleVioInteractor>() }, PendingNoteEvent.DismissedEvent)
        assertEquals("DELIVERED", backend.deliveryNoteStatus(mobile, "CRN43", "HARDCOPY"))
        // The sheet goes and the list, fetched again, no longer holds the note.
        waitFor("the cleared list") { list.currState.pendingDeliveryNotes.takeIf { it.isEmpty() } }
    }
}
