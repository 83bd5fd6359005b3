package com.zenrevan.android.driverapp.services.fcm

import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import android.content.Context
import androidx.work.WorkManager
import backend.homeFromStart
import backend.restoreHosts
import backend.serveHosts
import com.zenrevan.android.driverapp.StartTest
import org.robolectric.annotation.Config
import backend.BackendStandIn
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.storage.FirebaseStorage
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.io.File
import java.security.MessageDigest
import com.google.gson.JsonParser
import com.zenrevan.android.driverapp.model.notifications.Notification
import io.ktor.util.hex
import java.util.UUID
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper.getMainLooper

/**
 * A push in which the server asks the signed-in driver's device for something, as the manifest's FCM
 * service receives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class ServerRequestPushesTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val backend = BackendStandIn.start(0)
    // The app's state file, where the push handler keeps what the pushes left.
    private val kept = app.getSharedPreferences("com.thepoter.android.appstate", Context.MODE_PRIVATE)

    init {
        dropWorkManager()
        backend.serveHosts(app)
    }

    // The app graph's WorkManager is static and outlives a test's application in the JVM: drop it before and after.
    private fun dropWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @After
    fun stop() {
        restoreHosts()
        backend.stop()
        dropWorkManager()
        app.cancel()
    }

    private val service by lazy { Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get() }

    private fun receive(payload: String) =
        service.onMessageReceived(RemoteMessage.Builder("driver@fcm").addData("payload", payload).build())

    // The push handler reads the driver's number from the app's state, which the sign-in fills in its own time: the
    // pushes come once he is at home from the start.
    private fun signIn(mobile: String) {
        backend.homeFromStart(app, mobile, "5f3a9c2e7b1d4a60")
    }

    /** A ping: the device answers it to the backend with the ping's time. */
    @Test
    fun aPingIsAnswered() {
        signIn("9000000009")
        val now = System.currentTimeMillis()
        receive("""{"notificationType":"pingCheck","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM","ping_timestamp":${now - 5}}""")
        waitFor("the ping answered") { backend.pingReplies("9000000009").isNotEmpty() }
        assertEquals(listOf(now - 5), backend.pingReplies("9000000009"))
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Routing: the demand places that the server suggests are kept as it sent them (the app's "demand_places"); a set
     * whose own expiry has passed is dropped, and the kept set stays.
     */
    @Test
    fun aRoutingPushKeepsItsPlacesUntilTheyExpire() {
        val now = System.currentTimeMillis()
        val places = """{"locations":[{"location_id":"L-1","address":"Depot gate 2","lat":12.97,"lng":77.59}],
            "request_id":"r-1","expiry_ts":${now / 1000 + 600}}"""
        receive("""{"notificationType":"routing","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM","locations":$places}""")
        waitFor("the places kept") { kept.getString("demand_places", null) != null }
        assertEquals(JsonParser.parseString(places), JsonParser.parseString(kept.getString("demand_places", null)))

        receive("""{"notificationType":"routing","sent_ts":${now + 1},"expiry_ts":${now + 60_000},"service_name":"FCM",
            "locations":{"locations":[],"request_id":"r-2","expiry_ts":${now / 1000 - 60}}}""")
        waitFor("the second routing push taken") { kept.getLong("notif_ts_${Notification.Type.ROUTING}", 0) == now + 1 }
        shadowOf(getMainLooper()).idle()
        assertEquals(JsonParser.parseString(places), JsonParser.parseString(kept.getString("demand_places", null)))
    }

    /** Clear cache: the cached responses of the APIs that the push names go; the others stay. */
    @Test
    fun aClearCachePushDeletesTheNamedApisCachedResponses() {
        val cache = File(app.filesDir, "build/cache").apply { mkdirs() }
        fun cached(api: String) = cache.resolve(hex(MessageDigest.getInstance("MD5").digest(api.toByteArray()))).apply { writeText(api) }
        val wallet = cached("natya/drivers/wallet")
        val config = cached("natya/drivers/app_config")
        val now = System.currentTimeMillis()
        receive("""{"notificationType":"clearApiCache","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM",
            "clear_cache":{"api_list":["natya/drivers/wallet"]}}""")
        waitFor("the wallet's cached response deleted") { !wallet.exists() }
        assertTrue(config.exists())
    }

    /**
     * The driver's logs: each log file is queued as an on-demand upload named for his mobile and
     * device; the work, built by the app's worker factory, puts the file in the logs bucket, then deletes it on the device.
     */
    @Test
    fun anUploadLogsPushUploadsTheLogFileThenDeletesIt() {
        signIn("9000000008")
        val log = File(app.filesDir, "log_files").apply { mkdirs() }.resolve("app_logs_2026-12-14-08.log.gz")
            .apply { writeText("log") }
        val now = System.currentTimeMillis()
        receive("""{"notificationType":"uploadLogsRequest","sent_ts":$now,"expiry_ts":${now + 60_000},"service_name":"FCM"}""")

        val name = "9000000008_5f3a9c2e7b1d4a60_2026-12-14-08.log.gz"
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        waitFor("the upload queued") { workManager.getWorkInfosForUniqueWork(name).get().isNotEmpty() }
        // The job scheduler's start of the work leaves it running for ever here (its worker's end never reaches
        // WorkManager): it is run as WorkManager would run it, from its stored spec (Room refuses the main thread).
        val id = workManager.getWorkInfosForUniqueWork(name).get().single().id.toString()
        val spec = CompletableFuture.supplyAsync { workManager.workDatabase.workSpecDao().getWorkSpec(id)!! }.get()
        val factory = workManager.configuration.workerFactory
        val done = ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        val params = WorkerParameters(UUID.randomUUID(), spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            { it.run() }, WorkManagerTaskExecutor { it.run() }, factory, done, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
        val worker = factory.createWorkerWithDefaultFallback(app, spec.workerClassName, params) as CoroutineWorker

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertFalse(log.exists())
        val path = spec.input.getString("input_file_name")!!
        assertEquals("9000000008/2026/12/$name", path.substringAfter("/ondemand/"))
        val bucket = FirebaseStorage.getInstance("gs://${spec.input.getString("input_bucket_name")}")
        val objects = FirebaseStorage::class.java.getDeclaredField("objects").apply { isAccessible = true }.get(bucket) as Map<*, *>
        assertEquals("log", String(objects[path] as ByteArray))
    }
}
