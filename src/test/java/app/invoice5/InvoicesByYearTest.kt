package app.invoice5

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
 * Issue 12, job 5: the driver picks a year, sees that year's invoices and opens one, through the
 * invoice repository that the program builds over its HTTP service.
 */
@RunWith(RobolectricTestRunner::class)
class InvoicesByYearTest {

    /** A backend of the test's own: invoices by number, each with its month, year and total. */
    private val invoices = mapOf("INV-2025-11" to Triple(11, 2025, 5400.0), "INV-2026-03" to Triple(3, 2026, 6100.0))
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/drivers/payout/invoices") { ex ->
            val year = query(ex.requestURI.query, "year").toInt()
            val list = invoices.filterValues { it.second == year }.entries.joinToString(",") { (n, v) ->
                """{"invoice_number":"$n","month":${v.first},"year":${v.second}}"""
            }
            reply(ex, """{"status":"success","result":{"invoices_list":[$list],"years_list":[2025,2026]}}""")
        }
        createContext("/drivers/payout/invoice_details") { ex ->
            val n = query(ex.requestURI.query, "invoice_number")
            reply(ex, """{"status":"success","result":{"other_levies_debited":0.0,"porter_platform_fees":120.0,
                "vat":21.6,"other_levies_credited":0.0,"total_billed_amount":${invoices.getValue(n).third},
                "total_settlement":5000.0,"total_completed_trips":31,"pdf_uri":"http://pdf/$n"}}""")
        }
        start()
    }

    private fun query(q: String, key: String) = q.split("&").first { it.startsWith("$key=") }.substringAfter("=")

    private fun reply(ex: com.sun.net.httpserver.HttpExchange, text: String) {
        val body = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun yearListsItsInvoicesAndOneOpensWithItsTotals() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val repo = InvoiceRepositoryFactory.create(InvoiceServiceFactory.create(client, json))

        val list = repo.getInvoiceList("9000000001", 2026, "driver-1")
        assertEquals(2026, list.selectedYear)
        assertEquals(listOf(2025, 2026), list.years)
        val invoice = list.invoices.single()
        assertEquals("INV-2026-03", invoice.invoiceNumber)

        val detail = repo.getInvoiceDetail(invoice.invoiceNumber, "driver-1")
        assertEquals(6100.0, detail.totalBilledAmount, 0.0)
        assertEquals("http://pdf/INV-2026-03", detail.invoicePDFUrl)
    }
}
