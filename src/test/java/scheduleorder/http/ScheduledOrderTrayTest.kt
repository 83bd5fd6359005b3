package scheduleorder.http

import com.sun.net.httpserver.HttpServer
import coroutine.action.SuspendAction
import encounter.json
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AllocateScheduleOrderErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.toDM
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import openstate.AcceptState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scheduleorder3.ScheduleOrderRepoImpl

/**
 * The driver sees the scheduled-order tray and accepts (allocates) an order; an
 * order that someone else has taken takes the code's own error path. The tray comes in pages of ten,
 * and a scroll brings the last page, however few orders it holds.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledOrderTrayTest {

    /** A backend of the test's own: open scheduled orders, each removed once allocated. */
    private val open = mutableSetOf(42)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/schedule/order/tray") { ex ->
            val query = ex.requestURI.query.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val (page, size) = query.getValue("page").toInt() to query.getValue("size").toInt()
            val orders = open.sorted().drop((page - 1) * size).take(size).joinToString(",") { id ->
                """{"schedule_order_id":$id,"scheduled_date":"2026-12-20","schedule_start_time":"09:00",
                |"schedule_end_time":"11:00","service_details":{"vehicle_id":3,"name":"Tata Ace","icon_url":"u",
                |"service_type":"OUTSTATION"},"route_details":{"source":{"location":{"lat":12.9,"long":77.6},
                |"place":{"address":"MG Road"}},"waypoint_info":{"count":0,"waypoints":[]}},
                |"total_amount":{"amount":1450.0,"cash_payable":450.0},
                |"accept_details":{"is_enabled":true,"enable_after_ts":0},
                |"driver_assignment_type":"DRIVER_PICK"}""".trimMargin()
            }
            reply(ex, 200, """{"page":$page,"page_size":$size,"total_count":${open.size},"orders":[$orders]}""")
        }
        createContext("/schedule/order/allocation") { ex ->
            val id = Regex("\"schedule_order_id\":(\\d+)").find(ex.requestBody.reader().readText())!!
                .groupValues[1].toInt()
            if (open.remove(id)) reply(ex, 200, """{"crn":"CRN$id"}""")
            else reply(ex, 404, """{"message":"taken","error":"ORDER_NOT_FOUND"}""")
        }
        start()
    }

    private fun reply(ex: com.sun.net.httpserver.HttpExchange, code: Int, text: String) {
        val body = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    @After
    fun stop() = server.stop(0)

    private fun client() = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }

    @Test
    fun trayShowsTheOpenOrderWhichCanBeAcceptedOnce() = runBlocking {
        val service = ScheduleOrderHttpService(client(), json)

        val order = service.fetchScheduleOrders(AcceptState.OPEN, "driver-1", 1, 10).orders.single().toDM()
        assertEquals(42, order.orderId)
        assertEquals("MG Road", order.orderAddressDetails.sourceAddress.place.address)
        assertEquals(450.0, order.totalAmount.amountPayable, 0.0)

        assertEquals("CRN42", service.allocateOrder(order.orderId).crn)
        assertTrue(service.fetchScheduleOrders(AcceptState.OPEN, "driver-1", 1, 10).orders.isEmpty())
        val again = runCatching { service.allocateOrder(order.orderId) }.exceptionOrNull()
        assertEquals(AllocateScheduleOrderErrorResponse.ErrorCode.ORDER_NOT_FOUND,
            (again as AllocateScheduleOrderErrorResponse).error)
    }

    @Test
    fun aScrollBringsTheTraysLastPage() = runBlocking {
        open += 1..14
        val tray = ScheduleOrderRepoImpl(ScheduleOrderHttpService(client(), json), object : SuspendAction<String> {
            override suspend fun invoke() = "driver-1"
        })
        tray.fetchOpenOrders(true)
        assertEquals(10, tray.orders.value.second.size)
        tray.fetchOpenOrders()
        assertEquals(open.sorted(), tray.orders.value.second.map { it.orderId })
    }
}
