package app.logger

import android.os.Looper.getMainLooper
import android.provider.Settings
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.country3.Country2
import backend.BackendStandIn
import backend.signInToTheApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.hours
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.io.File
import java.security.KeyPairGenerator
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import logger.android.AndroidLoggerClient
import logger.android.LoggerClient
import logger.android.logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 18, job 6: the continuous log upload, from the app's start (LoggerInitCoroutine, which installs the uploaders
 * with ConfigureLogger). Once the remote config's logger config gives a public key and names the driver's country and
 * number, the logger writes its files; a file of an earlier slot is compressed and queued for upload
 * (ContinuesUploadLogFileWorker), and the work puts it in the logs bucket (the Firebase Storage stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class ContinuousLogUploadTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val backend = BackendStandIn.start(0)
    private val productionHosts = Country2.India.serverHosts

    init {
        Country2.India.serverHosts = productionHosts.copy(oms = "http://${backend.host()}:${backend.port()}")
    }

    @After
    fun stop() {
        // The logger's state is one for the JVM: the next test's app starts with no file logging.
        LoggerClient.GLOBALS.apply { globalFusedLogAppender = null; continuesLogUploader = null; loggerCoroutineScope = null }
        AndroidLoggerClient::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.set(null, false)
        FirebaseRemoteConfig.publish(emptyMap())
        Country2.India.serverHosts = productionHosts
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun aLogFileOfAnEarlierSlotIsUploadedToTheLogsBucket() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a64")
        backend.signInToTheApp(app, "9000000042")
        val slot = (DateTimeTz.nowLocal() - 1.hours).format("yyyy-MM-dd-HH") + "-0"
        val old = File(app.filesDir, "log_files").apply { mkdirs() }.resolve("app_logs_$slot.log").apply { writeText("an hour ago") }
        val key = Base64.encodeToString(KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public.encoded,
            Base64.NO_WRAP)
        FirebaseRemoteConfig.publish(mapOf("logger_config_v4" to """{"public_key":"$key","upload_logs_gcs_bucket_name":"partner-app-logs",
            "continues_logging_config":{"country_wise_config":[{"country_code":"in","audience":{"mobile_ending_with":["42"]}}]}}"""))
        runBlocking { app.appComponent.remoteConfigRepo().refreshRemoteConfig() }

        // The driver's app logs on: once the logger writes files, the next entry compresses the earlier slot's file.
        val workManager = app.appComponent.workManager() as WorkManagerImpl
        val name = "9000000042_5f3a9c2e7b1d4a64_$slot.log.gz"
        val end = System.currentTimeMillis() + 20_000
        var queued = workManager.getWorkInfosForUniqueWork(name).get()
        while (queued.isEmpty() && System.currentTimeMillis() < end) {
            logger().info(message = { "the driver's app at work" }, tag = "ContinuousLogUploadTest")
            shadowOf(getMainLooper()).idle()
            Thread.sleep(50)
            queued = workManager.getWorkInfosForUniqueWork(name).get()
        }
        // The work waits 10 s to 5 min and for the network: it is run here as WorkManager would run it (Room refuses the
        // main thread).
        val spec = CompletableFuture.supplyAsync { workManager.workDatabase.workSpecDao().getWorkSpec(queued.single().id.toString())!! }.get()
        assertEquals("ContinuesUploadLogFileWorker", spec.workerClassName.substringAfterLast('.'))
        val factory = workManager.configuration.workerFactory
        val done = ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        val params = WorkerParameters(UUID.randomUUID(), spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            { it.run() }, WorkManagerTaskExecutor { it.run() }, factory, done, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
        val worker = factory.createWorkerWithDefaultFallback(app, spec.workerClassName, params) as CoroutineWorker

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        val path = spec.input.getString("input_file_name")!!
        assertEquals("prod/continuous/9000000042/${slot.split("-").dropLast(2).joinToString("/")}/$name", path)
        assertEquals("dom-partner-app-logs", spec.input.getString("input_bucket_name"))
        val bucket = FirebaseStorage.getInstance("gs://dom-partner-app-logs")
        val objects = FirebaseStorage::class.java.getDeclaredField("objects").apply { isAccessible = true }.get(bucket) as Map<*, *>
        assertEquals("an hour ago", GZIPInputStream((objects[path] as ByteArray).inputStream()).reader().readText())
        assertFalse(old.exists())
        assertFalse(File(old.path + ".gz").exists())
    }
}
