package bankdetails.repo

import app.driver.core.BankDetailsModule
import bankdetails.BankUpdateStatus
import com.sun.net.httpserver.HttpServer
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
 * Issue 13, job 4: the driver sees the bank details that the backend holds, updates them, and then
 * sees the new account under review.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateBankDetailsTest {

    /** A backend of the test's own: one owner's bank account and its review status. */
    private var account = "000111222333"
    private var ifsc = "HDFC0000123"
    private var status = "APPROVED"
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/owner/owner-1/bank_account_info") { ex ->
            if (ex.requestMethod == "PATCH") {
                val sent = ex.requestBody.reader().readText()
                account = Regex("\"bank_account_number\":\"(\\w+)\"").find(sent)!!.groupValues[1]
                ifsc = Regex("\"bank_ifsc\":\"(\\w+)\"").find(sent)!!.groupValues[1]
                status = "PENDING"
            }
            val body = """{"bank_account_number":"$account","bank_ifsc":"$ifsc","status":"$status",
                "bank_account_doc_uploaded":"None","rejection_reason":null,"enabled":true}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun updatedAccountGoesUnderReview() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val module = BankDetailsModule()
        val repo = module.bankDetailsRepo(module.bankDetailsService(client))

        val current = repo.getBankDetails("owner-1")!!
        assertEquals("000111222333", current.bankAccount)
        assertEquals(BankUpdateStatus.Approved, current.status)

        repo.editBankDetails("owner-1", "999888777666", "SBIN0004567")
        val after = repo.getBankDetails("owner-1")!!
        assertEquals("999888777666", after.bankAccount)
        assertEquals("SBIN0004567", after.ifscCode)
        assertEquals(BankUpdateStatus.Pending, after.status)
    }
}
