package `in`.porter.driverapp.shared.root.storefront_checkout

import analytics.events.AnalyticsEvent
import analytics7.EventRecorder2
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.data.StorefrontAppUser
import app.flow.FlowName
import app.json.JsonFactory
import app.localization2.LocalizationRepository
import app.payment2.PaymentClientAuthParams
import app.paymentcontainer.root.PaymentPlatformContainerDependency
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import app.storefront.checkout2.StorefrontCheckoutContainerFactory
import app.storefront.checkout2.StorefrontCheckoutContainerGateway
import app.storefront.checkout2.StorefrontCheckoutContainerListener
import app.storefront.checkout2.StorefrontCheckoutContainerParams
import app.ui2.Duration2
import app.ui2.UiActions
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureParams
import loading2.LoadingParams
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.view.StorefrontCheckoutStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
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
import org.robolectric.RuntimeEnvironment
import payments.model.CancellationReason
import `in`.porter.driverapp.shared.role.Role
import role.RolesRepository
import storefront.checkout2.PaymentPlatformAttacher
import storefront.checkout2.StorefrontCheckoutDependency
import storefront.checkout2.StorefrontCheckoutFactory
import storefront.checkout3.StorefrontCheckoutActions
import storefront.checkout3.StorefrontCheckoutVM
import zenritia.ZenriTiaComponent
import zenritia.ZenriTiaState

/**
 * Issue 14, job 5: buying merchandise through the storefront checkout. The container fetches the
 * item's price from the storefront, the checkout shows it, paying generates the order and hands its
 * payment to the payment platform, and the platform's answer (unpaid here) goes back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class StorefrontCheckoutTest {

    /** The storefront of the test's own: one item, and the orders generated for it. */
    private val orders = mutableListOf<String>()
    private var prices = """[{"name":"Porter T-shirt","desc":"Size L","inventory_id":"inv-7","price":499.0}]"""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            var code = 200
            val body = when (ex.requestURI.path) {
                "/inventory/prices" -> prices
                "/storefront/generate_order" -> {
                    val request = JsonParser.parseString(ex.requestBody.reader().readText()).asJsonObject
                    orders += "${request["inventory_id"].asString}/${request["user_id"].asString}/${request["merchant_id"].asString}"
                    """{"payment_ref":"pay-${orders.size}"}"""
                }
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

    private val strings = object : LocalizationRepository {
        override fun init() = Unit
        override suspend fun refresh() = Unit
        override suspend fun refresh(locale: Locale) = Unit
        @Suppress("UNCHECKED_CAST")
        override fun <S> getScreenStrings(name: String): S = mapOf(
            "storefront_checkout" to StorefrontCheckoutStrings("Checkout", "Order summary", "Pay #arg1", "Total", "Secure payments")
        ).getValue(name) as S
        override suspend fun getLastSyncTimestamp(): Long? = null
        override suspend fun saveLastSyncTimestamp(timestamp: Long) = Unit
    }

    private val ui = object : UiActions {
        override fun showToast(message: String, duration: Duration2) {}
        override fun showMessage(message: String) {}
        override fun showLoader() {}
        override fun dismissLoader() {}
        override fun showFullScreenLoader(duration: Long, titleMessage: String, subTitleMessage: String) {}
        override fun dismissFullScreenLoader() {}
        override fun hideKeyboard() {}
        override fun showKeyboard() {}
        override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
    }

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
    fun theItemIsPricedOrderedAndItsPaymentResultReachesTheCaller() = runBlocking {
        MutableCountryRepoModule.provideMutableCountryRepo(
            CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(RuntimeEnvironment.getApplication()),
                JsonFactory().createJson(emptyList())
            )
        ).updateCountrySuspend(Country2.India)
        val finished = CompletableDeferred<PaymentStatus?>()
        val container = container(finished)
        val checkoutShown = CompletableDeferred<StorefrontCheckoutDependency>()
        container.router = object : StorefrontCheckoutContainerGateway {
            override suspend fun attachStorefront(dependency: StorefrontCheckoutDependency) { checkoutShown.complete(dependency) }
            override suspend fun setFailure(params: FailureParams) { failure.completeExceptionally(params.throwable) }
            override suspend fun setLoading(params: LoadingParams) {}
        }
        container.didBecomeActive()
        val dependency = checkoutShown.settled()
        assertEquals(499, dependency.params.storefrontCheckoutInfo.inventory.price)

        // The checkout screen, as its module builds it.
        val proceed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val checkout = StorefrontCheckoutFactory().build(
            interactorCoroutineExceptionHandler = exceptions,
            localeStream = MutableStateFlow(EnglishLocale),
            dependency = dependency,
            presenter = object : StorefrontCheckoutActions {
                override fun render(vm: StorefrontCheckoutVM) {}
                override fun backClicks() = emptyFlow<Unit>()
                override fun proceedButtonClicks() = proceed
            },
            uiUtility = ui,
            stringsRepo = strings,
            eventRecorder = object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) {} },
            rolesRepo = object : RolesRepository {
                override suspend fun getPrimaryRole(): Role? = null
                override suspend fun add(roles: List<Role>) {}
                override suspend fun getRoles(): List<Role> = emptyList()
            },
        )
        val platform = CompletableDeferred<PaymentPlatformContainerDependency>()
        checkout.router = object : PaymentPlatformAttacher {
            override suspend fun attachPaymentPlatform(dependency: PaymentPlatformContainerDependency) { platform.complete(dependency) }
        }
        checkout.didBecomeActive()
        val screen = checkout.vmStream.value
        assertEquals("Porter T-shirt", screen.inventoryItemVM.name)
        assertEquals("Pay ₹499", screen.actionButton)

        withTimeout(10_000) { proceed.subscriptionCount.first { it > 0 } }
        proceed.emit(Unit)
        val payment = platform.settled()
        assertEquals(listOf("inv-7/driver-1/merchant-3"), orders)
        assertEquals("pay-1", payment.params.paymentId)

        val unpaid = PaymentStatus.Cancelled(CancellationReason.UserCancellation)
        payment.listener.onResult(unpaid)
        assertEquals(unpaid, finished.settled())
        assertEquals(false, failure.isCompleted)
        checkout.willResignActive()
        container.willResignActive()
    }

    @Test
    fun anItemWithoutAPriceShowsTheFailureAndRetryLoadsItAgain() = runBlocking {
        prices = "[]"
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

        prices = """[{"name":"Porter cap","desc":"Blue","inventory_id":"inv-7","price":199.0}]"""
        container.FailureListenerImpl().onRetryClicked()
        assertEquals("Porter cap", checkoutShown.settled().params.storefrontCheckoutInfo.inventory.name)
        container.willResignActive()
    }
}
