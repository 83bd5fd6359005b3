package app.payment.container2

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.data.StorefrontAppUser
import app.json.JsonFactory
import app.lanbenex.LanbeNexRouter
import app.paymentcancellation.confirmation.PaymentCancellationRouter
import paymentplatform.view.PaymentPlatformViewRouter as PaymentPlatformViewV2Router
import app.payment2.PaymentClientAuthParams
import app.paymentcontainer.root.PaymentPlatformContainerDependency
import app.paymentcontainer.root.PaymentPlatformContainerParams
import app.paymentcontainer.root.PaymentPlatformResultListener
import app.root.rib.RootListener
import app.di.factories3.AppModule
import app.shared.model.AppFlow
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.RootBuilder
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Issue 14 as the program shows it: the payment platform's container (job 1), built by its builder over the app's root
 * graph, with the screens its router builds (the payment view, the cancel popup, the status check, the ending); the demo
 * payment (job 3, DemoPaymentTest) and the registration fee's storefront checkout (job 5, RegistrationFeeFromStartTest)
 * reach it from the start. The payment service is the test's own, reached through the country's OMS host as the app
 * reaches its backend; no payment is ever marked paid.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentPlatformScreensTest {

    private val errors = CopyOnWriteArrayList<Throwable>()
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()
    private val host = FrameLayout(activity)

    /** The payment service: one open payment of 250; the first [broken] details answers fail. */
    @Volatile private var status = """{"type":"INITIATED","held_wallet_amount":0,"usable_wallet_balance":0,"held_wallet_txn_id":null}"""
    @Volatile private var broken = 0
    private val cancels = CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v1/payment/") { ex ->
            val details = ex.requestURI.path.endsWith("/details")
            val failing = details && broken-- > 0
            val body = when {
                failing -> """{"status":500,"error":{"message":"down"}}"""
                details -> """{"payments":[{"payment_id":"pay-1","payee":{"type":"DRIVER","driver_id":"d1"},"amount":250,
                    "collections":[],"status":$status,"initiated_at":1765700000000,"service":{"service_category":{
                    "external_id":"c1","name":"branding","title":"Branding","description":"Vehicle branding"},
                    "service_id":"s1","title":"Branding fee","description":"Sticker","roi_days":3}}]}"""
                else -> {
                    val reason = Regex("\"cancellation_reason\"\\s*:\\s*\"(\\w+)\"").find(ex.requestBody.reader().readText())!!.groupValues[1]
                    cancels += reason
                    status = """{"type":"CANCELLED","cancellation_reason":"$reason"}"""
                    """{"resolve_collection_v2":{"status":$status,"title":"Payment cancelled"}}"""
                }
            }
            answer(ex, body, if (failing) 500 else 200)
        }
        start()
    }

    private fun answer(ex: HttpExchange, body: String, code: Int = 200) {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
    private val productionHosts = Country2.India.serverHosts

    init {
        runBlocking {
            MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
        }
        Country2.India.serverHosts = productionHosts.copy(oms = "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        server.stop(0)
    }

    private val results = CopyOnWriteArrayList<PaymentStatus?>()

    /** A builder's parent as the program's routers hand it: the app's root graph, with the test's exception handler. */
    private inline fun <reified T> parent(): T {
        val activityGraph = app.appComponent.mainActivityComponentFactory().create(AppModule(activity))
        val root = RootBuilder(activityGraph).build(FrameLayout(activity), app.appComponent, MutableSharedFlow(),
            MutableSharedFlow(), object : RootListener { override fun killApp() = Unit }, activity)
        val graphs = listOf<Any>(root.component, activityGraph, app.appComponent)
        val record = CoroutineExceptionHandler { _, e -> errors += e }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.name == "interactorCoroutineExceptionHandler") InteractorCoroutineExceptionHandler(record, record, record)
            else graphs.firstNotNullOfOrNull { graph ->
                graph.javaClass.methods.find { it.name == m.name && it.parameterCount == 0 && m.returnType.isAssignableFrom(it.returnType) }
                    ?.apply { isAccessible = true }?.let { method ->
                        try { method.invoke(graph) } catch (e: InvocationTargetException) { throw e.targetException }
                    }
            } ?: error("the screen asks its parent for ${m.name}")
        } as T
    }

    private val user = StorefrontAppUser("9000000001", "driver-1", "driver")

    /** The container as the deep link's router builds it. */
    private fun container(v2: Boolean = false): PaymentPlatformContainerRouter {
        val router = PaymentPlatformContainerBuilder(parent()).build(host, PaymentPlatformContainerDependency(
            PaymentPlatformContainerParams(user, "pay-1", AppFlow.PAYMENT_FLOW, v2),
            object : PaymentPlatformResultListener {
                override fun onResult(paymentStatus: PaymentStatus?) { results += paymentStatus }
                override fun dismiss(resultForParent: ResultForParent?) {}
            },
            PaymentClientAuthParams("client", "key")))
        host.addView(router.view)
        router.dispatchAttach(null)
        return router
    }

    /** The new payment flow's screen, a Compose view on its own layout, and its back popup, the cancellation sheet. */
    @Test
    fun theNewFlowShowsItsPaymentViewAndBackOffersTheCancellationSheet() {
        val router = container(v2 = true)
        settle { router.routerAttachedToContainer is PaymentPlatformViewV2Router }
        assertTrue(router.routerAttachedToContainer is PaymentPlatformViewV2Router)
        router.handleBackPress()
        settle { router.popupRouter != null }
        assertTrue(router.popupRouter is PaymentCancellationRouter)
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun aPaymentThatCannotBeLoadedIsSettledByTheStatusCheckStillUnpaid() {
        broken = 1
        val router = container()
        settle { router.routerAttachedToContainer is LanbeNexRouter }
        val ending = router.routerAttachedToContainer!!.view
        settle { ending.findViewById<View>(R.id.actionButton)!!.hasOnClickListeners() } // the screen listens once attached
        ending.findViewById<View>(R.id.actionButton)!!.performClick()
        settle { results.isNotEmpty() }
        assertEquals(listOf(PaymentStatus.Initiated(0, 0, null)), results)
        assertEquals(emptyList<String>(), cancels)
    }

    private fun settle(millis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
