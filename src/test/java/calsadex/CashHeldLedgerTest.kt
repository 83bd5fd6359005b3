package calsadex

import app.ledger.TransactionType
import app.state7.StreamState
import backend.BackendStandIn
import backend.signIn
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seltavio.TalbeRenApiClient

/**
 * The driver sees the cash in hand and the ledger of a chosen period (cash taken
 * on trips, deposits), from the backend stand-in, through the repository that the app module builds.
 */
@RunWith(RobolectricTestRunner::class)
class CashHeldLedgerTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000013"

    @After
    fun stop() = backend.stop()

    @Test
    fun cashInHandAndThePeriodsLedgerComeFromTheBackend() = runBlocking {
        val (_, client) = backend.signIn(mobile)
        backend.collectCash(mobile, "CRN1", 1450f)
        backend.depositCash(mobile, 1000f)
        val repo = TalbeRenRepoImpl(TalbeRenApiClient(client), Dispatchers.Default)

        repo.refresh()
        assertEquals(450f, repo.lastValue!!.cashInHand)
        assertEquals(StreamState.LIVE, repo.currStatus)

        val today = LocalDate.now(ZoneOffset.UTC)
        val ledger = repo.getLedger(today.withDayOfMonth(1).toString(), today.toString())
        assertEquals(1, ledger.months)
        assertEquals(listOf(TransactionType.CASH, TransactionType.DEPOSIT), ledger.txns.map { it.type })
        assertEquals(listOf(1450f, 450f), ledger.txns.map { it.balance })
        assertEquals(0, repo.getLedger(today.minusMonths(1).withDayOfMonth(1).toString(), today.minusDays(1).toString()).txns.size)
    }
}
