package calsadex

import app.ledger.TransactionType
import app.state7.StreamState
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seltavio.TalbeRenApiClient

/**
 * Issue 12, job 7: the driver sees the cash in hand and the ledger of a chosen period (cash taken
 * on trips, deposits), from the backend, through the repository that the app module builds.
 */
@RunWith(RobolectricTestRunner::class)
class CashHeldLedgerTest {

    private var askedPeriod: String? = null
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/partner/cash_collection") { ex ->
            val text = if (ex.requestURI.path.endsWith("/ledger")) {
                askedPeriod = ex.requestURI.query
                """{"months":3,"txns":[
                |{"type":"CASH","title":"Trip CRN1","ts":1765180800,"target_id":"CRN1","amount":450.0,"balance":1450.0},
                |{"type":"DEPOSIT","title":"Deposit","ts":1765267200,"target_id":"D1","amount":-1000.0,"balance":450.0}]}"""
                    .trimMargin()
            } else """{"cash_in_hand":450.0,"deposit_threshold":1000.0,"pre_suspension_warning_threshold":2000.0,
                "suspension_warning_threshold":3000.0,"min_deposit_amount":500.0,"suspended":false}"""
            val body = text.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun cashInHandAndThePeriodsLedgerComeFromTheBackend() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val repo = TalbeRenRepoImpl(TalbeRenApiClient(client), Dispatchers.Default)

        repo.refresh()
        assertEquals(450f, repo.lastValue!!.cashInHand)
        assertEquals(StreamState.LIVE, repo.currStatus)

        val ledger = repo.getLedger("2026-12-01", "2026-12-14")
        assertEquals("start_date=2026-12-01&end_date=2026-12-14", askedPeriod)
        assertEquals(3, ledger.months)
        assertEquals(listOf(TransactionType.CASH, TransactionType.DEPOSIT), ledger.txns.map { it.type })
        assertEquals(listOf(1450f, 450f), ledger.txns.map { it.balance })
    }
}
