package deliverynote

import analytics5.BuildVariant
import app.country3.Country2
import app.dalvelia.ZallaTraViaPreSignedUrl
import app.server.hosts.OmsHostProvider
import country.CountryRepo
import injection.factories.ConfigFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.deliverynote.DeliveryNoteApiImpl
import app.result.Result2
import audit2.AuditTokenProvider
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.files.LocalFileOperations

/**
 * The scanned delivery note (a PDF) is uploaded to the backend's signed upload
 * url. No path from the program's start gets this far: the bundled scanner library stops at its
 * licence check before any PDF is made (README).
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryNotesTest {

    /** A backend of the test's own: the orders whose note is pending, and the files uploaded to it. */
    private val pending = mutableSetOf("CRN1")
    private val uploaded = mutableMapOf<String, ByteArray>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/delivery_note/get_upload_url") { ex ->
            val crn = ex.requestURI.query.substringAfter("order_id=")
            val url = if (crn in pending) """{"url":"http://127.0.0.1:$port/upload/$crn"}""" else "null"
            reply(ex, """{"signed_url":$url}""")
        }
        createContext("/upload") { ex ->
            uploaded[ex.requestURI.path.substringAfterLast('/')] = ex.requestBody.readBytes()
            reply(ex, "")
        }
        start()
    }
    private val port: Int get() = server.address.port

    private fun reply(ex: com.sun.net.httpserver.HttpExchange, text: String) {
        val body = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private val productionHosts = Country2.India.serverHosts

    init {
        // The app's HTTP client reaches the backend through the country's OMS host (OmsUrlInterceptor).
        Country2.India.serverHosts = productionHosts.copy(oms = "http://127.0.0.1:$port")
    }

    @After
    fun stop() {
        Country2.India.serverHosts = productionHosts
        server.stop(0)
    }

    private val countryRepo = object : CountryRepo {
        override val country: Country2 get() = Country2.India
        override val countryNullable: Country2? get() = country
        override val countryStream: Flow<Country2> get() = flowOf(country)
        override suspend fun awaitCountry(): Country2 = country
    }

    private fun repo(): DeliveryNoteRepoImpl {
        val client = HttpClient(OkHttp) {
            engine { addInterceptor(ConfigFactory.newInstance(OmsHostProvider(countryRepo, BuildVariant()))) }
        }
        val api = DeliveryNoteApiImpl(HttpClient(OkHttp), client, LocalFileOperations(RuntimeEnvironment.getApplication()))
        val driver = object : AuditTokenProvider {
            override suspend fun invoke() = "driver-1"
        }
        return DeliveryNoteRepoImpl(api, DeliveryNoteMapper(), driver)
    }

    @Test
    fun scannedNoteIsUploadedToTheSignedUrl() = runBlocking {
        val pdf = File.createTempFile("scan", ".pdf").apply { writeBytes("%PDF-1.4 page one".toByteArray()) }
        val upload = ZallaTraViaPreSignedUrl(repo())

        assertTrue(upload("CRN1", "_dn.pdf", pdf.absolutePath) is Result2.Success)
        assertTrue(String(uploaded.getValue("CRN1")).contains("%PDF-1.4 page one"))
        // No upload url for an order without a pending note: the code's own failure path.
        assertTrue(upload("CRN7", "_dn.pdf", pdf.absolutePath) is Result2.Failure)
    }
}
