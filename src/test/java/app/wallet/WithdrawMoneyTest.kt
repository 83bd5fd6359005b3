package app.wallet

import app.data.AppUser
import app.wallet.data.WalletMapper
import app.wallet.data.WalletRepoImpl
import app.wallet.http.HttpWalletRepo
import app.wallet.http.WalletApi
import backend.BackendStandIn
import backend.signIn
import coroutine.action.SuspendAction
import encounter.json
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The driver withdraws the withdrawable amount. When the held wallet is stale and
 * asks for more than the backend now allows, the backend refuses and the code's own failure path
 * carries its message, leaving the wallet as it was; after a refresh the withdrawal goes through.
 * The backend is the stand-in, which keeps the signed-in driver's wallet.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawMoneyTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000001"

    @After
    fun stop() = backend.stop()

    @Test
    fun staleWithdrawalIsRefusedAndAFreshOneLowersTheBalance() = runBlocking {
        val (session, client) = backend.signIn(mobile)
        backend.walletEntry(mobile, "Recharge", "UPI", 250.5f, null)
        val http = HttpWalletRepo(WalletApi(client, json = json), WalletMapper(), AppConfigDetails())
        val msisdn = object : SuspendAction<String> {
            override suspend fun invoke() = mobile
        }
        val user = AppUser(msisdn, "Ravi", mobile, session.roleApiItemList.single().uuid, "1")
        val wallet = WalletRepoImpl(http.fetchWallet(mobile, 0L, null), emptyFlow(), user, http)
        assertEquals(150.5f, wallet.getWallet().withdrawableAmount)

        // A trip fee lands on the backend after the app loaded the wallet.
        backend.walletEntry(mobile, "Trip fee", "order 12", -50.5f, "12")
        val refused = runCatching { wallet.withdrawMoney() }.exceptionOrNull()
        assertEquals("Only 100.0 can be withdrawn", (refused as IllegalStateException).message)
        assertEquals(150.5f, wallet.getWallet().withdrawableAmount)
        assertEquals(200f, backend.driver(mobile).walletBalance)

        wallet.fetchWallet(backend.driver(mobile).walletVersion)
        assertEquals("100.0 sent to your bank", wallet.withdrawMoney())
        assertEquals(100f, wallet.getWallet().balance.currentBalance)
        assertEquals(0f, wallet.getWallet().withdrawableAmount)
    }
}
