package `in`.porter.driverapp.shared.root.payment_platform.container

import analytics14.AnalyticsTracker
import app.confirmation.ConfirmationPopupDependency
import app.data.StorefrontAppUser
import app.flow.FlowName
import app.localization2.LocalizationRepository
import app.payment2.PaymentClientAuthParams
import app.paymentcancellation.PaymentLorriTroV2Dependency
import app.paymentcontainer.root.PaymentPlatformContainerDependency
import app.paymentcontainer.root.PaymentPlatformContainerFactory
import app.paymentcontainer.root.PaymentPlatformContainerParams
import app.paymentcontainer.root.PaymentPlatformResultListener
import app.paymentcontainer.root.PaymentPlatformRouter
import app.result4.MappedResult
import app.result4.ResultSpec
import app.ui2.Duration2
import app.ui2.UiActions
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureParams
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.withTimeout
import loading2.LoadingParams
import miledor.PaymentStatusCheckDependency
import miledor.PaymentStatusCheckFactory
import `in`.porter.driverapp.shared.root.payment_platform.payment_status_check.PaymentStatusCheckInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.connectionfailure.Dependency
import payment.platform.PaymentPlatformViewParams
import payment.termination2.LanbeNexDependency
import paymenttimeoutpopup.PaymentTimeoutPopupDependency
import payments.model.CancellationReason
import role.RolesRepository
import storefront.summary.SummaryViewModel
import storefront.summary.SummaryViewState

/**
 * Paying through the payment platform. The container, built by the app's factory,
 * loads the payment from the payment service and shows the payment view; backing out asks first and
 * cancels only when the driver confirms; a gateway error is settled by checking the payment's
 * status, which the service still holds unpaid (or, out of reach, leaves unknown). Each ending
 * reaches the caller through the termination screen.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentPlatformContainerTest {

    /** The payment service of the test's own: one open payment of 250, never paid here. */
    private var status = """{"type":"INITIATED","held_wallet_amount":0,"usable_wallet_balance":0,"held_wallet_txn_id":null}"""
    private val cancels = mutableListOf<String>()
    private var down = false
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v1/payment/") { ex ->
            if (down) return@createContext ex.close()
            val body = when (ex.requestURI.path) {
                "/api/v1/payment/details" -> """{"payments":[{"payment_id":"${ex.requestURI.query.substringAfter("payment_ids=")}",
                    "payee":{"type":"DRIVER","driver_id":"d1"},"amount":250,"collections":[],"status":$status,
                    "initiated_at":1765700000000,"service":{"service_category":{"external_id":"c1","name":"branding",
                    "title":"Branding","description":"Vehicle branding"},"service_id":"s1","title":"Branding fee",
                    "description":"Sticker","roi_days":3}}]}"""
                else -> {
                    val request = JsonParser.parseString(ex.requestBody.reader().readText()).asJsonObject
                    cancels += "${request["payment_id"].asString}:${request["cancellation_reason"].asString}"
                    status = """{"type":"CANCELLED","cancellation_reason":"${request["cancellation_reason"].asString}"}"""
                    """{"resolve_collection_v2":{"status":$status,"title":"Payment cancelled"}}"""
                }
            }.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
    private val errors = Channel<Throwable>(Channel.UNLIMITED)
    private val handler = CoroutineExceptionHandler { _, e -> errors.trySend(e) }
    private val exceptions = InteractorCoroutineExceptionHandler(handler, handler, handler)

    /** What the container asked its router to show, in order. */
    private val shown = Channel<Any>(Channel.UNLIMITED)
    private val router = object : PaymentPlatformRouter {
        override suspend fun setView(params: PaymentPlatformViewParams) { shown.send(params) }
        override suspend fun setPaymentPlatformViewV2(params: PaymentPlatformViewParams) { shown.send(params) }
        override suspend fun setPaymentStatusCheck(dependency: PaymentStatusCheckDependency) { shown.send(dependency) }
        override suspend fun setLanbeNex(dependency: LanbeNexDependency) { shown.send(dependency) }
        override suspend fun attachLorriTro(dependency: ConfirmationPopupDependency) { shown.send(dependency) }
        override suspend fun attachLorriTroV2(dependency: PaymentLorriTroV2Dependency) { shown.send(dependency) }
        override suspend fun attachPaymentTimeoutAlert(dependency: PaymentTimeoutPopupDependency) { shown.send(dependency) }
        override suspend fun detachPopupRouter() { shown.send("popup closed") }
        override suspend fun setConnectionFailure(dependency: Dependency) { shown.send(dependency) }
        override suspend fun setFailure(params: FailureParams) { shown.send(params) }
        override suspend fun setLoading(params: LoadingParams) {}
    }

    private suspend inline fun <reified T> next(): T = withTimeout(10_000) {
        errors.tryReceive().getOrNull()?.let { throw it }
        shown.receive() as T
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

    private val results = Channel<PaymentStatus?>(Channel.UNLIMITED)

    private fun container(v2: Boolean = false) = PaymentPlatformContainerFactory().build(
        httpClient = client,
        uiUtility = ui,
        interactorCoroutineExceptionHandler = exceptions,
        localeStream = MutableStateFlow(EnglishLocale),
        presenter = object : SummaryViewModel { override fun render(vm: SummaryViewState) {} },
        dependency = PaymentPlatformContainerDependency(
            PaymentPlatformContainerParams(StorefrontAppUser("9000000001", "driver-1", "driver"), "pay-1", object : FlowName {}, v2),
            object : PaymentPlatformResultListener {
                override fun onResult(paymentStatus: PaymentStatus?) { results.trySend(paymentStatus) }
                override fun dismiss(resultForParent: ResultForParent?) {}
            },
            PaymentClientAuthParams("client", "key"),
        ),
        analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker,
        stringsRepo = object : LocalizationRepository {
            override fun init() = Unit
            override suspend fun refresh() = Unit
            override suspend fun refresh(locale: Locale) = Unit
            @Suppress("UNCHECKED_CAST")
            override fun <S> getScreenStrings(name: String): S = mapOf(
                "payment_platform_container" to PaymentPlatformContainerStrings("Continue", "Cancel payment", "Cancel this payment?")
            ).getValue(name) as S
            override suspend fun getLastSyncTimestamp(): Long? = null
            override suspend fun saveLastSyncTimestamp(timestamp: Long) = Unit
        },
        rolesRepo = object : RolesRepository {
            override suspend fun getPrimaryRole(): Role? = null
            override suspend fun add(roles: List<Role>) {}
            override suspend fun getRoles(): List<Role> = emptyList()
        },
    ).also { it.router = router }

    @Test
    fun backingOutAsksFirstAndCancelsOnlyWhenConfirmed() = runBlocking {
        val payment = container()
        payment.didBecomeActive()
        val view = next<PaymentPlatformViewParams>()
        assertEquals("pay-1", view.payment.paymentId)
        assertTrue(view.payment.status is PaymentStatus.Initiated)

        payment.onBackClick()
        val ask = next<ConfirmationPopupDependency>()
        assertEquals("Cancel this payment?", ask.params.message)
        ask.listener.onPrimaryActionSelected()
        assertEquals("popup closed", next<String>())
        assertEquals(emptyList<String>(), cancels)

        payment.onBackClick()
        next<ConfirmationPopupDependency>().listener.onSecondaryActionSelected()
        assertEquals("popup closed", next<String>())
        val ending = next<LanbeNexDependency>()
        assertEquals(listOf("pay-1:USER_CANCELLATION"), cancels)
        val cancelled = PaymentStatus.Cancelled(CancellationReason.UserCancellation)
        assertEquals(cancelled, ending.params.paymentStatus)
        assertEquals("Payment cancelled", ending.params.resolutionDetails!!.description)

        ending.listener.dismiss()
        assertEquals(cancelled, withTimeout(10_000) { results.receive() })
        payment.willResignActive()
    }

    /** A gateway error is settled by the status check screen, built as the container's router builds it. */
    private suspend fun checkStatusAfterAGatewayError(payment: PaymentPlatformContainerInteractor): PaymentStatusCheckInteractor {
        payment.PaymentPlatformViewListenerImpl().onError()
        return PaymentStatusCheckFactory().build(
            uiUtility = ui,
            httpClient = client,
            interactorCoroutineExceptionHandler = exceptions,
            localeStream = MutableStateFlow(EnglishLocale),
            presenter = object : ResultSpec { override fun render(vm: MappedResult) {} },
            dependency = next<PaymentStatusCheckDependency>(),
        ).also { it.didBecomeActive() }
    }

    @Test
    fun aGatewayErrorIsSettledByCheckingTheStatusWhichIsStillUnpaid() = runBlocking {
        val payment = container()
        payment.didBecomeActive()
        next<PaymentPlatformViewParams>()
        val check = checkStatusAfterAGatewayError(payment)

        val ending = next<LanbeNexDependency>()
        assertEquals(PaymentStatus.Initiated(0, 0, null), ending.params.paymentStatus)
        ending.listener.dismiss()
        assertEquals(PaymentStatus.Initiated(0, 0, null), withTimeout(10_000) { results.receive() })
        assertEquals(emptyList<String>(), cancels)
        check.willResignActive()
        payment.willResignActive()
    }

    @Test
    fun aStatusCheckThatCannotReachTheServiceEndsWithAnUnknownStatus() = runBlocking {
        val payment = container()
        payment.didBecomeActive()
        next<PaymentPlatformViewParams>()
        down = true
        val check = checkStatusAfterAGatewayError(payment)

        assertTrue(withTimeout(10_000) { errors.receive() } is NetworkException)
        val ending = next<LanbeNexDependency>()
        assertNull(ending.params.paymentStatus)
        ending.listener.dismiss()
        assertNull(withTimeout(10_000) { results.receive() })
        check.willResignActive()
        payment.willResignActive()
    }

    @Test
    fun aLostConnectionWhileLoadingOffersARetryThatShowsThePayment() = runBlocking {
        down = true
        val payment = container()
        payment.didBecomeActive()
        // The fetch's error may reach the handler before this reads the routed screen: take the screen first.
        val lost = withTimeout(10_000) { shown.receive() } as Dependency
        assertEquals("pay-1", lost.params.paymentId)
        assertTrue(withTimeout(10_000) { errors.receive() } is NetworkException)

        down = false
        lost.listener.onRetryClicked()
        assertEquals("pay-1", next<PaymentPlatformViewParams>().payment.paymentId)
        assertEquals(emptyList<String>(), cancels)
        payment.willResignActive()
    }

    @Test
    fun onceThePaymentHasStartedBackNoLongerOffersToCancel() = runBlocking {
        val payment = container()
        payment.didBecomeActive()
        next<PaymentPlatformViewParams>()
        payment.PaymentPlatformViewListenerImpl().onPaymentStarted()
        withTimeout(10_000) { payment.stateStream.first { it.hasPaymentStarted } }

        payment.onBackClick()
        assertNull(withTimeoutOrNull(500) { shown.receive() })
        assertEquals(emptyList<String>(), cancels)
        payment.willResignActive()
    }

    @Test
    fun aPaymentAlreadyPaidGoesStraightToItsEnding() = runBlocking {
        status = """{"type":"SUCCEEDED"}"""
        val payment = container()
        payment.didBecomeActive()
        assertEquals(PaymentStatus.Succeeded, next<LanbeNexDependency>().params.paymentStatus)
        payment.willResignActive()
    }

    @Test
    fun theNewFlowAsksWithTheServicesPaybackDaysAndGoingBackCancels() = runBlocking {
        val payment = container(v2 = true)
        payment.didBecomeActive()
        assertTrue(next<PaymentPlatformViewParams>().isPaymentFlowV2)

        payment.onBackClick()
        val ask = next<PaymentLorriTroV2Dependency>()
        assertEquals(3, ask.params.roiDays)
        ask.listener.onGoBackCTAClicked()
        assertEquals("popup closed", next<String>())
        assertEquals(PaymentStatus.Cancelled(CancellationReason.UserCancellation), next<LanbeNexDependency>().params.paymentStatus)
        assertEquals(listOf("pay-1:USER_CANCELLATION"), cancels)
        payment.willResignActive()
    }
}
