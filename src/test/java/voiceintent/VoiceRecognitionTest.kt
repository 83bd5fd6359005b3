package voiceintent

import analytics3.AppConfigProvider
import android.os.Looper
import app.flow.FlowName
import app.localization2.LocalizationRepository
import app.norrovik.ObteVoBuilder
import app.norrovik.ObteVoListener
import app.norrovik.PorterObteVoDependency
import app.norrovik.PorterObteVoParams
import app.permissions3.ResolveRecordAudioPermission
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.view.PorterObteVoStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import obtevo.MicPermissionState
import obtevo.ObteVoView
import org.robolectric.Shadows.shadowOf
import time.DateTimeUtility
import voiceintent.VoiceRecorder
import assistant.response.IntentResult
import audio.recording.IntentRecognizerServiceImpl
import com.sun.net.httpserver.HttpServer
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.entities.appconfig.CustomerSupportConfig
import `in`.porter.driverapp.shared.entities.appconfig.CustomerSupportContact
import `in`.porter.driverapp.shared.entities.appconfig.NewSupportConfig
import `in`.porter.driverapp.shared.entities.appconfig.VoiceSupportConfigs
import obtevo.intentresult.IntentCategory
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.hasCategory
import audit2.AuditTokenProvider
import encounter.json
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import java.io.File
import java.net.InetSocketAddress
import java.util.Base64
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.files.LocalFileOperations
import org.robolectric.RuntimeEnvironment

/**
 * Issue 11, job 4 (VoiceHelpTest reaches the voice help from the start): the driver asks for help by voice. The recording goes to the configured
 * recognizer (a stand-in that "hears" the test's own words), its intent goes to the backend, and
 * an order-related intent lets the driver pick one of the recent orders, fetched page by page.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceRecognitionTest {

    private var sentClickId: String? = null
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/recognize") { ex ->
            val heard = if (ex.requestHeaders.getFirst("x-api-key") == "secret-key" &&
                "users=prodaudit" in ex.requestURI.query && "voice of the test" in String(ex.requestBody.readBytes())
            ) """[{"intent":"payment_issue","sub_issue":"cash_not_received","score":0.9,
                "reasoning":"customer did not pay","categories":["order_related"]}]""" else "[]"
            reply(ex, """{"data":{"intents":$heard,"identified_language":"hi"}}""")
        }
        createContext("/support/intent") { ex ->
            sentClickId = Regex("\"app_click_id\":\"([\\w-]+)\"").find(ex.requestBody.reader().readText())?.groupValues?.get(1)
            reply(ex, """{"data":{"intents":[{"default_intent":"Payment","default_sub_intent":"Cash not received",
                "default_categories":["ORDER_RELATED"],"intent":"payment_issue","sub_intent":"cash_not_received",
                "categories":["ORDER_RELATED"]}]}}""")
        }
        createContext("/support/orders") { ex ->
            val page = ex.requestURI.query.split("&").first { it.startsWith("page=") }.substringAfter("=").toInt()
            val next = if (page == 1) 2 else -1
            reply(ex, """{"next_page":$next,"orders":[{"crn":"CRN$page","status":"completed","category":"trip",
                "fare":"450","paymentMode":"cash","waypointsCount":0,"pickupAddress":{"fullAddress":"MG Road"},
                "dropAddress":{"fullAddress":"Whitefield"},"tripAcceptedTime":1765180800}]}""")
        }
        start()
    }

    private fun reply(ex: com.sun.net.httpserver.HttpExchange, text: String) {
        val body = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun spokenProblemBecomesAnIntentAndOffersTheRecentOrders() = runBlocking {
        val base = "http://127.0.0.1:${server.address.port}"
        val api = IntentRecognizerServiceImpl(
            HttpClient(OkHttp) { install(HttpTimeout) },
            HttpClient(OkHttp) { defaultRequest { url("$base/") } },
            LocalFileOperations(RuntimeEnvironment.getApplication())
        )
        val voice = VoiceSupportConfigs(64000, 16000, Base64.getEncoder().encodeToString("secret-key".toByteArray()),
            30, 3, "$base/recognize")
        val config = AppConfigDetails(supportConfig = CustomerSupportConfig(
            CustomerSupportContact(CustomerSupportContact.Type.WEBVIEW, "help"),
            newSupportConfig = NewSupportConfig("voice", 1, voice)))
        val appConfig = object : AppConfigProvider {
            override fun getAppConfigStream() = emptyFlow<AppConfigDetails>()
            override fun getAppConfig() = config
        }
        val recording = File.createTempFile("help", ".mp3").apply { writeText("voice of the test") }

        val heard = VoiceIntentRecognizerImpl(api, appConfig, json)(recording.absolutePath) as IntentResult.Success
        assertFalse(recording.exists())
        val intent = IntentResultUseCaseImpl(api)("click-1", heard.response)!!.data.intents.single()
        assertEquals("click-1", sentClickId)
        assertEquals("Cash not received", intent.defaultSubIntent)
        assertTrue(intent.hasCategory(IntentCategory.ORDER_RELATED))

        val driver = object : AuditTokenProvider {
            override suspend fun invoke() = "driver-1"
        }
        val recentOrders = FetchOrderHistoryUseCaseImpl(driver, api)
        assertEquals("CRN1", recentOrders()!!.orders.single().crn)
        assertEquals("CRN2", recentOrders()!!.orders.single().crn)
        assertNull(recentOrders())
    }

}
