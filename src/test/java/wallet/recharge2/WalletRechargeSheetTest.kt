package wallet.recharge2

import app.country3.Currency
import app.tds.deduction.WalletStateType
import app.wallet.data.WalletMapper
import app.wallet.http.WalletApi
import com.sun.net.httpserver.HttpServer
import encounter.json
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Issue 13, job 2: the add-money sheet opens at the backend's minimum recharge, offers only the
 * quick amounts that stay within its maximum, and lets the driver proceed only with an amount
 * inside the limits. (The payment itself goes to the gateway, which answers unpaid.)
 */
@RunWith(RobolectricTestRunner::class)
class WalletRechargeSheetTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/drivers/wallet") { ex ->
            val body = """{"balance":{"balance_amount":-40.0,"min_balance_amount":100.0,"alert_buffer_balance":50.0,
                |"alert_threshold_balance":150.0,"dues_payable":140.0},"txns":[],"txn_offset_value":0,
                |"wallet_version_id":3,"withdrawable_amt":0.0,"wallet_withdrawal_revoked":false,
                |"recharge_v2_enabled":true,"recharge_options":{"min_rechargeable_amount":140.0,
                |"max_rechargeable_amount":400.0,"state":"NONE"}}""".trimMargin().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun sheetKeepsTheAmountWithinTheBackendsLimits() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val wallet = WalletMapper().map(WalletApi(client, json = json).fetchWallet("9000000001", 0L, null))
        val limits = wallet.rechargeConstraints
        val sheet = WalletRechargeViewModel(Dispatchers.Default)

        // As the recharge interactor does with each wallet it receives.
        val opened = sheet.updateInitialState(limits.minAmount, wallet.balance.currentBalance.toDouble(),
            limits.maxAmount, limits.minAmount, limits.stateType != WalletStateType.NONE, Currency.IndianRupee)
        assertEquals(140.0, opened.amountEntered, 0.0)
        assertEquals(listOf(50, 100, 200), opened.quickAmounts)
        assertTrue(opened.isEnabled)

        val tooMuch = sheet.updateEnteredAmount(450.0)
        assertTrue(tooMuch.isAmountMoreThanMaxRequired)
        assertFalse(tooMuch.isEnabled)
        val tooLittle = sheet.updateEnteredAmount(100.0)
        assertTrue(tooLittle.isAmountLessThanMinRequired)
        assertFalse(tooLittle.isEnabled)
        assertTrue(sheet.updateEnteredAmount(400.0).isEnabled)
    }
}
