package app.wallet

import app.data.AppUser
import app.wallet.data.WalletMapper
import app.wallet.data.WalletRepoImpl
import app.wallet.http.HttpWalletRepo
import app.wallet.http.WalletApi
import com.sun.net.httpserver.HttpServer
import coroutine.action.SuspendAction
import encounter.json
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Issue 13, job 3: the driver withdraws the withdrawable amount. When the held wallet is stale and
 * asks for more than the backend now allows, the backend refuses and the code's own failure path
 * carries its message, leaving the wallet as it was; after a refresh the withdrawal goes through.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawMoneyTest {

    /** A backend of the test's own: one wallet (balance, withdrawable, version). */
    private var balance = 250.5f
    private var withdrawable = 150.5f
    private var version = 7L
    private fun walletJson() = """{"balance":{"balance_amount":$balance,"min_balance_amount":100.0,
        |"alert_buffer_balance":50.0,"alert_threshold_balance":150.0,"dues_payable":0.0},"txns":[],
        |"txn_offset_value":0,"wallet_version_id":$version,"withdrawable_amt":$withdrawable,
        |"wallet_withdrawal_revoked":false,"recharge_v2_enabled":true,"recharge_options":{
        |"min_rechargeable_amount":10.0,"max_rechargeable_amount":5000.0,"state":"NONE"}}""".trimMargin()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/drivers/wallet") { ex ->
            val text = if (ex.requestURI.path.endsWith("/withdraw")) {
                val amount = Regex("\"amount\":([0-9.]+)").find(ex.requestBody.reader().readText())!!
                    .groupValues[1].toFloat()
                if (amount > withdrawable) {
                    """{"success":false,"wallet":null,"message":"Only $withdrawable can be withdrawn"}"""
                } else {
                    balance -= amount; withdrawable -= amount; version++
                    """{"success":true,"wallet":${walletJson()},"message":"$amount sent to your bank"}"""
                }
            } else walletJson()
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
    fun staleWithdrawalIsRefusedAndAFreshOneLowersTheBalance() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val http = HttpWalletRepo(WalletApi(client, json = json), WalletMapper(), AppConfigDetails())
        val msisdn = object : SuspendAction<String> {
            override suspend fun invoke() = "9000000001"
        }
        val user = AppUser(msisdn, "Ravi", "9000000001", "driver-1", "1")
        val wallet = WalletRepoImpl(http.fetchWallet("9000000001", 0L, null), emptyFlow(), user, http)

        // A trip fee lands on the backend after the app loaded the wallet.
        withdrawable = 100f; version = 8L
        val refused = runCatching { wallet.withdrawMoney() }.exceptionOrNull()
        assertEquals("Only 100.0 can be withdrawn", (refused as IllegalStateException).message)
        assertEquals(150.5f, wallet.getWallet().withdrawableAmount)

        wallet.fetchWallet(8L)
        assertEquals("100.0 sent to your bank", wallet.withdrawMoney())
        assertEquals(150.5f, wallet.getWallet().balance.currentBalance)
        assertEquals(0f, wallet.getWallet().withdrawableAmount)
    }
}
