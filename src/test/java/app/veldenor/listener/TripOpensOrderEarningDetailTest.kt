package app.veldenor.listener

import analytics.events.AnalyticsEvent
import analytics7.EventRecorder2
import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.di.factories3.AppModule
import app.dorlavo.ZendeTorRibRouter
import app.json.JsonFactory
import app.obvovio.container.GarvoTixContainerListener
import app.obvovio.container.GarvoTixContainerParams
import app.root.rib.RootListener
import app.shared.model.AppFlow
import com.sun.net.httpserver.HttpServer
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import driverapp.veldenor.di.GarvoTixRouter
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 12/13, the order-earning detail: a trip tapped in earnings opens its detail container (what
 * TripsRouter.attachTripDetail builds), which fetches the order's earning report and shows the
 * completed order's detail (driverapp.veldenor.di.GarvoTixBuilder); its TDS row fetches the order's
 * TDS deduction and opens the TDS details screen over it. The earnings API is the test's own local
 * server (the backend stand-in serves no earnings); the rest of the parent scope is the app's
 * activity graph, as in WalletViewOpensTest.
 */
@RunWith(RobolectricTestRunner::class)
class TripOpensOrderEarningDetailTest {

    private val errors = CopyOnWriteArrayList<Throwable>()
    private val asked = CopyOnWriteArrayList<String>()

    private val report = """{"order_details":{"status":"completed","order_id":"CRN4711","vehicle_type":"Tata Ace",
        "pickup_address":"Koramangala","pickup_time":1767225600,"start_time":1767226200,"drop_time":1767229800,"drop_address":"Indiranagar"},
        "earning_details":{"order_id":"CRN4711","earnings":[],"tax_deducted":[{"amount":12.0,"type":"TDS"}]}}"""
    private val tds = """{"tds_deduction_response":{"timestamp":"1 Jan 2026","order_id":"CRN4711","partner_earnings":1200.0,
        "tds_applicable_percent":0.01,"tds_amount":12.0,"status":"NO_PAN","info_message":"TDS of 1%","info_message_subtext":"Section 194-O",
        "know_more_video":{"video_url":"https://example.invalid/v.mp4","thumbnail":"https://example.invalid/t.png","text":"What is TDS","sub_text":"1 min"}}}"""

    @Test
    fun aTripOpensItsEarningDetailAndItsTdsRowTheTdsDetails() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            asked += exchange.requestURI.path + "?" + exchange.requestURI.query
            val body = (if (exchange.requestURI.path.endsWith("order_report")) report else tds).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        try {
            openTrip(app, HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } })
        } finally {
            server.stop(0)
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }

    private fun openTrip(app: MainApplication, earningsApi: HttpClient) {
        runBlocking {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val activityGraph = app.appComponent.mainActivityComponentFactory().create(AppModule(activity))
        val root = RootBuilder(activityGraph).build(FrameLayout(activity), app.appComponent, MutableSharedFlow(),
            MutableSharedFlow(), object : RootListener { override fun killApp() = Unit }, activity)
        val graphs = listOf<Any>(root.component, activityGraph, app.appComponent)
        val record = CoroutineExceptionHandler { _, e -> errors += e }
        val given = mapOf<String, Any>(
            "interactorCoroutineExceptionHandler" to InteractorCoroutineExceptionHandler(record, record, record),
            "eventRecorder" to object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) = Unit },
            "omsOkHttpClient" to earningsApi, "gatewayOkHttpClient" to earningsApi,
            "appCompatActivity" to activity, "activity" to activity,
            "requestGarvoTixContainerListener" to object : GarvoTixContainerListener {
                override fun dismiss(resultForParent: ResultForParent?) = Unit
            },
        )
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GarvoTixContainerBuilder.ParentComponent::class.java)) { _, m, _ ->
            given[m.name] ?: graphs.firstNotNullOfOrNull { graph ->
                graph.javaClass.methods.find { it.name == m.name && it.parameterCount == 0 && m.returnType.isAssignableFrom(it.returnType) }
                    ?.apply { isAccessible = true }?.let { method ->
                        try { method.invoke(graph) } catch (e: InvocationTargetException) { throw e.targetException }
                    }
            } ?: Proxy.newProxyInstance(m.returnType.classLoader, arrayOf(m.returnType)) { _, call, _ ->
                error("the order-earning detail does not call ${m.returnType.simpleName}.${call.name} here")
            }
        } as GarvoTixContainerBuilder.ParentComponent

        val container = GarvoTixContainerBuilder(parent).build(FrameLayout(activity), GarvoTixContainerParams("9000000001", "CRN4711", AppFlow.UNDEFINED_FLOW))
        container.dispatchAttach(null)
        settle { container.routerAttachedToContainer is GarvoTixRouter || errors.isNotEmpty() }
        assertEquals(emptyList<Throwable>(), errors)
        println("DETAIL " + container.routerAttachedToContainer + " " + asked)
        val detail = container.routerAttachedToContainer as GarvoTixRouter
        assertEquals(emptyList<Throwable>(), errors)
        assertEquals("/drivers/earnings/order_report", asked.first().substringBefore("?"))
        assertTrue(asked.first().contains("order_id=CRN4711"))

        // The TDS row of the order's tax breakup (the view's compose row emits into this flow when tapped).
        val tdsClicks = GarvoTixView::class.java.getDeclaredField("tdsClickEvents").apply { isAccessible = true }
            .get(detail.view) as MutableSharedFlow<Boolean>
        settle { tdsClicks.subscriptionCount.value > 0 }
        tdsClicks.tryEmit(true)
        settle { detail.attachedRouter is ZendeTorRibRouter }

        assertEquals(emptyList<Throwable>(), errors)
        assertEquals("/drivers/wallet/tds_deduction?order_id=CRN4711", asked.last())
        assertTrue(detail.attachedRouter is ZendeTorRibRouter)
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
