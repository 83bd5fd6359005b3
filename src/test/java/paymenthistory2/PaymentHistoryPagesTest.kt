package paymenthistory2

import analytics14.AnalyticsTracker
import app.data.AppUser
import app.flow.FlowName
import app.localization2.LocalizationRepository
import com.sun.net.httpserver.HttpServer
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import driver.payment.model.PaymentHistoryState
import driver.payment.model.PaymentHistoryView2
import driver.payment.model.PaymentStatus2
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.view.view.PaymentHistoryViewStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.history.repo.PaymentPage
import payment.info.PaymentInfoParams
import ui.assets.IconAsset

/**
 * Issue 14, job 2: the payment history screen, built by the app's own builder, pages the driver's
 * payments from the server as the list scrolls, shows each with its status and how it was paid,
 * stops asking once a page comes back empty, and opens a payment's details when it is tapped.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryPagesTest {

    private fun payment(id: String, status: String, collection: String) = """{"payment_id":"$id",
        "payee":{"type":"DRIVER","driver_id":"d1"},"amount":300,"collections":[$collection],"status":$status,
        "initiated_at":1765700000000,"service":{"service_category":{"external_id":"c1","name":"branding",
        "title":"Branding","description":"Vehicle branding"},"service_id":"s1","title":"Branding fee","description":"Sticker"}}"""

    /** The server's history: one page of two payments, then nothing more. */
    private val asked = mutableListOf<String>()
    private var down = false
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v1/payment/history") { ex ->
            asked += ex.requestURI.query
            if (down) {
                val error = """{"status":503,"error":"payments are down"}""".toByteArray()
                ex.sendResponseHeaders(503, error.size.toLong())
                ex.responseBody.use { it.write(error) }
                return@createContext
            }
            val payments = if (ex.requestURI.query.startsWith("offset_ts=0&")) listOf(
                payment("p1", """{"type":"SUCCEEDED"}""",
                    """{"type":"RAZORPAY","razorpay_order_id":"o1","razorpay_payment_id":"r1","payment_mode":"CARD","amount":300,"status":"SUCCEEDED"}"""),
                payment("p2", """{"type":"FAILED","failure_reason":"RAZORPAY_PAYMENT_UNSUCCESSFUL"}""",
                    """{"type":"RAZORPAY","razorpay_order_id":"o2","razorpay_payment_id":null,"payment_mode":"UPI","amount":300,"status":"FAILED"}"""),
            ) else emptyList()
            val body = """{"payments":[${payments.joinToString(",")}],"offset_ts":1765700000}""".toByteArray()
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
        override fun <S> getScreenStrings(name: String): S =
            mapOf("payment_history_view" to PaymentHistoryViewStrings("No payments yet", "Payments", "Pending", "Paid", "Failed"))
                .getValue(name) as S
        override suspend fun getLastSyncTimestamp(): Long? = null
        override suspend fun saveLastSyncTimestamp(timestamp: Long) = Unit
    }

    private val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
    private val pageRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val taps = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val buttons = mutableListOf<Map<String, String>>()
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
        if (method.name == "recordButtonPress") @Suppress("UNCHECKED_CAST") buttons += args[2] as Map<String, String>
        null
    } as AnalyticsTracker
    private val errors = Channel<Throwable>(Channel.UNLIMITED)
    private val handler = CoroutineExceptionHandler { _, e -> errors.trySend(e) }
    private val user = AppUser(object : SuspendAction<String> { override suspend fun invoke() = "9000000001" }, "Ravi", "9000000001", "u1", "r1")
    private val history = PaymentHistoryViewBuilder().build(
        httpClient = client,
        interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
        presenter = object : PaymentHistoryView2 {
            override fun render(vm: PaymentHistoryState) {}
            override fun backClicks() = emptyFlow<Unit>()
            override fun paginationRequests() = pageRequests
            override fun paymentItemClicks() = taps
        },
        listener = object : PaymentHistoryListener { override fun dismiss(resultForParent: ResultForParent?) {} },
        params = PaymentHistoryViewParams(PaymentPage(emptyList(), 0), user, object : FlowName {}),
        analytics = analytics,
        stringsRepo = strings,
        localeStream = MutableStateFlow(EnglishLocale),
    )
    private val opened = CompletableDeferred<PaymentInfoParams>()
    init {
        history.router = object : PaymentInfoChildren {
            override suspend fun attachPaymentInfo(paymentInfoParams: PaymentInfoParams) { opened.complete(paymentInfoParams) }
            override suspend fun detachPaymentInfo() {}
        }
    }

    @Test
    fun pagesOfPaymentsAreShownUntilAnEmptyPageAndATapOpensThePayment() = runBlocking {
        history.didBecomeActive()
        assertEquals("No payments yet", (history.vmStream.value as PaymentHistoryState.Empty).message)

        withTimeout(10_000) { pageRequests.subscriptionCount.first { it > 0 } }
        pageRequests.emit(Unit)
        val page = withTimeout(10_000) { history.vmStream.first { it is PaymentHistoryState.NonEmpty } } as PaymentHistoryState.NonEmpty
        assertEquals(listOf("p1", "p2"), page.paymentItemVMs.map { it.id })
        assertEquals(listOf(PaymentStatus2.Success("Paid"), PaymentStatus2.Failure("Failed")), page.paymentItemVMs.map { it.paymentStatus })
        assertEquals(listOf(listOf(IconAsset.Card), emptyList()), page.paymentItemVMs.map { it.paymentCollectionVM })
        assertEquals(false, page.hasFetchedAll)

        pageRequests.emit(Unit)
        withTimeout(10_000) { history.vmStream.first { (it as PaymentHistoryState.NonEmpty).hasFetchedAll } }
        assertEquals(listOf("offset_ts=0&num_payments=20", "offset_ts=1765700000&num_payments=20"), asked)

        withTimeout(10_000) { taps.subscriptionCount.first { it > 0 } }
        taps.emit("p2")
        assertEquals("p2", withTimeout(10_000) { opened.await() }.payment.paymentId)
        assertEquals(listOf(mapOf("desc" to "p2", "state" to "Failed")), buttons)
        assertTrue(errors.tryReceive().isFailure)
        history.willResignActive()
    }

    @Test
    fun aPageThatFailsToLoadIsAskedForAgainOnTheNextRequest() = runBlocking {
        history.didBecomeActive()
        withTimeout(10_000) { pageRequests.subscriptionCount.first { it > 0 } }
        down = true
        pageRequests.emit(Unit)
        withTimeout(10_000) { errors.receive() }
        assertTrue(history.vmStream.value is PaymentHistoryState.Empty)

        down = false
        pageRequests.emit(Unit)
        val page = withTimeout(10_000) { history.vmStream.first { it is PaymentHistoryState.NonEmpty } } as PaymentHistoryState.NonEmpty
        assertEquals(listOf("p1", "p2"), page.paymentItemVMs.map { it.id })
        assertEquals(listOf("offset_ts=0&num_payments=20", "offset_ts=0&num_payments=20"), asked)
        history.willResignActive()
    }
}
