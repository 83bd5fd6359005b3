package performance3

import app.flow.FlowName
import app.performance.card.PerformanceCardState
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
import performance.card.PerformanceCardParams
import performance2.ExperimentalPerformanceRemoteSource
import prime.repo.ExperimentalPerformanceRepoImpl

/**
 * Issue 12, job 6: the performance and ratings card shows the metrics that the backend holds for
 * the driver: a value with its unit, or the backend's message where there is no value yet; with no
 * data at all the card stays empty.
 */
@RunWith(RobolectricTestRunner::class)
class PerformanceCardTest {

    /** A backend of the test's own: performance metrics by driver. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/partnerplatform/v1/primeprogram/performance_metrics") { ex ->
            val data = if (ex.requestURI.path.endsWith("/driver-1")) """{"header":"Your performance","tag":"This week",
                "redirection_url":null,"prime_status":"NON_PRIME","targets":[
                {"title":"Rating","current_value":4,"message":null,"unit":"/5","icon_url":"i1","event_name":"rating"},
                {"title":"Acceptance","current_value":null,"message":"Take 5 trips to see it","unit":"%","icon_url":"i2",
                "event_name":"acceptance"}]}""" else "null"
            val body = """{"status":"success","message":"ok","data":$data}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun cardShowsTheDriversMetricsOrStaysEmpty() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val repo = ExperimentalPerformanceRepoImpl(ExperimentalPerformanceRemoteSource(client, json))
        val params = PerformanceCardParams("home", object : FlowName {})

        val card = ShowStateMapper().map(params, PerformanceCardState(null, repo.fetchExperimentalPerformance("driver-1")))
            as ShowState.Show
        assertEquals(HeaderVM("Your performance", "This week"), card.headerVM)
        assertEquals(
            listOf(TargetVM("Rating", "4/5", "i1", null), TargetVM("Acceptance", null, "i2", "Take 5 trips to see it")),
            card.experimentalPerformanceVM!!.targets
        )

        val newDriver = repo.fetchExperimentalPerformance("driver-2")
        assertEquals(ShowState.Empty2, ShowStateMapper().map(params, PerformanceCardState(null, newDriver)))
    }
}
