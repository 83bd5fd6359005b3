package app.payment.container2

import android.os.Looper
import android.widget.FrameLayout
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.data.StorefrontAppUser
import app.json.JsonFactory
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
 * The payment platform's container in its new payment flow (isPaymentFlowV2), built by its builder over
 * the app's root graph: none of the program's callers (the demo payment, the storefront checkout, the deep link) opens
 * the container in that flow, so it is not reached from the start. The first flow's payment view, its back popup and its
 * status check run from the start in DemoPaymentTest. The payment service is the test's own, reached through the
 * country's OMS host as the app reaches its backend; no payment is ever marked paid.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentPlatformScreensTest {

    private val errors = CopyOnWriteArrayList<Throwable>()
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()
    private val host = FrameLayout(activity)

    /** The payment service: one open payment of 250. */
    private val status = """{"type":"INITIATED","held_wallet_amount":0,"usable_wallet_balance":0,"held_wallet_txn_id":null}"""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v1/payment/details") { ex ->
            answer(ex, """{"payments":[{"payment_id":"pay-1","payee":{"type":"DRIVER","driver_id":"d1"},"amount":250,
                    "collections":[],"status":$status,"initiated_at":1765700000000,"service":{"service_category":{
                    "external_id":"c1","name":"branding","title":"Branding","description":"Vehicle branding"},
                    "service_id":"s1","title":"Branding fee","description":"Sticker","roi_days":3}}]}""")
        }
        start()
    }

    private fun answer(ex: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(200, bytes.size.toLong())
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

    /** The container in the new payment flow, as the deep link's router builds it. */
    private fun container(): PaymentPlatformContainerRouter {
        val router = PaymentPlatformContainerBuilder(parent()).build(host, PaymentPlatformContainerDependency(
            PaymentPlatformContainerParams(user, "pay-1", AppFlow.PAYMENT_FLOW, isPaymentFlowV2 = true),
            object : PaymentPlatformResultListener {
                override fun onResult(paymentStatus: PaymentStatus?) {}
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
        val router = container()
        settle { router.routerAttachedToContainer is PaymentPlatformViewV2Router }
        assertTrue(router.routerAttachedToContainer is PaymentPlatformViewV2Router)
        router.handleBackPress()
        settle { router.popupRouter != null }
        assertTrue(router.popupRouter is PaymentCancellationRouter)
        assertEquals(emptyList<Throwable>(), errors)
    }

    private fun settle(millis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
