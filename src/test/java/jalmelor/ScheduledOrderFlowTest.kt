package jalmelor

import alvemex.AlveMexBuilder
import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.FrameLayout
import app.base.ComposeUiEventsRenderer
import app.di.factories3.AppModule
import app.flow.FlowName
import app.jalmelor.JalmeLorContainerDependency
import app.jalmelor.JalmeLorListener
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import app.root.rib.RootListener
import app.scheduleorder.bridge.AlveMexEvent
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import galbelio.GalbeLioEvent
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.JalmeLorContainerParams
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import orderdetails2.OrderDetails
import routing.ChildRouter
import scheduleorder.di.GalbeLioBuilder

/**
 * Issue 11, job 3: the scheduled orders as the home's router builds them (JalmeLorBuilder over the app's graphs),
 * on a gateway of the test's own. The tray shows the open order; its tile opens the accept sheet, whose button
 * accepts it. The tray then lists it among the accepted orders, whose sheet calls the customer through the
 * host's dialler and navigates to the pickup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class ScheduledOrderFlowTest {

    private val log = CopyOnWriteArrayList<String>()
    private val app = (RuntimeEnvironment.getApplication() as MainApplication).apply {
        // The error recorder reads the device id, and retries while there is none (as OrderOfferScreenTest sets it).
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a61")
    }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val open = mutableSetOf(42)
    private val accepted = mutableSetOf<Int>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/schedule/order/tray") { ex ->
            val ids = if ("orderType=open" in ex.requestURI.query) open else accepted
            val orders = ids.joinToString(",") { id ->
                """{"schedule_order_id":$id,"scheduled_date":"2026-12-20","schedule_start_time":"09:00",
                |"schedule_end_time":"11:00","service_details":{"vehicle_id":3,"name":"Tata Ace","icon_url":"u",
                |"service_type":"OUTSTATION"},"route_details":{"source":{"location":{"lat":12.9,"long":77.6},
                |"place":{"address":"MG Road"},"contact":{"name":"Asha","number":"9876543210"}},
                |"waypoint_info":{"count":0,"waypoints":[]}},"total_amount":{"amount":1450.0,"cash_payable":450.0},
                |"accept_details":{"is_enabled":true,"enable_after_ts":0},"driver_assignment_type":"DRIVER_PICK"}""".trimMargin()
            }
            reply(ex, 200, """{"page":1,"page_size":10,"total_count":${ids.size},"orders":[$orders]}""")
        }
        createContext("/schedule/order/accept") { ex ->
            val id = Regex("\"schedule_order_id\":(\\d+)").find(ex.requestBody.reader().readText())!!.groupValues[1].toInt()
            if (open.remove(id)) {
                accepted += id
                reply(ex, 200, """{"message":"accepted"}""")
            } else reply(ex, 400, """{"message":"taken","error":"ALREADY_ACCEPTED"}""")
        }
        start()
    }

    private fun reply(ex: HttpExchange, code: Int, text: String) {
        val body = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    @After
    fun stop() = server.stop(0)

    private fun <T> waitFor(what: String, found: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; log: $log" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The JalmeLor parent: the app's root graph (as TripScreensTest builds it), with the test's gateway. */
    private fun parent(): JalmeLorBuilder.JalmeLorParentComponent {
        val activityGraph = app.appComponent.mainActivityComponentFactory().create(AppModule(activity))
        val root = RootBuilder(activityGraph).build(FrameLayout(activity), app.appComponent, MutableSharedFlow(),
            MutableSharedFlow(), object : RootListener { override fun killApp() = Unit }, activity)
        val graphs = listOf<Any>(root.component, activityGraph, app.appComponent)
        val record = CoroutineExceptionHandler { _, e -> if (e !is CancellationException) log += "crash: $e" }
        val given = mapOf<String, Any>(
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "gatewayHttpClient" to HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } },
        )
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JalmeLorBuilder.JalmeLorParentComponent::class.java)) { _, m, _ ->
            given[m.name] ?: graphs.firstNotNullOfOrNull { graph ->
                graph.javaClass.methods.find { it.name == m.name && it.parameterCount == 0 && m.returnType.isAssignableFrom(it.returnType) }
                    ?.apply { isAccessible = true }?.let { method ->
                        try { method.invoke(graph) } catch (e: InvocationTargetException) { throw e.targetException }
                    }
            } ?: error("the flow asks its parent for ${m.name}")
        } as JalmeLorBuilder.JalmeLorParentComponent
    }

    /** Taps on a screen of the flow: its interactor's compose bridge gets the event as the composable sends it. */
    private fun tap(interactor: Any, event: Any) {
        val bridge = interactor.javaClass.getDeclaredField("presenter").apply { isAccessible = true }.get(interactor)
        @Suppress("UNCHECKED_CAST")
        (bridge as ComposeUiEventsRenderer<*, Any>).uiEventsHandler.emit(event)
    }

    private inline fun <reified C> ChildRouter<*, *>.child(): C? = children.map { it.component }.filterIsInstance<C>().lastOrNull()

    @Test
    fun anAcceptedScheduledOrderCallsTheCustomerAndNavigatesToThePickup() {
        val signedIn = GlobalScope.async {
            app.appComponent.authRepository().addRoles(listOf(Role("9000000001", "tok-1", "drv-7", Role.Type.driver)))
            app.appComponent.scheduleOrderCart().setScheduleOrderConfigs(ScheduleOrderPartnerConfigResponse(isSoTrayEnabled = true))
        }
        waitFor("the driver's role") { signedIn.isCompleted.takeIf { it } }
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val host = FrameLayout(activity)
        val listener = object : JalmeLorListener {
            override fun showOrder(orderDetails: OrderDetails) { log += "order ${orderDetails.order.id}" }
            override fun detach() { log += "detached" }
        }
        val router = JalmeLorBuilder(parent()).build(host, JalmeLorContainerDependency(listener,
            JalmeLorContainerParams(JalmeLorContainerParams.JalmeLorSource.Other(null, null), object : FlowName {})))
        host.addView(router.view)
        router.dispatchAttach(null)

        val tray = waitFor("the open orders") {
            router.child<AlveMexBuilder.Output>()?.interactorMP()?.takeIf { t -> t.currState.orders.any { it.orderId == 42 } }
        }
        tap(tray, AlveMexEvent.OrderTileClicks(42))
        val acceptSheet = waitFor("the accept sheet") { router.child<GalbeLioBuilder.GalbeLioBuilt>()?.interactorMP() }
        waitFor("the accept button") { acceptSheet.currState.isPrimaryActionButtonEnabled.takeIf { it } }
        tap(acceptSheet, GalbeLioEvent.PrimaryActionEvent)
        val acceptedTray = waitFor("the accepted orders") {
            router.child<AlveMexBuilder.Output>()?.interactorMP()?.takeIf { t -> t !== tray && t.currState.orders.any { it.orderId == 42 } }
        }
        assertEquals(setOf(42), accepted)

        tap(acceptedTray, AlveMexEvent.OrderTileClicks(42))
        val tripSheet = waitFor("the go-to-trip sheet") {
            router.child<GalbeLioBuilder.GalbeLioBuilt>()?.interactorMP()?.takeIf { it !== acceptSheet }
        }
        tap(tripSheet, GalbeLioEvent.CallCustomerEvent(0))
        // A permission request of the activity's own (the location's) may come first; it is not the tap's.
        val call = waitFor("the call") { shadowOf(activity).nextStartedActivity?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS } }
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:9876543210", call.dataString)
        // The device has the navigation apps that the launcher looks for.
        for (name in listOf("com.google.android.apps.maps", "com.waze", "ru.dublgis.dgismobile", "com.mireo.rtasmartdrive",
            "com.yango.maps.android")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
        }
        tap(tripSheet, GalbeLioEvent.NavigateEvent(0))
        val chooser = waitFor("the navigation") { shadowOf(activity).nextStartedActivity }
        @Suppress("DEPRECATION")
        val maps = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_VIEW, "com.google.android.apps.maps", "google.navigation:q=12.900000,77.600000"),
            listOf(chooser.action, maps.action, maps.`package`, maps.dataString))
        // The sheets' slide-in throws for the anim ids that aapt cannot give their numbers (README); the sheet is on.
        assertEquals(listOf<String>(), log.filter { it.startsWith("crash") && "Resources\$NotFoundException" !in it })
    }
}
