package ixdatia

import analytics3.RemoteConfigRepo
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.dalviza.DalviZaView
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaView
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania.SelroZaView
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import androidx.work.impl.WorkManagerImpl
import app.bratevik.BrateVikFactory
import app.flow.FlowName
import app.ui6.FullScreenLoader
import backend.BackendStandIn
import backend.signIn
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.milliseconds
import com.soywiz.klock.seconds
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.acceptorder.LorriVioView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import minetec.IxdaTiaDependency
import minetec.IxdaTiaListener
import minetec.IxdaTiaParams
import backend.BackendStandIn.OrderState
import download.RequestLogger
import io.ktor.http.HttpMethod
import order.OrderDisplayTrackingHttpService
import org.robolectric.RuntimeEnvironment
import orderdetails2.NewOrderConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import training.data.TrainingSyncCondition
import training.data.TrainingSyncStatusProvider
import backend.views

/**
 * Issue 9, job 1: the order-offer screen as its builder builds it (IxdaTiaBuilder, its hand-kept component and
 * IxdaTiaRouter2) over the app's graph, for a signed-in, online driver and orders that the backend stand-in offers
 * him. The first offer's accept card is touched: the app's accept call takes the order and the accepted order
 * goes to home (the accepted-order step). The second offer, with a note for the accept screen, is let run out:
 * the missed-order popup takes the place of the accept card and the note. The buffers before the accept card (the
 * alert buffer, the parallel and the sequential non-premium buffer) are built by their builders as the screen's router
 * attaches them, each showing the offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class OrderOfferScreenTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9876500021"
    private val log = CopyOnWriteArrayList<String>()

    @After
    fun stop() {
        backend.stop()
        // WorkManager's instance is static and outlives this test's application (see MainActivityJobsTest).
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; log: $log" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun lenient(type: Class<*>): Any? = if (!type.isInterface) null else
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
            when (m.returnType) {
                Flow::class.java -> emptyFlow<Any>()
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }

    private fun View.lorriVio(): LorriVioView? = this as? LorriVioView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).lorriVio() } }

    /**
     * Touches the accept card until the touch is taken (its listener is set by a main-looper post), and no more: a touch
     * while the accept call runs would send a second accept. Then waits for the accept's end.
     */
    private fun accept(card: LorriVioView, id: String) {
        waitFor("the card's touch") {
            val now = SystemClock.uptimeMillis()
            card.findViewById<View>(R.id.cardView)!!.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            "accepting $id" in log
        }
        waitFor("the accept") { "completed $id" in log }
    }

    /** Puts the screen for the backend's next offer to the driver on the activity, as home's router attaches it. */
    private fun offer(activity: MainActivity, parent: IxdaTiaBuilder.ParentComponent, notifDuration: TimeSpan,
                      contextCards: String = "[]", alertBuffer: TimeSpan = 0.seconds, nonPremiumBuffer: TimeSpan = 0.seconds,
                      shape: (Order) -> Order = { it }): Pair<String, IxdaTiaRouter2> {
        val id = backend.offerOrder(mobile)
        val order = shape(TripJson.order(0, TripJson.waypoint(1, "START", "NOT_STARTED", 12.97, 77.59),
            TripJson.waypoint(2, "END", "NOT_STARTED", 12.93, 77.62), contextCards = contextCards).copy(id = id))
        val config = NewOrderConfig(true, NewOrderConfig.DelayConfig(NewOrderConfig.SyncBuffer(100.milliseconds),
            NewOrderConfig.DalviZa(alertBuffer, "Getting order details"),
            NewOrderConfig.CytaNia(nonPremiumBuffer, "Go plus", "Enabled soon", "#FFDCE6")), notifDuration)
        val listener = object : IxdaTiaListener {
            override suspend fun completed() { log += "completed $id" }
            override fun onOrderAcceptingState() { log += "accepting $id" }
        }
        val container = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val router = IxdaTiaBuilder(parent).build(container,
            IxdaTiaDependency(listener, IxdaTiaParams(order, config, null, null, DateTime.now(), false, object : FlowName {})))
        container.addView(router.view)
        router.dispatchAttach(null)
        return id to router
    }

    /** A signed-in, online driver's activity, and the screen's parent as the logged-in graph hands it on. */
    private fun signedIn(): Pair<MainActivity, IxdaTiaBuilder.ParentComponent> {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a61")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (_, http) = backend.signIn(mobile)
        backend.driver(mobile).online = true
        val handler = CoroutineExceptionHandler { _, e -> if (e !is CancellationException) log += "crash: $e" }
        val config = JsonHolder.json.decodeFromString(RemoteConfig.serializer(),
            """{"http_client_config":"retrofit","location_config":{"items":[]}}""")
        val remoteConfig = object : RemoteConfigRepo {
            override val remoteConfigStream = flowOf(config)
            override val remoteConfig = config
            override suspend fun refreshRemoteConfig() = Unit
        }
        val given = mapOf<String, Any>(
            "mainActivity" to activity, "appCompatActivity" to activity,
            "gatewayOkHttpClient" to http, "gatewayHttpClient" to http, "omsHttpClient" to http, "omsOkHttpClient" to http,
            "orderDisplayTrackingService" to OrderDisplayTrackingHttpService(http, JsonHolder.json, remoteConfig,
                object : RequestLogger { override fun invoke(url: String, method: HttpMethod, requestBody: String) { log += "retry $url" } }),
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(handler, handler, handler),
            "getAppConfigRepo" to activity.appConfigRepo, "getRemoteConfigRepo" to remoteConfig, "analytics" to app.analytics(),
            "fullScreenLoader" to object : FullScreenLoader {
                override fun show() = Unit
                override fun hide() = Unit
            },
            "getIsDummyOrderRunningStream" to object : TrainingSyncStatusProvider { override suspend fun invoke() = flowOf(false) },
            "isDummyOrderRunning" to object : TrainingSyncCondition { override suspend fun invoke() = false },
        )
        // What the logged-in graph hands on comes from the activity's graphs and the app's.
        val graphs = listOf<Any>(activity.mainActivityComponent, BrateVikFactory.build(app.appComponent.brateVikBuilder(), activity),
            app.appComponent)
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IxdaTiaBuilder.ParentComponent::class.java)) { _, m, _ ->
            given[m.name] ?: graphs.firstNotNullOfOrNull { graph ->
                runCatching { graph.javaClass.getMethod(m.name).apply { isAccessible = true }.invoke(graph) }
                    .getOrNull()
            } ?: lenient(m.returnType) ?: error("the offer asks its parent for ${m.name}")
        } as IxdaTiaBuilder.ParentComponent
        return activity to parent
    }

    @Test
    fun anAcceptedOfferGoesToHomeAndAnUnansweredOneEndsInTheMissedOrderPopup() {
        val (activity, parent) = signedIn()
        val homeEvents = CopyOnWriteArrayList<HomeAcceptOrderAction>()
        val watcher = activity.launch { activity.orderEventStream.collect { homeEvents += it } }

        val (taken, screen) = offer(activity, parent, 30.seconds)
        waitFor("the accept card") { screen.view.lorriVio() != null }
        accept(screen.view.lorriVio()!!, taken)
        waitFor("home's order") { homeEvents.any { it is HomeAcceptOrderAction.AttachOrder } }
        assertEquals(taken, homeEvents.filterIsInstance<HomeAcceptOrderAction.AttachOrder>().single().orderDetails.order.id)
        assertEquals(listOf(taken), backend.trips().map { it.id })
        screen.dispatchDetach()

        // The next offer comes with a note for the accept screen, and runs out.
        val (missed, second) = offer(activity, parent, 1.seconds, contextCards = """[{"type":"text_only","uuid":"note-1",
            "text_info":{"type":"text_content_with_background_color","text":"Fragile items",
            "text_color":"#000000","background_color":{"type":"solid","color":"#FFEEAA"}},"width":{"type":"wrapped_width"},"allowed_screens":["ACCEPT"]}]""")
        val notes = second.view.findViewById<ViewGroup>(R.id.container_layout)!!
        waitFor("the note") { notes.childCount == 1 }
        waitFor("the missed-order popup") { second.norvoLioRouter != null }
        // The popup is the screen's only child then: the note has left with the accept card.
        assertEquals(0, notes.childCount)
        assertEquals(OrderState.OFFERED, backend.order(missed).state)
        assertTrue(log.toString(), log.none { it.startsWith("crash") })
        watcher.cancel()
    }

    private inline fun <reified T : View> View.find(): T? = views().filterIsInstance<T>().firstOrNull()

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * The buffers before the accept card: a parallel offer shows the alert buffer, then the non-premium buffer, each
     * with the offer's drop, and its accept card takes the order; a chained sequential offer shows its own
     * non-premium buffer with the drop, and the driver skips it there.
     */
    @Test
    fun eachBufferShowsTheOfferAndLeadsToTheAcceptOrTheSkip() {
        val (activity, parent) = signedIn()

        val (taken, parallel) = offer(activity, parent, 30.seconds, alertBuffer = 1.seconds, nonPremiumBuffer = 1.seconds)
        waitFor("the alert buffer") { parallel.view.find<DalviZaView>() != null }
        assertEquals("Stop 2", parallel.view.find<DalviZaView>()!!.text(R.id.tvDropAddress))
        waitFor("the non-premium buffer") { parallel.view.find<ParallelCytaNiaView>() != null }
        assertEquals(null, parallel.view.find<DalviZaView>())
        assertEquals("Stop 2", parallel.view.find<ParallelCytaNiaView>()!!.text(R.id.tvDropAddress))
        waitFor("the accept card") { parallel.view.lorriVio() != null }
        accept(parallel.view.lorriVio()!!, taken)
        assertEquals(listOf(taken), backend.trips().map { it.id })
        parallel.dispatchDetach()

        val (skipped, sequential) = offer(activity, parent, 30.seconds, nonPremiumBuffer = 30.seconds) {
            it.copy(allocationStrategy = Order.AllocationStrategy.sequential, isMideTia = Order.MideTiaState.ChainedWithDryRun("Next"))
        }
        waitFor("the sequential buffer") { sequential.view.find<SelroZaView>()?.text(R.id.value_one)?.isNotEmpty() == true }
        assertEquals("Stop 2", sequential.view.find<SelroZaView>()!!.text(R.id.value_one))
        val reject = sequential.view.findViewById<View>(R.id.rejectOrderButton)!!
        waitFor("the reject button heard") { reject.hasOnClickListeners() }
        reject.performClick()
        // The skip's tracking call reaches the backend while the screen still ends its flow.
        waitFor("the skip") { backend.order(skipped).state == OrderState.SKIPPED && "completed $skipped" in log }
        assertTrue(log.toString(), log.none { it.startsWith("crash") })
    }
}
