package `in`.porter.driverapp.shared.root.payment_demo

import app.data.AppUser
import app.flow.FlowName
import app.payment.DemoPaymentRepoImpl
import app.paymentcontainer.root.PaymentPlatformContainerDependency
import app.raldevo.RaldeVoMapper
import app.raldevo.RaldeVoPresenter
import app.raldevo.RaldeVoVM
import app.state4.StateVMDispatchers
import app.ui2.Duration2
import app.ui2.UiActions
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.payment_demo.repo.api_service.PaymentApiImpl
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.demo.PaymentPlatformLifecycle
import payment.demo.RaldeVoParams
import payment.demo2.RaldeVoStore
import payment.mapper.PaymentMapper
import payments.model.CancellationReason

/**
 * Issue 14, job 3: a demo payment of the amount the driver typed is opened on the payment
 * platform and, when the platform answers, checked with the server, which still holds it unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class DemoPaymentTest {

    /** The demo payment server of the test's own: payments it opened; none is ever paid here. */
    private val amounts = mutableMapOf<String, Int>()
    private val verified = CompletableDeferred<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/dummy_client/") { ex ->
            val body = if (ex.requestURI.path.endsWith("initiate_payment")) {
                val request = JsonParser.parseString(ex.requestBody.reader().readText()).asJsonObject
                val id = "pay-${amounts.size + 1}-${request["service_id"].asString}"
                amounts[id] = request["amount"].asInt
                """{"payment_id":"$id"}"""
            } else {
                verified.complete(ex.requestURI.query.substringAfter("payment_id="))
                """{"type":"INITIATED","held_wallet_amount":0,"usable_wallet_balance":0,"held_wallet_txn_id":null}"""
            }.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun theTypedAmountIsOpenedOnThePlatformAndItsResultCheckedWithTheServer() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val amountsTyped = MutableSharedFlow<Int>(extraBufferCapacity = 1)
        val clicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val messages = mutableListOf<String>()
        val opened = CompletableDeferred<PaymentPlatformContainerDependency>()
        var closed = 0
        val handler = CoroutineExceptionHandler { _, e -> opened.completeExceptionally(e) }
        val user = AppUser(object : SuspendAction<String> { override suspend fun invoke() = "9000000001" }, "Ravi", "9000000001", "u1", "r1")
        val unconfined = Dispatchers.Unconfined
        val demo = RaldeVoInteractor(
            StateVMDispatchers(unconfined, unconfined, unconfined),
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            emptyFlow<Locale>(),
            RaldeVoStore(unconfined),
            RaldeVoMapper(),
            object : RaldeVoPresenter {
                override fun amountChanges() = amountsTyped
                override fun makePaymentClicks() = clicks
                override fun render(vm: RaldeVoVM) {}
            },
            RaldeVoParams(user, object : FlowName {}),
            object : UiActions {
                override fun showToast(message: String, duration: Duration2) {}
                override fun showMessage(message: String) { messages += message }
                override fun showLoader() {}
                override fun dismissLoader() {}
                override fun showFullScreenLoader(duration: Long, titleMessage: String, subTitleMessage: String) {}
                override fun dismissFullScreenLoader() {}
                override fun hideKeyboard() {}
                override fun showKeyboard() {}
                override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
            },
            DemoPaymentRepoImpl(PaymentApiImpl(client, JsonHolder.json), PaymentMapper()),
        )
        demo.router = object : PaymentPlatformLifecycle {
            override suspend fun attachPaymentPlatform(dependency: PaymentPlatformContainerDependency) { opened.complete(dependency) }
            override suspend fun detachPaymentPlatform() { closed++ }
        }
        demo.didBecomeActive()

        amountsTyped.emit(150)
        clicks.emit(Unit)
        val platform = withTimeout(10_000) { opened.await() }
        assertEquals(mapOf("pay-1-u1" to 150), amounts)
        assertEquals("pay-1-u1", platform.params.paymentId)

        platform.listener.onResult(PaymentStatus.Cancelled(CancellationReason.UserCancellation))
        assertEquals("pay-1-u1", withTimeout(10_000) { verified.await() })
        assertEquals(1, closed)
        assertEquals(listOf("Got result from Payment Platform"), messages)
        demo.willResignActive()
    }
}
