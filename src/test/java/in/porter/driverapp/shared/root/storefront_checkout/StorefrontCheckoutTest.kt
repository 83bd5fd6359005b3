package `in`.porter.driverapp.shared.root.storefront_checkout

import app.data.StorefrontAppUser
import app.flow.FlowName
import app.payment2.PaymentClientAuthParams
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import app.storefront.checkout2.StorefrontCheckoutContainerFactory
import app.storefront.checkout2.StorefrontCheckoutContainerGateway
import app.storefront.checkout2.StorefrontCheckoutContainerListener
import app.storefront.checkout2.StorefrontCheckoutContainerParams
import com.sun.net.httpserver.HttpServer
import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureParams
import loading2.LoadingParams
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.kmputils.commons.localization.EnglishLocale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storefront.checkout2.StorefrontCheckoutDependency
import zenritia.ZenriTiaComponent
import zenritia.ZenriTiaState

/**
 * Issue 14, job 5, the storefront's rules on its builder: the container fetches the item's price from the storefront; an
 * item without one shows the failure, and retry loads it again (the checkout from the start: RegistrationFeeFromStartTest).
 */
@RunWith(RobolectricTestRunner::class)
class StorefrontCheckoutTest {

    /** The storefront of the test's own: its items' prices. */
    private var prices = "[]"
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            var code = 200
            val body = when (ex.requestURI.path) {
                "/inventory/prices" -> prices
                else -> """{"status":404,"error":"no such call"}""".also { code = 404 }
            }.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(code, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /** An error on the screens' own error paths ends the wait with that error. */
    private val failure = CompletableDeferred<Unit>()
    private suspend fun <T> Deferred<T>.settled(): T = withTimeout(10_000) {
        select { this@settled.onAwait { it }; failure.onAwait { error("failed") } }
    }

    private val handler = CoroutineExceptionHandler { _, e -> failure.completeExceptionally(e) }
    private val exceptions = InteractorCoroutineExceptionHandler(handler, handler, handler)
    private val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
    private val user = StorefrontAppUser("9000000001", "driver-1", "driver")
    private fun container(finished: CompletableDeferred<PaymentStatus?>) = StorefrontCheckoutContainerFactory().build(
        interactorCoroutineExceptionHandler = exceptions,
        localeStream = MutableStateFlow(EnglishLocale),
        dependency = StorefrontCheckoutContainerDependency(
            object : StorefrontCheckoutContainerListener {
                override fun onFinish(paymentStatus: PaymentStatus?) { finished.complete(paymentStatus) }
                override fun dismiss() {}
            },
            StorefrontCheckoutContainerParams(user, "inv-7", "merchant-3", "ref-1", PaymentClientAuthParams("c", "k"), object : FlowName {})
        ),
        presenter = object : ZenriTiaComponent { override fun render(vm: ZenriTiaState) {} },
        httpClient = client,
    )

    @Test
    fun anItemWithoutAPriceShowsTheFailureAndRetryLoadsItAgain() = runBlocking {
        val container = container(CompletableDeferred())
        val failed = CompletableDeferred<Throwable>()
        val checkoutShown = CompletableDeferred<StorefrontCheckoutDependency>()
        container.router = object : StorefrontCheckoutContainerGateway {
            override suspend fun attachStorefront(dependency: StorefrontCheckoutDependency) { checkoutShown.complete(dependency) }
            override suspend fun setFailure(params: FailureParams) { failed.complete(params.throwable) }
            override suspend fun setLoading(params: LoadingParams) {}
        }
        container.didBecomeActive()
        assertTrue(failed.settled() is NoSuchElementException)
        assertEquals(false, checkoutShown.isCompleted)

        prices = """[{"name":"Uniform cap","desc":"Blue","inventory_id":"inv-7","price":199.0}]"""
        container.FailureListenerImpl().onRetryClicked()
        assertEquals("Uniform cap", checkoutShown.settled().params.storefrontCheckoutInfo.inventory.name)
        container.willResignActive()
    }
}
