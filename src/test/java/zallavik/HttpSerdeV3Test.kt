package zallavik

import com.sun.net.httpserver.HttpServer
import encounter.json
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.kmputils.commons.data.exceptions.DomainException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The network core maps an error response to its exception: 401 to UnauthorizedException with the
 * request url, another 4xx to a DomainException around the decoded error body.
 */
@RunWith(RobolectricTestRunner::class)
class HttpSerdeV3Test {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/expired") { ex -> ex.sendResponseHeaders(401, -1); ex.close() }
        createContext("/invalid") { ex ->
            val body = """{"status":422,"error":"Vehicle number is invalid"}""".toByteArray()
            ex.sendResponseHeaders(422, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private suspend fun call(path: String): Throwable {
        val url = "http://127.0.0.1:${server.address.port}/$path"
        return runCatching {
            HttpClient(OkHttp).get(url).deserializeV3(json, String.serializer(), ErrorResponse.serializer())
        }.exceptionOrNull()!!
    }

    @Test
    fun errorResponsesBecomeTheirExceptions() = runBlocking {
        val unauthorized = call("expired")
        assertTrue(unauthorized is UnauthorizedException)
        assertEquals(401, (unauthorized as UnauthorizedException).statusCode)
        assertTrue(unauthorized.url.endsWith("/expired"))

        val domain = call("invalid") as DomainException
        assertEquals(422, domain.statusCode)
        assertEquals("Vehicle number is invalid", (domain.cause as ErrorResponse).message)
    }
}
