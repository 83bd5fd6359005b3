package loan.repo

import app.data.AppUser
import app.data.Html
import app.flow.FlowName
import app.loan.LoanState
import app.loan.eligibility.LoanEligibilityState
import app.loan.eligibility.LoanType
import app.loancard2.LoanCardParams
import app.loanoffer.LoanOfferInteractor
import com.sun.net.httpserver.HttpServer
import coroutine.action.SuspendAction
import `in`.porter.driverapp.shared.root.loan.loan_card.LoanCardStrings
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import loan.card.presenter.LoanCardMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.assets.IconAsset

/**
 * The loan card shows what the loan service says of the driver's personal loan:
 * an offer to apply for, a request already made (with its ticket), or nothing.
 */
@RunWith(RobolectricTestRunner::class)
class LoanCardOfferTest {

    /** A loan service of the test's own: the answer it gives for personal loans. */
    @Volatile private var answer = ""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/plutus/partner/eligibility") { ex ->
            val body = (if (ex.requestURI.query == "loan_type=personal_loan") answer else "{}").toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun theCardFollowsTheLoanServicesAnswer() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val repo = LoanRepoFactory.create(LoanApiFactory.create(client))
        val user = AppUser(object : SuspendAction<String> { override suspend fun invoke() = "9000000001" }, "Ravi", "9000000001", "u1", "r1")
        val params = LoanCardParams(user, LoanEligibilityState.Idle, object : FlowName {})
        val card = LoanOfferInteractor(params, Dispatchers.Unconfined)
        val mapper = LoanCardMapper(LoanCardStrings("Loans up to your limit", "Request #arg1 created"))
        suspend fun show(): LoanState = mapper.map(params, card.updateLoanOffer(repo.fetchLoan(LoanType.Personal)))

        answer = """{"status":"eligible","offer_detail":{"max_amount":50000,"processing_duration":"2 days"}}"""
        assertEquals(LoanEligibilityState.Eligible(LoanType.Personal, 50000, "2 days"), repo.fetchLoan(LoanType.Personal))
        assertEquals(LoanState.LoanApplicableVM(IconAsset.Loan, Html("Loans up to your limit")), show())

        answer = """{"status":"requested","active_request_case_id":"CASE-7"}"""
        assertEquals(LoanState.LoanRequestedVM(IconAsset.LoanRequestSuccess, Html("Request CASE-7 created")), show())

        answer = """{"status":"paused"}"""
        assertEquals(LoanState.LoanCardEmptyState, show())
    }
}
