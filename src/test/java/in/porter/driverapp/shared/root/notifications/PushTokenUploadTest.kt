package `in`.porter.driverapp.shared.root.notifications

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import app.workmanager.PeriodicWorkersTest
import com.zenrevan.android.driverapp.integrations.workmanager.workers.failed_request_retry.FailedRequestRetryEnqueuer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The push token's upload, through the app's uploader and the retry queue that the
 * app gives it (BackgroundStartTest takes a token to the backend from the start): with the backend
 * out of reach the request waits in WorkManager, as a FailedRequestRetryWorker that needs the
 * network, to be sent again.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenUploadTest {

    private val workManager = PeriodicWorkersTest.storeOnlyWorkManager(ApplicationProvider.getApplicationContext())

    private fun client(port: Int) = HttpClient(OkHttp) {
        expectSuccess = false
        defaultRequest { url("http://127.0.0.1:$port/") }
    }

    private fun uploader(client: HttpClient) = FcmRegistrationIdUploadServiceImpl(client, FailedRequestRetryEnqueuer { workManager })

    private fun retries() = workManager.getWorkInfosByTag("FailedRequestRetryWorker").get()

    @Test
    fun aTokenThatCannotBeSentIsQueuedToBeSentAgain() = runBlocking {
        val closedPort = ServerSocket(0).use { it.localPort }

        val upload = runCatching { uploader(client(closedPort)).uploadRegistrationId(FcmRegistrationIdRequest("fcm-token-42", "mqtt-7")) }

        assertTrue(upload.isFailure)
        val retry = retries().single()
        assertEquals(WorkInfo.State.ENQUEUED, retry.state)
        val spec = workManager.workDatabase.workSpecDao().getWorkSpec(retry.id.toString())!!
        assertEquals("POST", spec.input.getString("input_data_api_method"))
        assertEquals("daakiya/notif/register", spec.input.getString("input_data_uri_string"))
        assertEquals("""{"registration_id":"fcm-token-42","mqtt_client_id":"mqtt-7"}""",
            spec.input.getString("input_data_entity_string"))
        assertEquals(androidx.work.NetworkType.CONNECTED, spec.constraints.requiredNetworkType)
    }
}
