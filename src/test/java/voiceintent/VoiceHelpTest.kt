package voiceintent

import android.Manifest
import android.content.Context
import android.media.MediaRecorder
import android.net.ConnectivityManager
import android.view.View
import androidx.work.impl.WorkManagerImpl
import app.base.ComposeUiEventsRenderer
import app.welsanex.UiEvent
import backend.BackendStandIn
import backend.restoreHosts
import backend.awaitOnMain
import backend.homeFromStart
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import consent2.ConsentEvent
import com.google.firebase.messaging.RemoteMessage
import com.zenrevan.android.driverapp.services.fcm.PorterFirebaseMessagingService
import org.robolectric.Robolectric
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.PorterObteVoInteractor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.consent.ObteVoConsentInteractor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.orderhistory.ZalsaRelInteractor
import kotlinx.coroutines.cancel
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowChoreographer
import app.dorrinia.ObteVoStage
import app.orderdetails.UiEvent as OrderHistoryEvent
import android.webkit.WebView
import backend.views
import org.junit.Assert.assertTrue
import app.dorrinia.ObteVoStatus
import routing.ChildRouter
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * From the program's start: a signed-in driver whom the backend stand-in offers voice help (his support
 * config at version 3) taps help on the offline home, which attaches the voice help (HomeInteractor.supportEventHandlerCoroutine):
 * he allows it on its consent screen, and the voice help screen is attached. A first clip, too short, is refused with a
 * warning, and he records again at once. He records his problem (the host's microphone
 * hands on the test's own words, [Microphone]), the configured recognizer (a stand-in that "hears" them) finds an order-related
 * issue, the backend names it, and the voice help offers the orders booked for him to pick one (the order-history screen):
 * the one he picks opens the support's chat on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, VoiceHelpTest.Microphone::class])
class VoiceHelpTest {

    /** The device's microphone: what it records is the test's own words, in the file the recorder was given. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        @Implementation
        override fun stop() {
            super.stop()
            File(outputPath).writeText("voice of the test")
        }
    }

    private val backend = BackendStandIn.start(0)
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val recognizer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/recognize") { ex ->
            val heard = if (ex.requestHeaders.getFirst("x-api-key") == "secret-key" &&
                "users=prodaudit" in ex.requestURI.query && "voice of the test" in String(ex.requestBody.readBytes())
            ) """[{"intent":"payment_issue","sub_issue":"cash_not_received","score":0.9,
                "reasoning":"customer did not pay","categories":["order_related"]}]""" else "[]"
            val body = """{"data":{"intents":$heard,"identified_language":"hi"}}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() {
        recognizer.stop(0)
        restoreHosts()
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    private fun routers(router: ChildRouter<*, *>): Sequence<ChildRouter<*, *>> =
        sequenceOf(router) + router.children.asSequence().flatMap { routers(it as ChildRouter<*, *>) }

    /** The shared interactor of a screen attached under the root (its component's interactorMP). */
    private inline fun <reified I> ChildRouter<*, *>.screen(): I? = routers(this).mapNotNull { router ->
        router.component.javaClass.methods.find { it.name == "interactorMP" && it.parameterCount == 0 }
            ?.apply { isAccessible = true }?.invoke(router.component) as? I
    }.lastOrNull()

    /** A tap on a screen: its interactor's compose bridge gets the event as the composable sends it. */
    private fun tap(interactor: Any, event: Any) {
        val bridge = interactor.javaClass.getDeclaredField("presenter").apply { isAccessible = true }.get(interactor)
        @Suppress("UNCHECKED_CAST")
        (bridge as ComposeUiEventsRenderer<*, Any>).uiEventsHandler.emit(event)
    }

    @Test
    fun helpOnTheOfflineHomeHearsTheDriverAndOffersHisRecentOrders() {
        val mobile = "9000000047"
        val (activity, home) = backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a67")
        // The backend offers him voice help: its push carries his new app config, through the manifest's FCM service.
        Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("driver@fcm")
            .addData("payload", backend.offerVoiceHelp(mobile, "http://127.0.0.1:${recognizer.address.port}/recognize", "secret-key", 30)).build())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val root = activity.javaClass.getDeclaredField("rootRouter").apply { isAccessible = true }.get(activity) as ChildRouter<*, *>

        // The app has taken the new config once it stored it in its app state's preferences file (after its own copy).
        val state = app.getSharedPreferences("com.thepoter.android.appstate", Context.MODE_PRIVATE)
        awaitOnMain { state.getString("app_config_details", null)?.takeIf { "/recognize" in it } }
        // The device's network is up (the app's connectivity monitor hears of it as the host tells it).
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).networkCallbacks.forEach { it.onAvailable(network.activeNetwork!!) }
        awaitOnMain { home.findViewById<View>(R.id.contact_customer_support)?.takeIf { it.hasOnClickListeners() } }.performClick()
        tap(awaitOnMain { root.screen<ObteVoConsentInteractor>() }, ConsentEvent.AcceptEvent)
        // Two orders were booked for him; he records his problem for more than the three seconds that a clip needs.
        val booked = listOf("MG Road", "Indiranagar").map { drop -> backend.offerOrder(mobile, """{"order":{"payment_mode":"cash",
            "fare_info":{"estimated_total_fare":{"amount":"450"}},"waypoint_info":{"waypoints":[{"location_details":{"place":
            {"full_address":"Whitefield"}}},{"location_details":{"place":{"full_address":"$drop"}}}]}}}""") }
        val voice = awaitOnMain { root.screen<PorterObteVoInteractor>() }
        // The voice screen animates for as long as it shows: its frames come only as the test's time goes on (else they
        // would run the clock past the recording's limit).
        ShadowChoreographer.setPaused(true)
        // A clip shorter than three seconds is refused with a warning, and he can record again at once (the stop ends the
        // recording's auto-stop timer, which would hold off the next recording). The session keeps its timer just after it
        // shows that it listens: a stop tapped before that would leave the timer running, as no driver can tap that fast.
        tap(voice, UiEvent.Mute)
        awaitOnMain { voice.currState.state.takeIf { it is ObteVoStage.Listening } }
        Thread.sleep(200)
        tap(voice, UiEvent.Close)
        awaitOnMain { ((voice.currState.state as? ObteVoStage.Initial)?.state as? ObteVoStatus.ReadyToListen)?.warning }
        tap(voice, UiEvent.Mute)
        awaitOnMain { voice.currState.state.takeIf { it is ObteVoStage.Listening } }
        Thread.sleep(3_100)
        tap(voice, UiEvent.Close)
        val history = awaitOnMain { root.screen<ZalsaRelInteractor>() }
        val params = history.javaClass.getDeclaredField("params").apply { isAccessible = true }.get(history) as app.zalsarel.ZalsaRelParams
        assertEquals("cash_not_received", params.intent.defaultSubIntent)
        assertEquals(booked.reversed(), params.ordersResponse!!.orders!!.map { it.crn })
        // He picks the newest: the support's chat on that order and issue opens on the app's web view.
        tap(history, OrderHistoryEvent.OpenWebView(history.vmStream.value.orderHistory.first()))
        val chat = awaitOnMain {
            activity.window.decorView.views().filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
        }
        assertTrue(chat, chat.endsWith("/help/chat?order_crn=${booked.last()}&issue=cash_not_received"))
    }
}
