package faq2

import app.state7.StreamState
import com.sun.net.httpserver.HttpServer
import faq5.FAQ
import faq5.FAQData
import home2.HomeModule
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The FAQ screen reads the FAQs of one feature through the repo and the HTTP
 * source that HomeModule provides.
 */
@RunWith(RobolectricTestRunner::class)
class FaqFetchTest {

    /** A backend of the test's own: FAQs kept per feature; an unknown feature is a 404. */
    private val faqs = mapOf("wallet" to listOf("How do I add money?" to "Tap Add money."))
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/partnerplatform/v1/faqs") { ex ->
            val feature = ex.requestURI.query.substringAfter("feature=")
            val items = faqs[feature]
            val body = (if (items == null) """{"message":"no faqs"}""" else
                """{"status":"ok","message":"","data":{"header":"FAQs for $feature","faqs":[${
                    items.joinToString(",") { (q, a) -> """{"question":"$q","answer":"$a"}""" }
                }]}}""").toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(if (items == null) 404 else 200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun theRepoHoldsTheFaqsOfTheAskedFeatureAndAFailedFetchIsAnError() = runBlocking {
        val client = HttpClient(OkHttp) { defaultRequest { url("http://127.0.0.1:${server.address.port}/") } }
        val repo = HomeModule.provideFAQRepo(HomeModule.provideFAQService(client), Dispatchers.Unconfined)

        val failed = runCatching { repo.fetchFAQResponse("no_such_feature") }
        assertEquals(true, failed.isFailure)
        assertEquals(StreamState.ERROR, repo.currStatus)
        assertNull(repo.lastValue)

        repo.fetchFAQResponse("wallet")
        assertEquals(FAQData("FAQs for wallet", listOf(FAQ("How do I add money?", "Tap Add money."))), repo.lastValue)
        assertEquals(StreamState.LIVE, repo.currStatus)
    }
}
