package app.wallet

import app.tds.deduction.Transaction
import app.wallet.data.WalletMapper
import app.wallet.http.WalletApi
import com.sun.net.httpserver.HttpServer
import encounter.json
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 1 of the wallet: the first wallet page that the wallet container loads (the wallet API and
 * its mapper) shows the balance and the transactions that the backend holds for the driver.
 */
@RunWith(RobolectricTestRunner::class)
class WalletFirstPageTest {

    /** A backend of the test's own: one wallet per msisdn, answered from what it holds. */
    private val wallets = mutableMapOf("9000000001" to Pair(250.5f, 7L))
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/drivers/wallet") { ex ->
            val msisdn = ex.requestURI.query.split("&").first { it.startsWith("msisdn=") }.substringAfter("=")
            val (balance, version) = wallets.getValue(msisdn)
            val body = """{"balance":{"balance_amount":$balance,"min_balance_amount":100.0,
                |"alert_buffer_balance":50.0,"alert_threshold_balance":150.0,"dues_payable":0.0},
                |"txns":[{"txn_type":"DEFAULT","amount":-20.0,"title":"Trip fee","subtitle":"order 12",
                |"status":"COMPLETED","status_reason":null,"ts":1700000000,"order_id":"12"}],
                |"txn_offset_value":0,"wallet_version_id":$version,"withdrawable_amt":150.5,
                |"wallet_withdrawal_revoked":false,"recharge_v2_enabled":true,
                |"recharge_options":{"min_rechargeable_amount":10.0,"max_rechargeable_amount":5000.0,
                |"state":"NONE"}}""".trimMargin().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun firstPageShowsTheBalanceAndTransactionsThatTheBackendHolds() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val wallet = WalletMapper().map(WalletApi(client, json = json).fetchWallet("9000000001", 0L, null))

        assertEquals(250.5f, wallet.balance.currentBalance)
        assertEquals(7L, wallet.version)
        assertEquals(listOf("Trip fee"), wallet.transactions.map { (it as Transaction.DefaultTransaction).title })
    }
}
