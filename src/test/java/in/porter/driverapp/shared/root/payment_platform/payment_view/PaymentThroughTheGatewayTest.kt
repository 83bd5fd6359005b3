package `in`.porter.driverapp.shared.root.payment_platform.payment_view

import analytics.events.AnalyticsEvent
import analytics14.AnalyticsTracker
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import app.alsavio.AlsavioDependency
import app.confirmation.ConfirmationPopupDependency
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.data.StorefrontAppUser
import app.flow.FlowName
import app.json.JsonFactory
import app.localization2.LocalizationRepository
import app.payment.container.TimerState
import app.payment3.PaymentSdkBridge
import app.ui2.Duration2
import app.ui2.UiActions
import com.google.gson.JsonParser
import com.soywiz.klock.seconds
import com.sun.net.httpserver.HttpServer
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.view.PaymentPlatformViewStrings
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentApiModel
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.mapping.PaymentState2
import payment.mapper.PaymentMapper
import payment.platform.PaymentChildAttacher
import payment.platform.PaymentPlatformViewFactory
import payment.platform.PaymentPlatformViewParams
import payment.view.PaymentPlatformView2
import payment.view.PaymentPlatformViewVM
import payments.model.PaymentResolution
import resources.BookingType
import role.RolesRepository

/**
 * Issue 14, job 1 (the payment view): a fee that the driver's held wallet balance covers is paid from it alone, once
 * the driver confirms (the backend stand-in holds no wallet for a payment; the gateway leg runs from the start in
 * DemoPaymentTest).
 */
@RunWith(RobolectricTestRunner::class)
class PaymentThroughTheGatewayTest {

    /** The payment service of the test's own: it opens gateway orders and reports the payment unpaid. */
    private val orders = mutableListOf<String>()
    private val unpaid = """{"type":"INITIATED","held_wallet_amount":100,"usable_wallet_balance":100,"held_wallet_txn_id":"w1"}"""
    private val resolved = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v1/payment/resolve_collection") { ex ->
            resolved += ex.requestBody.reader().readText()
            val body = """{"resolve_collection_v2":{"status":$unpaid,"title":"Payment pending"}}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        createContext("/api/v2/payment/") { ex ->
            val body = if (ex.requestURI.path.endsWith("initiate_alsavio_collection")) {
                val request = JsonParser.parseString(ex.requestBody.reader().readText()).asJsonObject
                orders += "${request["payment_id"].asString}:${request["amount"].asInt}"
                """{"merchant_ref_id":"ord-${orders.size}"}"""
            } else {
                """{"status":$unpaid,"title":"Payment pending","sub_title":"Not paid yet","amount":null,"transaction_id":null,"closed_at":null}"""
            }.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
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
            "payment_platform_view" to PaymentPlatformViewStrings(
                "Make payment", "Bill", "Wallet", "To pay", "Modes", "Proceed", "Pay with wallet", "Confirm", "Cancel",
                "Pay #arg1 from wallet?", "#arg1 left", "Pay #arg1", "Use #arg1", "Secure", "Summary", "Total",
                "Refund", "Refund info", "Pay fees", "Secure banner", "Use balance", "Usable #arg1"
            )
        ).getValue(name) as S
        override suspend fun getLastSyncTimestamp(): Long? = null
        override suspend fun saveLastSyncTimestamp(timestamp: Long) = Unit
    }

    /** The gateway SDK's port: a stand-in that only records what the app asks of it. */
    private val sdk = mutableListOf<String>()
    private val gateway = object : PaymentSdkBridge {
        override suspend fun initPaymentSdk(isRTL: Boolean, configVersion: Int): Boolean? { sdk += "init"; return true }
        override fun resetPaymentSdk() { sdk += "reset" }
        override suspend fun collectPayment(orderId: String, paymentUseCase: BookingType): PaymentState2? = null
        override fun resetPGSDK() { sdk += "reset gateway" }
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

    private val errors = CompletableDeferred<Unit>()
    private val handler = CoroutineExceptionHandler { _, e -> errors.completeExceptionally(e) }
    private val proceed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val started = CompletableDeferred<Unit>()
    private val result = CompletableDeferred<PaymentResolution>()
    private val config = RemoteConfig(httpClientConfig = AppConfigDetails.DEFAULT_HTTP_CLIENT_CONFIG, locationConfig = LocationConfig(emptyList()))

    /** The payment view as the container opens it, for a payment as the service sent it. */
    private fun view(amount: Int, collections: String) = PaymentPlatformViewFactory().build(
        httpClient = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } },
        interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
        localeStream = MutableStateFlow(EnglishLocale),
        listener = object : PaymentPlatformViewListener {
            override fun onPaymentStarted() { started.complete(Unit) }
            override fun onError() { errors.completeExceptionally(IllegalStateException("payment view error")) }
            override fun onResult(resolution: PaymentResolution) { result.complete(resolution) }
            override fun onBackClick() {}
        },
        presenter = object : PaymentPlatformView2 {
            override fun render(vm: PaymentPlatformViewVM) {}
            override fun actionButtonClicks() = proceed
            override fun backClicks() = emptyFlow<Unit>()
            override fun walletSelectionClicks() = emptyFlow<Boolean>()
        },
        uiUtility = ui,
        params = PaymentPlatformViewParams(
            PaymentMapper().map(JsonFactory().createJson(emptyList()).decodeFromString(PaymentApiModel.serializer(),
                """{"payment_id":"pay-1","payee":{"type":"DRIVER","driver_id":"d1"},"amount":$amount,"collections":[$collections],
                "status":$unpaid,"initiated_at":1765700000000,"service":{"service_category":{"external_id":"c1",
                "name":"branding","title":"Branding","description":"Vehicle branding"},"service_id":"s1",
                "title":"Branding fee","description":"Sticker"}}""")),
            StorefrontAppUser("9000000001", "driver-1", "driver"),
            flowOf(TimerState(60.seconds, false)), object : FlowName {}, isPaymentFlowV2 = false, isDriverRole = true),
        analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker,
        stringsRepo = strings,
        rolesRepo = object : RolesRepository {
            override suspend fun getPrimaryRole(): Role? = null
            override suspend fun add(roles: List<Role>) {}
            override suspend fun getRoles(): List<Role> = emptyList()
        },
        eventRecorder = object : EventRecorder2 { override fun recordEvent(event: AnalyticsEvent) {} },
        remoteConfigRepo = object : RemoteConfigRepo {
            override val remoteConfigStream = flowOf(config)
            override val remoteConfig = config
            override suspend fun refreshRemoteConfig() {}
        },
        isRtl = false,
        paymentManager = gateway,
    )

    @Before
    fun chooseCountry() = runBlocking {
        MutableCountryRepoModule.provideMutableCountryRepo(
            CountryStorageModule.provideCountryStorage(
                CountryStorageModule.provideUserPrefs(RuntimeEnvironment.getApplication()),
                JsonFactory().createJson(emptyList())
            )
        ).updateCountrySuspend(Country2.India)
    }

    @Test
    fun aFeeTheWalletCoversIsPaidFromItAfterTheDriverConfirms() = runBlocking {
        val view = view(100, """{"type":"WALLET","wallet_txn_id":"w1","amount":100,"status":"INITIATED"}""")
        val asked = CompletableDeferred<ConfirmationPopupDependency>()
        view.router = object : PaymentChildAttacher {
            override suspend fun attachAlsavio(dependency: AlsavioDependency) {}
            override suspend fun detachAttachedRouter() {}
            override suspend fun attachWalletOnlyPaymentConfirmation(dependency: ConfirmationPopupDependency) { asked.complete(dependency) }
        }
        view.didBecomeActive()
        assertEquals("Pay with wallet", view.vmStream.value.paymentViewVM.proceedButtonText)

        withTimeout(10_000) { proceed.subscriptionCount.first { it > 0 } }
        proceed.emit(Unit)
        val confirm = withTimeout(10_000) { asked.await() }
        assertEquals("Pay ₹100 from wallet?", confirm.params.message)
        assertEquals(false, started.isCompleted)

        confirm.listener.onPrimaryActionSelected()
        val outcome = withTimeout(10_000) { result.await() }
        val collection = JsonParser.parseString(resolved.single()).asJsonObject["payment_collections"].asJsonArray.single().asJsonObject
        assertEquals(listOf("WALLET", "w1", "100", "SUCCEEDED"),
            listOf("type", "wallet_txn_id", "amount", "status").map { collection[it].asString })
        assertEquals(true, started.isCompleted)
        assertEquals(emptyList<String>(), orders + sdk)
        assertEquals(PaymentStatus.Initiated(100, 100, "w1"), outcome.paymentStatus)
        assertEquals(false, errors.isCompleted)
        view.willResignActive()
    }
}
