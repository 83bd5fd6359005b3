package paymenthistory2

import analytics14.AnalyticsTracker
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import backend.BackendStandIn
import backend.awaitOnMain
import backend.homeFromStart
import backend.restoreHosts
import backend.tapDrawerRow
import backend.views
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.ribs.root.base.failure.FailureView
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.history_view.PaymentHistoryView
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_info.PaymentInfoView
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import kotlinx.coroutines.cancel
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.data.AppUser
import app.flow.FlowName
import app.localization2.LocalizationRepository
import com.sun.net.httpserver.HttpServer
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import driver.payment.model.PaymentHistoryState
import driver.payment.model.PaymentHistoryView2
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

/**
 * The payment history screen lists the driver's payments from the server and opens a payment's
 * details when it is tapped (from the start); a page that fails to load is asked for again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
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

    /**
     * From the program's start: a signed-in driver at home opens his payments from the drawer (its row goes through the
     * drawer launcher and the deep-link navigator to the root's deep-link screen); the backend stand-in's payments of
     * his are listed newest first, and a tap on one opens its details.
     */
    @Test
    fun theDrawersPaymentsListTheDriversPaymentsAndATapOpensOne() = fromTheStart { backend, activity, home ->
        backend.openPayment("9000000033", 300, "branding", "Branding fee")
        backend.openPayment("9000000033", 120, "uniform", "Uniform")
        home.tapDrawerRow(DrawerItem.Payments)
        val list = awaitOnMain { activity.window.decorView.views().filterIsInstance<PaymentHistoryView>().firstOrNull() }
        val titles = awaitOnMain {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.views().filter { it.id == R.id.tv_payment_history_item_title }.toList().takeIf { it.size == 2 }
        }
        assertEquals(listOf("Uniform", "Branding fee"), titles.map { (it as TextView).text.toString() })
        generateSequence(titles[0]) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        val info = awaitOnMain { activity.window.decorView.views().filterIsInstance<PaymentInfoView>().firstOrNull() }
        // The details draw what their screen mapped on the state thread, after they attached.
        val amount = awaitOnMain { info.findViewById<TextView>(R.id.amount_text)!!.text.toString().takeIf { it.isNotEmpty() } }
        assertTrue(amount, amount.contains("120"))
    }

    /** From the start: his wallet holds 100 of a 300 payment; its details show that wallet row's amount in rupees. */
    @Test
    fun aPaymentsWalletRowShowsItsAmountInRupees() = fromTheStart { backend, activity, home ->
        backend.walletEntry("9000000033", "Recharge", "UPI", 100f, null)
        backend.openPayment("9000000033", 300, "branding", "Branding fee")
        home.tapDrawerRow(DrawerItem.Payments)
        val list = awaitOnMain { activity.window.decorView.views().filterIsInstance<PaymentHistoryView>().firstOrNull() }
        val title = awaitOnMain {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.views().firstOrNull { it.id == R.id.tv_payment_history_item_title }
        }
        generateSequence(title) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        val info = awaitOnMain { activity.window.decorView.views().filterIsInstance<PaymentInfoView>().firstOrNull() }
        assertEquals("\u20b9100", awaitOnMain { info.findViewById<TextView>(R.id.titleText)?.text?.toString()?.takeIf { it.isNotEmpty() } })
    }

    /**
     * From the program's start: the first page of his payments fails to load (the backend stand-in fails it once), so
     * the history shows the failure in place of the list; its retry asks for the page again and lists his payment.
     */
    @Test
    fun aFirstPageThatFailsShowsTheFailureAndItsRetryListsThePayments() = fromTheStart { backend, activity, home ->
        backend.openPayment("9000000033", 300, "branding", "Branding fee")
        backend.failNextPaymentHistoryPage("9000000033")
        home.tapDrawerRow(DrawerItem.Payments)
        val failure = awaitOnMain { activity.window.decorView.views().filterIsInstance<FailureView>().firstOrNull() }
        assertTrue(activity.window.decorView.views().none { it is PaymentHistoryView })
        awaitOnMain { failure.findViewById<View>(R.id.btnRetry)!!.takeIf { it.hasOnClickListeners() } }.performClick()
        val list = awaitOnMain { activity.window.decorView.views().filterIsInstance<PaymentHistoryView>().firstOrNull() }
        val title = awaitOnMain {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.views().firstOrNull { it.id == R.id.tv_payment_history_item_title }
        }
        assertEquals("Branding fee", (title as TextView).text.toString())
        assertTrue(activity.window.decorView.views().none { it is FailureView })
    }

    /** A signed-in driver at home on the backend stand-in, from the program's start. */
    private fun fromTheStart(test: (BackendStandIn, MainActivity, HomeView) -> Unit) {
        val backend = BackendStandIn.start(0)
        val app = RuntimeEnvironment.getApplication() as MainApplication
        try {
            val (activity, home) = backend.homeFromStart(app, "9000000033", "5f3a9c2e7b1d4a64")
            test(backend, activity, home)
        } finally {
            restoreHosts()
            backend.stop()
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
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
