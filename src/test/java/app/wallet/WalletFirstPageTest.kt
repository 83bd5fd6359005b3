package app.wallet

import app.tds.deduction.Transaction
import app.wallet.data.WalletMapper
import app.wallet.http.WalletApi
import backend.BackendStandIn
import backend.signIn
import encounter.json
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The first wallet page that the wallet container loads (the wallet API and
 * its mapper) shows the balance and the transactions that the backend stand-in holds for the
 * signed-in driver.
 */
@RunWith(RobolectricTestRunner::class)
class WalletFirstPageTest {

    private val backend = BackendStandIn.start(0)

    @After
    fun stop() = backend.stop()

    @Test
    fun firstPageShowsTheBalanceAndTransactionsThatTheBackendHolds() = runBlocking {
        val (_, client) = backend.signIn("9000000001")
        backend.walletEntry("9000000001", "Recharge", "UPI", 270.5f, null)
        backend.walletEntry("9000000001", "Trip fee", "order 12", -20f, "12")

        val wallet = WalletMapper().map(WalletApi(client, json = json).fetchWallet("9000000001", 0L, null))

        assertEquals(250.5f, wallet.balance.currentBalance)
        assertEquals(backend.driver("9000000001").walletVersion, wallet.version)
        assertEquals(listOf("Trip fee", "Recharge"), wallet.transactions.map { (it as Transaction.DefaultTransaction).title })
    }
}
