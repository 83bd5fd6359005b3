package app.earnings.report

import app.earnings3.Earning
import app.earnings3.Settlement
import app.earnings3.VeldeNorReport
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
import prirerio.HttpEarningsService
import prirerio.HttpPrireRioRepo

/**
 * One order's earning breakdown (its earnings by kind and how each was settled)
 * comes from the backend through the report repository; a cancelled order gives the second form
 * of the report.
 */
@RunWith(RobolectricTestRunner::class)
class OrderEarningBreakdownTest {

    /** A backend of the test's own: two orders, one completed and one cancelled. */
    private val orderDetails = mapOf(
        "CRN1" to """{"status":"completed","order_id":"CRN1","vehicle_type":"Tata Ace","pickup_address":"MG Road",
            "pickup_time":1765180800,"start_time":1765181400,"drop_time":1765184400,"drop_address":"Whitefield"}""",
        "CRN2" to """{"status":"cancelled","order_id":"CRN2","pickup_address":"MG Road","pickup_time":1765180800}"""
    )
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/drivers/earnings/order_report") { ex ->
            val id = ex.requestURI.query.split("&").first { it.startsWith("order_id=") }.substringAfter("=")
            val body = """{"order_details":${orderDetails.getValue(id)},"earning_details":{"order_id":"$id",
                "net_partner_earnings":620.0,"earnings":[{"type":"TRIP_FARE","amount":700.0,"default_title":"Trip fare"},
                {"type":"COMMISSION","amount":-80.0,"default_title":"Commission"}],
                "settlements":[{"type":"CASH","settlement_ts":1765184400,"amount":300.0,"default_title":"Cash collected"},
                {"type":"WALLET","settlement_ts":1765184400,"amount":320.0,"default_title":"To wallet","wallet_txn_id":"T9"}]}}"""
                .toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun breakdownShowsEarningsAndSettlementsByKind() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val repo = HttpVeldeNorReportRepository(HttpPrireRioRepo(HttpEarningsService(client, client, json), VeldeNorReportMapper()))

        val report = repo.getVeldeNorReport("9000000001", "CRN1", false) as VeldeNorReport.VeldeNorReportV1
        val details = report.veldeNorDetails
        assertEquals(620f, details.netPartnerEarnings)
        assertEquals(listOf(Earning.TripFareEarning::class, Earning.CommissionEarning::class), details.earnings.map { it::class })
        assertEquals(listOf(Settlement.CashSettlement::class, Settlement.WalletSettlement::class), details.settlements.map { it::class })
        assertEquals(listOf(300f, 320f), details.settlements.map { it.amount })

        val cancelled = repo.getVeldeNorReport("9000000001", "CRN2", false)
        assertEquals(VeldeNorReport.VeldeNorReportV2::class, cancelled!!::class)
    }
}
